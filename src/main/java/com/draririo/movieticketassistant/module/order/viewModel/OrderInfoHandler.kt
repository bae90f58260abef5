/*
 * Result step that runs a block on a loaded order-info bean. Because it is itself a function type,
 * it fits wherever an (OrderInfoBean?) -> Unit is expected.
 */
package com.draririo.movieticketassistant.module.order.viewModel

import com.draririo.movieticketassistant.data.bean.OrderInfoBean

/**
 * Runs success with the bean as receiver only when it is non-null; null is silently ignored.
 */
class OrderInfoHandler(private val success: OrderInfoBean.() -> Unit) :
    (OrderInfoBean?) -> Unit {
    override fun invoke(orderInfo: OrderInfoBean?) {
        orderInfo?.let(success)
    }
}
