package com.bytedance.sdk.openadsdk

import android.content.Context

/** Stand-in for the ad SDK: no ad is ever served here, so loads never call back. */
object TTAdSdk {
    fun getAdManager(): TTAdManager = TTAdManager
}

/** Stand-in for the ad SDK's manager. */
object TTAdManager {
    fun createAdNative(context: Context): TTAdNative = TTAdNative
}

/** Stand-in for the ad SDK's loader: loads nothing. */
object TTAdNative {
    fun loadSplashAd(slot: AdSlot, listener: Any, timeout: Int) {}

    fun loadFullScreenVideoAd(slot: AdSlot, listener: Any) {}
}

/** Stand-in for the ad SDK's splash ad. */
class CSJSplashAd

/** Stand-in for the ad SDK's full-screen video ad. */
class TTFullScreenVideoAd
