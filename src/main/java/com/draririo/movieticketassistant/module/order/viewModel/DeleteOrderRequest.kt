package com.draririo.movieticketassistant.module.order.viewModel

class DeleteOrderRequest(private val viewModel: OrderListViewModel, private val orderNumber: String) {

    suspend operator fun invoke(): Boolean {
        val deleteOrder = viewModel.mainApi.deleteOrder(orderNumber)
        // Only an exact code of 200 counts as deleted; anything else returns false.
        return deleteOrder.code == 200
    }
}
