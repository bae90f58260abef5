/*
 * A cinema's id and name, with its film list, which is null when the server sends none.
 */
package com.draririo.movieticketassistant.data.bean

/** A cinema and the films it shows. */
data class CinemaInfoBean(
    val cinema_info: CinemaInfo,
    val film_list: List<MovieBean>?
) {
    data class CinemaInfo(
        val cinemaid: Int,
        val cinema_name: String
    )
}
