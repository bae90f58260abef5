/*
 * Holds a nullable cinema id and show-time string; CinemaShowBean's dates list contains these.
 */
package com.draririo.movieticketassistant.data.bean

data class Date(
    val cinemaid: Int?,
    val de_show_time: String?
)
