/*
 * Request step that releases the seats held under an order number. It signs agent_id, app_id and
 * order_number with the current token, the same way the seat-list request is signed.
 */
package com.draririo.movieticketassistant.module.order.viewModel

import com.draririo.movieticketassistant.data.net.ApiConfig
import com.draririo.movieticketassistant.data.net.HttpOuterResult
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.util.ApiSigner

/**
 * ApiSigner sorts the keys, so the signed text is agent_id, then app_id, then order_number,
 * whatever the map order.
 */
class UnlockSeatRequest(private val viewModel: OrderViewModel, private val orderNumber: String) {

    /**
     * The signed map mirrors the three request arguments. The raw result is returned without a
     * status check.
     */
    suspend operator fun invoke(): HttpOuterResult<Any?> = viewModel.api.unLockSeat(
        ApiConfig.AGENT_ID,
        ApiConfig.APP_ID,
        orderNumber,
        // signature over the request parameters
        ApiSigner.getApiSign(
            MyApi.token,
            mapOf(
                "agent_id" to ApiConfig.AGENT_ID,
                "app_id" to ApiConfig.APP_ID,
                "order_number" to orderNumber
            )
        )
    )
}
