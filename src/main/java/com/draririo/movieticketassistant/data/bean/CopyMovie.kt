/*
 * Parcelable movie record whose selection flag is mutable and observable, starting false, so bound
 * views are notified when it changes; most descriptive fields may be null.
 */
package com.draririo.movieticketassistant.data.bean

import android.os.Parcelable

import androidx.databinding.ObservableBoolean

import kotlinx.parcelize.Parcelize

@Parcelize
data class CopyMovie(
    val film_id: Int,
    val cast: String?,
    val film_code: String?,
    val film_types: String?,
    val grade: String?,
    val name: String,
    val pic: String,
    var selectStatus: ObservableBoolean = ObservableBoolean(false)
) : Parcelable
