/*
 * Describes one cinema: only cinema_code, cinema_name and cinemaid are required, and every other
 * field, including both string coordinate pairs, may be null.
 */
package com.draririo.movieticketassistant.data.bean

data class MovieAddressBean(
    val cinema_addr: String?,
    val cinema_code: String,
    val cinema_name: String,
    val cinema_service: String?,
    val cinemaid: Int,
    val distance: Double?,
    val distance_text: String?,
    val down_price: Double?,
    val lat2: String?,
    val latitude: String?,
    val lng2: String?,
    val longitude: String?
)
