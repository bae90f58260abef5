/*
 * Holds seat codes with row and column numbers; only area_id and price can be reassigned or null.
 */
package com.draririo.movieticketassistant.data.bean

data class SeatDataBean(
    var area_id: String?,
    val SeatCode: String,
    val lovestatus: Int,
    val seatNo: String,
    val columnNo: Int,
    val rowNo: Int,
    var price: Double?
)
