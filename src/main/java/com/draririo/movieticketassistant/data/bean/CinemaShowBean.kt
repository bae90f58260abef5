/*
 * Holds the dates list and show list; either may be null.
 */
package com.draririo.movieticketassistant.data.bean

data class CinemaShowBean(
    val dates: List<Date>?,
    val show_list: List<ShowBean>?
)
