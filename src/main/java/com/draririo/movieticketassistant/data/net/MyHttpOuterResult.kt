package com.draririo.movieticketassistant.data.net

/** The app's order server's answer: code 200 when it worked. */
data class MyHttpOuterResult<T>(
    val code: Int,
    val data: T?
)
