package com.draririo.movieticketassistant.module.order.viewModel

import com.draririo.movieticketassistant.data.net.HttpOuterResult
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.util.ApiSigner

class UnlockSeatLambda(private val viewModel: OrderViewModel, private val orderNumber: String) {

    /**
     * The signed map mirrors the three request arguments. The raw result is returned without a
     * status check.
     */
    suspend operator fun invoke(): HttpOuterResult = viewModel.api.unLockSeat(
        "YOUR_AGENT_ID",
        "YOUR_APP_ID",
        orderNumber,
        // signature over the request parameters
        ApiSigner.getApiSign(
            MyApi.token,
            mapOf(
                "agent_id" to "YOUR_AGENT_ID",
                "app_id" to "YOUR_APP_ID",
                "order_number" to orderNumber
            )
        )
    )
}
