/*
 * Failure step that turns any error into a false result for a Boolean callback.
 */
package com.draririo.movieticketassistant.module.order.viewModel

class FalseOnFailureHandler(private val success: (Boolean) -> Unit) {
    /**
     * The throwable is ignored; every failure reports false to the callback.
     */
    suspend operator fun invoke(e: Throwable) {
        success(false)

    }


}
