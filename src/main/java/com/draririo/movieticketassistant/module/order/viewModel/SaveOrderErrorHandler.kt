/*
 * Failure step for placing an order. It shows the same toast and passes the same null and false as
 * a rejected reply.
 */
package com.draririo.movieticketassistant.module.order.viewModel

import com.draririo.movieticketassistant.data.bean.MyOrder
import toast.ToastUtil

class SaveOrderErrorHandler(
    private val success: (MyOrder?, Boolean) -> Unit
) {
    /**
     * Prints to stdout, then reports failure exactly like a rejected order.
     */
    suspend operator fun invoke(it: Throwable) {
        println(it.toString())
        ToastUtil.show("下单失败，请稍后再试")
        success(null, false)
    }
}
