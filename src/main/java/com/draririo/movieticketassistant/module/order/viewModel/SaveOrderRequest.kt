/*
 * Request step that posts an order bean through the view model's mainApi and returns the whole
 * reply for a result step to judge.
 */
package com.draririo.movieticketassistant.module.order.viewModel

import com.draririo.movieticketassistant.data.bean.MyOrder
import com.draririo.movieticketassistant.data.bean.SaveOrderBean
import com.draririo.movieticketassistant.data.net.MyHttpOuterResult

class SaveOrderRequest(private val viewModel: OrderViewModel, private val order: SaveOrderBean) {

    /**
     * Network and parsing errors are thrown to the caller, not caught here.
     */
    suspend operator fun invoke(): MyHttpOuterResult<MyOrder> {
        // No status check here; the caller must inspect the returned response.
        return viewModel.mainApi.saveOrder(order)

    }
}
