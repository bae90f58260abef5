package com.draririo.movieticketassistant.module.order.viewModel

class FailureCallbackLambda(private val success: (Boolean) -> Unit) {
    /**
     * The throwable is ignored; every failure reports false to the callback.
     */
    suspend operator fun invoke(e: Throwable) {
        success(false)

    }


}
