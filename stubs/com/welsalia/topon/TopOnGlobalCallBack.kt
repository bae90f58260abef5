package com.welsalia.topon

/** Stand-in for the maker's ad callbacks: only the kinds of ad slot. */
object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, NATIVE }
}
