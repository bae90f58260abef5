/*
 * Immutable record pairing a code string and URL with an integer status.
 */
package com.draririo.movieticketassistant.data.bean

data class CodeBean(
    val codeStr: String,
    val codeUrl: String,
    val status: Int
)
