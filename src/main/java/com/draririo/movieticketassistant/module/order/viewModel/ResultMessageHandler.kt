/*
 * Result step for a general reply: shows its message as a toast and passes on its success flag.
 */
package com.draririo.movieticketassistant.module.order.viewModel

import com.draririo.movieticketassistant.data.net.HttpOuterResult
import toast.ToastUtil

class ResultMessageHandler(private val success: (Boolean) -> Unit) {

    suspend operator fun invoke(result: HttpOuterResult<Any?>?) {
        // A null result skips both toast and callback; a null message skips only the toast.
        result?.let {
            it.message?.let { message -> ToastUtil.show(message) }
            // Called whether it.success is true or false, so the callback sees both outcomes.
            success(it.success)
        }
    }
}
