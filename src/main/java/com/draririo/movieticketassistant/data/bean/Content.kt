package com.draririo.movieticketassistant.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One saved order in the order list; createTime is yyyy-MM-dd HH:mm:ss. */
@Parcelize
data class Content(
    val orderNumber: String,
    val cinema: String,
    val payStatus: Int,
    val orderStatus: Int,
    val ticketNum: Int,
    val payAmount: Float,
    val originalId: String? = null,
    val path: String? = null,
    val createTime: String? = null,
    val seatNumber: String? = null,
    val openingTime: String? = null,
    val movie: String? = null,
    val hallNumber: String? = null,
    val picUrl: String? = null
) : Parcelable
