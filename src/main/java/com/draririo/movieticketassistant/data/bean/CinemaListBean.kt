package com.draririo.movieticketassistant.data.bean

/** One page of a city's cinemas, nearest first. */
data class CinemaListBean(
    val data: List<Cinema>?
) : PageListData()
