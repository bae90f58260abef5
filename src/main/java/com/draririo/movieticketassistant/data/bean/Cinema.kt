package com.draririo.movieticketassistant.data.bean

/** A cinema in a list of nearby cinemas or search results. */
data class Cinema(
    val cinemaid: Int,
    val cinema_name: String?,
    val cinema_addr: String?,
    val tel: String?,
    val distance_text: String?
)
