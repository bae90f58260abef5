/*
 * Handles a payment outcome for OrderPayFragment: on success it shows a toast, opens the order
 * details using the number from the view model's content, which must be non-null, and closes the
 * activity; otherwise it asks the user to retry.
 */
package com.draririo.movieticketassistant.module.order

import toast.ToastUtil

internal class PayResultCallback(
    private val fragment: OrderPayFragment,
) : Function3<Boolean, String?, String?, Unit> {
    override fun invoke(
        isSuccess: Boolean,
        status: String?,
        msg: String?,
    ) {
        if (isSuccess) {
            ToastUtil.show(fragment, "支付成功")
            OrderInfoFragment.OrderInfoStarter.start(fragment, fragment.viewModel.content!!.orderNumber)
            fragment.requireActivity().finish()
        } else {
            ToastUtil.show(fragment, "您取消了支付，或支付失败，请重新支付")
        }
    }
}
