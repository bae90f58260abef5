package com.draririo.movieticketassistant.data.net

/** The ticketing server's answer: code 200 and success when it worked, else message says why. */
data class HttpOuterResult<T>(
    val code: Int,
    val message: String?,
    val success: Boolean,
    val data: T?
)
