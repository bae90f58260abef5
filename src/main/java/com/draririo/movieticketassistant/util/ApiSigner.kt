/*
 * Computes the signatures sent with the signed api requests.
 */
package com.draririo.movieticketassistant.util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object ApiSigner {

    /**
     * The request signature: HMAC-SHA256 keyed with [key] over the parameters sorted by name and
     * joined as name=value&name=value, in lower-case hex.
     */
    fun getApiSign(key: String, params: Map<String, String>): String {
        // toSortedMap orders keys by natural String order. For example, {showid=5, app_id=2}
        // becomes app_id=2&showid=5. Values are joined as they are, with no escaping.
        val text = params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        // %02x writes each byte as two hex digits, with a negative byte taken as unsigned (e.g. -1
        // gives ff). A 32-byte MAC therefore yields 64 characters.
        return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
