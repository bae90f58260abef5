/*
 * A single shared () -> Unit object whose invoke does nothing.
 */
package com.draririo.movieticketassistant.util

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
