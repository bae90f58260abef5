/*
 * Groups a seat list with a nullable restrictions value.
 */
package com.draririo.movieticketassistant.data.bean

data class SeatData(
    val restrictions: Int?,
    val seats: List<Seat>
)
