/*
 * Runs the sign-in screen through the activity result registry. It decides between ok and fail by
 * checking AccountHelper afterwards, not by the result code.
 */
package com.draririo.movieticketassistant.util

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AccountHelper
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

/** The login request: opens the sign-in screen; [ok] runs once the user has signed in there, [fail] when they left it without. */
object PermissionHelper {
    fun request(activity: FragmentActivity, ok: () -> Unit, fail: () -> Unit) {
        // lateinit lets the callback refer to the launcher it belongs to.
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = activity.activityResultRegistry.register("login_request", ActivityResultContracts.StartActivityForResult()) {
            // Unregistering inside the callback frees the login_request key, so the next request
            // can register it again.
            launcher.unregister()
            if (AccountHelper.isLoggedIn(activity)) ok() else fail()
        }
        launcher.launch(Intent(activity, AhzyLoginActivity::class.java))
    }
}
