/*
 * Immutable city record made Parcelable by the Parcelize plugin; first letter and hot flag may be
 * null.
 */
package com.draririo.movieticketassistant.data.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CityBean(
    val cityId: Int,
    val cityName: String,
    val firstletter: String?,
    val ishot: Int?
) : Parcelable
