/*
 * Pairs a film's details with an optional, mutable list of its shows.
 */
package com.draririo.movieticketassistant.data.bean

data class MovieInfoBean(
		val film_info: MovieBean,
		val show_list: MutableList<Show>?,
)
