/*
 * STAND-IN for the maker's member service: VIP is held only after a purchase through the billing
 * stand-in (AhzyVipViewModel), which answers unpaid unless a test's own call says otherwise.
 */
package com.welsalia.common

import android.content.Context

object UserHelper {
    private const val VIP = "sp_vip"

    fun isVip(context: Context): Boolean =
        AccountHelper.isLoggedIn(context) && prefs(context).getBoolean(VIP, false)

    fun setVip(context: Context) = prefs(context).edit().putBoolean(VIP, true).apply()

    private fun prefs(context: Context) = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
}
