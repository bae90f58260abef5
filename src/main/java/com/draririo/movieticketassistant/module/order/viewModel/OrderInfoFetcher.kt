/*
 * Requests one order's details with a signed call and returns only the response's data, which may
 * be null.
 */
package com.draririo.movieticketassistant.module.order.viewModel

import com.draririo.movieticketassistant.data.net.ApiConfig
import com.draririo.movieticketassistant.data.bean.OrderInfoBean
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.util.ApiSigner

suspend fun OrderInfoViewModel.fetchOrderInfo(): OrderInfoBean? {
    val map = mapOf(
        "agent_id" to ApiConfig.AGENT_ID,
        "app_id" to ApiConfig.APP_ID,
        "order_number" to orderNumber,
    )
    // The signed map holds exactly the values sent to getOrderInfo, so the two must change
    // together.
    val signStr = ApiSigner.getApiSign(MyApi.token, map)
    return myApi.getOrderInfo(
        ApiConfig.AGENT_ID, ApiConfig.APP_ID, orderNumber, signStr,
    ).data
}
