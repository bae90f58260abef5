/*
 * Order state from the ticketing server. seat_data is typed non-null, while tickets may be null,
 * so callers check it before reading codes.
 */
package com.draririo.movieticketassistant.data.bean

/**
 * A ticket order: handle_step -2 failed, -1 timed out, 0 unpaid, 1 paid, 2 issuing, 3 issued,
 * 4 settled; tickets hold the pick-up codes once issued.
 */
data class OrderInfoBean(
    val handle_step: Int,
    val seat_data: List<OrderSeatData>,
    val tickets: List<Ticket>?
) {
    data class Ticket(
        val text_info: String?,
        val old_text_info: String?,
        val old_text_ycode: String?
    )
}
