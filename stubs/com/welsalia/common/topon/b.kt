package com.welsalia.common.topon

/** Stand-in for the maker's full-screen ad callback; with no ad served it is never called. */
class b(
    val shown: Boolean, val ad: Any?, val next: () -> Unit, val onShow: Any?,
    val activity: Any, val state: Any, val slot: String, val extra: Any?
)
