/*
 * Holds a region id and name plus a bindable selection flag, and is parcelable so it can pass
 * between Android components.
 */
package com.draririo.movieticketassistant.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogBean(var regionid: String, var regionname: String, var selectStatus: ObservableBoolean? = ObservableBoolean(false))
    : Parcelable
