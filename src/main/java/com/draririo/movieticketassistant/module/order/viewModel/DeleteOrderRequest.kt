/*
 * Request step that deletes one order by its number through the view model's mainApi and reduces
 * the reply to a Boolean.
 */
package com.draririo.movieticketassistant.module.order.viewModel

class DeleteOrderRequest(private val viewModel: OrderListViewModel, private val orderNumber: String) {

    /**
     * Errors from the call are thrown to the caller, not turned into false.
     */
    suspend operator fun invoke(): Boolean {
        // Only an exact code of 200 counts as deleted; anything else returns false.
        return viewModel.mainApi.deleteOrder(orderNumber).code == 200
    }
}
