/*
 * Receives the outcome of the Alipay payment started by startPayment; status and msg are not
 * consulted, and only the success flag picks the branch.
 */
package com.draririo.movieticketassistant.module.order

import toast.ToastUtil

import kotlinx.coroutines.CoroutineScope

/**
 * Payment result handler that opens the order details from the fragment.
 */
internal class PaymentCallback(
    private val fragment: OrderFragment,
    private val scope: CoroutineScope,
) : Function3<Boolean, String?, String?, Unit> {
    override fun invoke(
        isSuccess: Boolean,
        status: String?,
        msg: String?,
    ) {
        if (isSuccess) {
            ToastUtil.show(fragment, "支付成功")
            OrderInfoFragment.OrderInfoStarter.start(fragment, fragment.viewModel.orderNumber)
            fragment.requireActivity().finish()
        } else {
            // Cancellation and failure share this branch, so the order screen stays open for
            // another attempt.
            ToastUtil.show(fragment, "您取消了支付，或支付失败，请重新支付")
        }
    }
}
