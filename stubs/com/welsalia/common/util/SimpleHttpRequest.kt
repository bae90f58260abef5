/* STAND-IN for the maker's request description: address, method, JSON or form, headers and parameters. */
package com.welsalia.common.util

class SimpleHttpRequest(val url: String, val method: SimpleHttpUtil.SimpleRequestMethod, val isJson: Boolean) {
    val headers = LinkedHashMap<String, String>()
    val params = LinkedHashMap<String, Any?>()

    fun put(key: String, value: String) {
        headers[key] = value
    }

    fun addParam(value: Any?, key: String) {
        params[key] = value
    }
}

object SimpleHttpUtil {
    enum class SimpleRequestMethod { Get, Post }
}
