/*
 * Groups the city, three price strings, order info, a fast flag and a Long show end time, all
 * nullable.
 */
package com.draririo.movieticketassistant.data.bean

data class LockSeatBean(
    val city: String?,
    val fast_if: Boolean?,
    val final_price: String?,
    val maoyan_price: String?,
    val order_info: OrderInfo?,
    val rule_price: String?,
    val show_end_time: Long?
)
