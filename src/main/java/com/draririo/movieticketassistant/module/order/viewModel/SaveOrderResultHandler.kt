/*
 * Result step for placing an order. An accepted reply hands the order and true to the callback.
 * Anything else shows one failure toast and hands null and false.
 */
package com.draririo.movieticketassistant.module.order.viewModel

import com.draririo.movieticketassistant.data.bean.MyOrder
import com.draririo.movieticketassistant.data.net.MyHttpOuterResult
import toast.ToastUtil

class SaveOrderResultHandler(
    private val success: (MyOrder?, Boolean) -> Unit
) {

    suspend operator fun invoke(result: MyHttpOuterResult<MyOrder>?) {
        result?.let {
            // Needs both code 200 and non-null data; a 200 without data still fails.
            if (it.code == 200 && it.data != null) {
                success(it.data, true)

            } else {
                ToastUtil.show("下单失败，请稍后再试")
                success(null, false)
            }
        } ?: run {
            ToastUtil.show("下单失败，请稍后再试")
            success(null, false)
        }
    }
}
