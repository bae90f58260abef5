/*
 * Launches Alipay through the Huifu plugin for a saved order, charging the order's transAmt as a
 * Float under the cinema name, and routes the result to PaymentCallback.
 */
package com.draririo.movieticketassistant.module.order

import com.welsalia.huifualipay.HuifuAliPayPlugin
import com.draririo.movieticketassistant.data.bean.MyOrder
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.startPayment(
    fragment: OrderFragment,
    myOrder: MyOrder,
) {
    HuifuAliPayPlugin.startAliPay(fragment.requireActivity(), fragment.viewModel.cinemaName, myOrder.transAmt.toFloat(), myOrder.orderId, PaymentCallback(fragment, this))
}
