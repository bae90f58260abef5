/*
 * Groups a failure-kind enum with a headless Fragment. Once the host activity exists, the Fragment
 * registers a login-result observer and a VIP-result observer on its own lifecycle. Both observers
 * are built from the activity's ActivityResultRegistry, so they are tied to the host activity's
 * result handling.
 */
package com.draririo.movieticketassistant.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

object CheckLoginAndVip {

    enum class CheckLoginAndVipFailType {
        failOnLogin,
        failOnVip
    }

    class CheckLoginAndVipFragment : Fragment() {

        companion object {
            /**
             * Shared no-op callback backed by the NoOpAction singleton.
             */
            val NOOP_ACTION: () -> Unit = NoOpAction
        }

        /**
         * Lazy, because requireActivity() throws until the fragment is attached. The first access
         * in onActivityCreated happens after attachment.
         */
        private val loginObserver by lazy {
            AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        private val vipObserver by lazy {
            AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // Adding the observers to the fragment's lifecycle lets them follow its later
            // lifecycle events; each one is added once, on first creation.
            lifecycle.addObserver(loginObserver)
            lifecycle.addObserver(vipObserver)
            NOOP_ACTION.invoke()
        }
    }
}
