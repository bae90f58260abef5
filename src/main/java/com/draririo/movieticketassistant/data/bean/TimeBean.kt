package com.draririo.movieticketassistant.data.bean

import androidx.databinding.ObservableBoolean

/** One day of the date strip: its yyyy-MM-dd date, the label shown and whether it is selected. */
data class TimeBean(
    val date: String,
    var week: String,
    val selectStatus: ObservableBoolean = ObservableBoolean(false)
)
