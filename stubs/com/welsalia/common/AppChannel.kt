/* STAND-IN for the maker's channel lookup: this build is not published through a store channel. */
package com.welsalia.common

import android.content.Context

object AppChannel {
    fun getChannel(context: Context): String = "local"
}
