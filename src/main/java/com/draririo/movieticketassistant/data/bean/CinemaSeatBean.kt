/*
 * Immutable record that groups one movie, one show and its seat data.
 */
package com.draririo.movieticketassistant.data.bean

data class CinemaSeatBean(
    val film_info: MovieBean,
    val show_info: ShowBean,
    val seat_data: SeatData
)
