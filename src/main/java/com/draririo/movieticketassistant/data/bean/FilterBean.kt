/*
 * Wraps a single non-null area string in an immutable data class.
 */
package com.draririo.movieticketassistant.data.bean

data class FilterBean(
    val area: String
)
