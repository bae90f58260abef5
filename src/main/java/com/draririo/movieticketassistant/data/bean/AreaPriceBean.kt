package com.draririo.movieticketassistant.data.bean

/** The price of the seats of one seating area of a show (a seat's area_id names its area). */
data class AreaPriceBean(
    val area: String,
    val price: Price
)
