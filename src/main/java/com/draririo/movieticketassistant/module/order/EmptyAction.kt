/*
 * A no-op function object for callers that require a callback.
 */
package com.draririo.movieticketassistant.module.order

internal data object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
