package com.draririo.movieticketassistant.data.bean

/** A district of a city, for filtering cinemas. */
data class AreaBean(
    val regionid: String,
    val regionname: String
)
