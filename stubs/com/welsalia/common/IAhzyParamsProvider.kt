/* STAND-IN for the maker's interface through which the Application hands its parameters to the plug-ins. */
package com.welsalia.common

interface IAhzyParamsProvider {
    fun prepare() {}

    val versionCode: Int
}
