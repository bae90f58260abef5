/* STAND-IN for the maker's server setting: the payment centre is the local API stand-in at ApiConfig.BASE_URL. */
package com.welsalia.common

import com.draririo.movieticketassistant.data.net.ApiConfig
import java.net.URI

object ServerConfig {
    private val uri = URI(ApiConfig.BASE_URL)
    val scheme: String = uri.scheme
    val host: String = uri.host
    val port: Int = uri.port
}
