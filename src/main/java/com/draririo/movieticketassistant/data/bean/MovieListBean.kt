/*
 * Holds an optional mutable list of films and extends PageListData.
 */
package com.draririo.movieticketassistant.data.bean

data class MovieListBean(
		val data:MutableList<MovieBean>?
):PageListData()
