/*
 * Holds one seat record of an order as an immutable data class; every property is nullable except
 * position_seat.
 */
package com.draririo.movieticketassistant.data.bean

/**
 * upinfo_id is typed Any?, so callers must check or cast it before use.
 */
data class OrderSeatData(
    val agent_id: Int?,
    val area_id: String?,
    val created_at: String?,
    val edit_position_seat: String?,
    val id: Int?,
    val lock_at: Int?,
    val lock_if: Int?,
    val love_if: Int?,
    val order_id: Int?,
    val original_price: Double?,
    val position_seat: String,
    val price: String?,
    val seat_id: String?,
    val showid: String?,
    val ticket_code: String?,
    val ticket_text: String?,
    val updated_at: String?,
    val upinfo_id: Any?,
    val user_id: Int?,
    val wan_if: Int?
)
