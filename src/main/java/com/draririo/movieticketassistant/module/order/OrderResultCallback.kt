/*
 * Receives the result of saving an order: it always hides loading, and on success it records the
 * order as locked and opens the payment dialog for it.
 */
package com.draririo.movieticketassistant.module.order

import com.draririo.movieticketassistant.data.bean.MyOrder

internal class OrderResultCallback(
    private val fragment: OrderFragment,
) : Function2<MyOrder?, Boolean, Unit> {
    override fun invoke(
        myOrder: MyOrder?,
        isSuccess: Boolean,
    ) {
        fragment.hideLoading()
        if (isSuccess) {
            // Lets OrderRetryAction reopen payment for this order instead of saving a new one.
            fragment.isOrderLocked = true
            fragment.myOrder = myOrder
            fragment.showPaymentDialog(myOrder!!)
        } else {
            fragment.apply { hideLoading() }
        }
    }
}
