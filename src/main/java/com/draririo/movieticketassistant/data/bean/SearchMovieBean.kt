/*
 * Holds search results as cinema and film lists, either possibly null.
 */
package com.draririo.movieticketassistant.data.bean

data class SearchMovieBean(
    val cinemaList: List<Cinema>?,
    val filmList: List<MovieBean>?
)
