/*
 * Result step that turns a nullable Boolean reply into a plain Boolean for the callback.
 */
package com.draririo.movieticketassistant.module.order.viewModel

class BooleanResultHandler(private val success: (Boolean) -> Unit) {

    suspend operator fun invoke(it: Boolean?) {
        // A null result is reported as false, so the callback always fires once.
        it?.let { success(it) } ?: run { success(false) }
    }
}
