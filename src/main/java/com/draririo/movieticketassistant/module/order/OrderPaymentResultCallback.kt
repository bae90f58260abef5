/*
 * Handles a payment outcome for OrderFragment: on success it shows a toast, opens the order
 * details for the view model's order number and closes the activity; otherwise it asks the user to
 * pay again.
 */
package com.draririo.movieticketassistant.module.order

import toast.ToastUtil

internal class OrderPaymentResultCallback(
    private val fragment: OrderFragment,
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
            ToastUtil.show(fragment, "您取消了支付，或支付失败，请重新支付")
        }
    }
}
