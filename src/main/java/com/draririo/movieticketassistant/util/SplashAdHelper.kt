/*
 * Loads a splash ad and a full-screen video ad in parallel through TTAdSdk, but only when the
 * check on the "all_Inter" key returns true. Otherwise it calls the next step at once. Ref holders
 * are shared between the load callbacks, a lifecycle observer and a coroutine in the activity's
 * lifecycleScope, so each of them sees the ad objects and values the others store. The coroutine
 * is cancelled when the activity is destroyed.
 */
package com.draririo.movieticketassistant.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.welsalia.topon.module.interstitial.`InterstitialAdHelper2$showMixedSplash$2`
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

object SplashAdHelper {

    fun showSplashAd(activity: FragmentActivity, nextFun: (() -> Unit)?) {
        // 下一步
        val next: () -> Unit = { nextFun?.invoke() }
        // Shared mutable holder passed into the full-screen callback.
        val adState = Ref.IntRef()
        if (com.welsalia.common.util.a_2.a("all_Inter")) {
            val fullScreenCallBack =
                com.welsalia.common.topon.b(false, null, next, null, activity, adState, "all_Inter", null)
            // Width comes from displayMetrics, while height comes from getRealSize, which includes
            // system bar areas; both go into the splash slot's accepted image size.
            val width = activity.resources.displayMetrics.widthPixels
            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            val height = point.y
            // 穿山甲
            // 开屏
            val splashSlot = AdSlot.Builder()
                .setCodeId("103599855")
                .setImageAcceptedSize(width, height)
                .build()
            // Both holders start empty and are filled by the splash load callback, which receives
            // them here, and later read by the coroutine.
            val cSJSplashAds = Ref.ObjectRef<CSJSplashAd>()
            val splashAdValue = Ref.ObjectRef<Float>()
            // 5000 is passed as the splash load timeout argument.
            TTAdSdk.getAdManager().createAdNative(activity)
                .loadSplashAd(
                    splashSlot,
                    com.welsalia.topon.module.interstitial.b(cSJSplashAds, splashAdValue),
                    5000
                )
            // 插屏
            TTAdSdk.getAdManager().createAdNative(activity).apply {
                // The same ttFullAd holder goes to the lifecycle observer, the load callback and
                // the coroutine, so they all see one video ad object.
                val ttFullAd = Ref.ObjectRef<TTFullScreenVideoAd>()
                val minAdDuration = Ref.ObjectRef<Float>()
                activity.lifecycle.addObserver(`InterstitialAdHelper2$showMixedSplash$2`(ttFullAd))
                val adSlot = AdSlot.Builder()
                    .setCodeId("103601222")
                    .build()
                loadFullScreenVideoAd(
                    adSlot,
                    com.welsalia.topon.module.interstitial.c(minAdDuration, ttFullAd, fullScreenCallBack)
                )
                // Launched right after both loads start, so the coroutine can run before either
                // holder is filled.
                activity.lifecycleScope.launch(
                    block = com.welsalia.topon.module.interstitial.d(
                        splashAdValue,
                        minAdDuration,
                        fullScreenCallBack,
                        activity,
                        ttFullAd,
                        cSJSplashAds,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
        } else {
            // 下一步
            next()
        }
    }

}
