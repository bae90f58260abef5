/*
 * Failure step that writes the throwable's text to standard output.
 */
package com.draririo.movieticketassistant.module.order.viewModel

class ErrorPrinter {
    suspend operator fun invoke(e: Throwable) {
        // Only prints the error; nothing reaches the UI or any callback.
        println(e.toString())
    }

}
