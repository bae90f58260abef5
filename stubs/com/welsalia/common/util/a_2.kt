package com.welsalia.common.util

/** Stand-in for the maker's remote switches: none is served here, so every switch is off. */
object a_2 {
    /** Whether the ad switch [name] is on. */
    fun a(name: String): Boolean = false

    /** Whether screenshots are to be blocked. */
    fun d(): Boolean = false
}
