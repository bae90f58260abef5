/*
 * Groups a read-only list of Seat values under one row number.
 */
package com.draririo.movieticketassistant.data.bean

data class SeatRowBean(
    val row: Int,
    val seatList: List<Seat>
)
