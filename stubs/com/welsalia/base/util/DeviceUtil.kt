/* STAND-IN for the maker's device id: the system's ANDROID_ID. */
package com.welsalia.base.util

import android.content.Context
import android.provider.Settings

object DeviceUtil {
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
