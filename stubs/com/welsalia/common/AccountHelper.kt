/*
 * STAND-IN for the maker's sign-in service (no account server here): a user signs in locally on
 * AhzyLoginActivity with a nickname; the token (sp_auth_token_info) and the user (sp_user_info) are
 * kept in the app's preferences until sign-out.
 */
package com.welsalia.common

import android.content.Context
import com.squareup.moshi.Moshi
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.User
import java.util.UUID

object AccountHelper {
    private const val TOKEN = "sp_auth_token_info"
    private const val USER = "sp_user_info"
    private val moshi = Moshi.Builder().build()

    private fun prefs(context: Context) = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun isLoggedIn(context: Context): Boolean = prefs(context).contains(TOKEN)

    fun signIn(context: Context, nickName: String) {
        val token = AuthTokenInfo().apply { tokenType = "Bearer"; accessToken = UUID.randomUUID().toString() }
        val user = User().apply { this.nickName = nickName }
        prefs(context).edit()
            .putString(TOKEN, moshi.adapter(AuthTokenInfo::class.java).toJson(token))
            .putString(USER, moshi.adapter(User::class.java).toJson(user)).apply()
        AhzyGlobalLiveData.oAhzyUserLiveData.value = user
    }

    fun signOut(context: Context) {
        prefs(context).edit().remove(TOKEN).remove(USER).apply()
        AhzyGlobalLiveData.oAhzyUserLiveData.value = null
    }

    /** Puts the stored user into AhzyGlobalLiveData. */
    fun loadUser(context: Context) {
        AhzyGlobalLiveData.oAhzyUserLiveData.value =
            prefs(context).getString(USER, null)?.let { moshi.adapter(User::class.java).fromJson(it) }
    }
}
