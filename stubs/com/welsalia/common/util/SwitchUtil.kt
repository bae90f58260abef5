/* STAND-IN for the maker's remote switches: none is served here, so every switch is off. */
package com.welsalia.common.util

object SwitchUtil {
    fun refreshSwitch(name: String) {}

    fun isSwitchOn(): Boolean = false
}
