/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.draririo.movieticketassistant.module.home

object NoOpAction : () -> Unit {
    override fun invoke() {
        // NO OPERATION
    }
}
