package com.welsalia.topon.module.interstitial

import androidx.lifecycle.DefaultLifecycleObserver

/** Stand-ins for the maker's interstitial ad pieces; with no ad served none of them does anything. */
class b(val splashAd: Any, val value: Any)

class c(val duration: Any, val fullAd: Any, val callback: Any)

class d(
    val splashValue: Any, val duration: Any, val callback: Any, val activity: Any,
    val fullAd: Any, val splashAd: Any, val extra: Any?
)

class `InterstitialAdHelper2$showMixedSplash$2`(val fullAd: Any) : DefaultLifecycleObserver
