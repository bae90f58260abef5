/*
 * Runs a request step, a result step and a failure step as one coroutine in viewModelScope, so all
 * of it is cancelled with the view model.
 */
package com.draririo.movieticketassistant.module.order.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs [block] off the main thread, then, on the main thread, [success] with its result or [failure] with what it threw. */
internal fun <T> ViewModel.launch(block: suspend () -> T, success: suspend (T) -> Unit, failure: suspend (Throwable) -> Unit) {
    // viewModelScope starts on the main thread, so success and failure run there; only block moves
    // to IO.
    viewModelScope.launch {
        val result = try {
            withContext(Dispatchers.IO) { block() }
        } catch (e: Exception) {
            // Returning from the launch here keeps success from running after a failure. Only
            // block is inside the try, so exceptions thrown by success are not routed to failure.
            return@launch failure(e)
        }
        success(result)
    }
}
