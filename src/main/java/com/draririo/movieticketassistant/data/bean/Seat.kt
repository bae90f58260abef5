/*
 * Describes one seat by row, column and identifiers, so Android components can pass it as a
 * Parcelable.
 */
package com.draririo.movieticketassistant.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code. The ObservableBoolean lets data-bound views follow
 * selection changes, and each seat starts unselected with isUser true.
 */
@Parcelize
data class Seat(
    var areaId: String,
    val columnNo: Int,
    val lovestatus: Int,
    val rowNo: Int,
    val seatId: String,
    val seatNo: String,
    val status: String,
    var isUser: Boolean = true,
    var selectStatus: ObservableBoolean = ObservableBoolean(false),
) : Parcelable
