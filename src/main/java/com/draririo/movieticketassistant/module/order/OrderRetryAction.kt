/*
 * Retries ordering: it reopens the payment dialog when an order is already locked and stored, and
 * otherwise saves the order again.
 */
package com.draririo.movieticketassistant.module.order

internal class OrderRetryAction(
    private val fragment: OrderFragment,
) : Function0<Unit> {
    override fun invoke() {
        val order = fragment.myOrder
        if (fragment.isOrderLocked && order != null) {
            fragment.showPaymentDialog(order)
        } else {
            fragment.saveOrder()
        }
    }
}
