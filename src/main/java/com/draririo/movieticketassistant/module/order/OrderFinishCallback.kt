/*
 * Hides the order fragment's loading indicator and closes its activity, whichever boolean result
 * is passed in.
 */
package com.draririo.movieticketassistant.module.order

internal class OrderFinishCallback(
    private val fragment: OrderFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        fragment.hideLoading()
        fragment.requireActivity().finish()
    }
}
