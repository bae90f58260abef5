/* STAND-IN for the maker's user info: the member code of the signed-in user (its token), "" when signed out. */
package com.welsalia.common

import android.content.Context
import com.squareup.moshi.Moshi
import com.welsalia.common.data.bean.AuthTokenInfo

object UserInfo {
    fun getMemberCode(context: Context): String =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getString("sp_auth_token_info", null)
            ?.let { Moshi.Builder().build().adapter(AuthTokenInfo::class.java).fromJson(it)?.accessToken } ?: ""
}
