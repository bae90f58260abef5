/*
 * Forwards a pay click to OrderPayFragment.onPayClick, which opens the payment-method dialog.
 */
package com.draririo.movieticketassistant.module.order

internal class PayClickAction(
    private val fragment: OrderPayFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.onPayClick()
    }
}
