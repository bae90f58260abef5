/*
 * Pairs a cinemaid with de_show_time; either one may be null.
 */
package com.draririo.movieticketassistant.data.bean

data class Show(
    val cinemaid: Int?,
    val de_show_time: String?
)
