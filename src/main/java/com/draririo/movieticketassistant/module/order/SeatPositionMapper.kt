/*
 * Maps an order seat record to its position_seat text, which may be null.
 */
package com.draririo.movieticketassistant.module.order

import com.draririo.movieticketassistant.data.bean.OrderSeatData

internal object SeatPositionMapper : Function1<OrderSeatData, String?> {
    override fun invoke(orderSeatData: OrderSeatData) = orderSeatData.position_seat
}
