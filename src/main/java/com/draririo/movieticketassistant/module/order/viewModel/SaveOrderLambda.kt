package com.draririo.movieticketassistant.module.order.viewModel

import com.draririo.movieticketassistant.data.bean.SaveOrderBean

class SaveOrderLambda(private val viewModel: OrderViewModel, private val order: SaveOrderBean) {

    suspend operator fun invoke(): Any? {
        // No status check here; the caller must inspect the returned response.
        return viewModel.mainApi.saveOrder(order)

    }
}
