/*
 * Immutable record of one ticket order: cinema, hall, film, showtime, seat, phone and payment
 * details, with order and payment status as integer codes.
 */
package com.draririo.movieticketassistant.data.bean

data class SaveOrderBean(
    val channel: String,
    val cinema: String,
    val hallNumber: String,
    val merchantId: String,
    val movie: String,
    val openingTime: String,
    val orderNumber: String,
    val orderStatus: Int,
    val payAmount: Double,
    val payStatus: Int,
    val phone: String,
    val seatNumber: String,
    val ticketNum: Int,
    val picUrl: String
)
