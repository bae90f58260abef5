/*
 * Feeds MYBaseListViewModel with pages of orders and deletes single orders.
 */
package com.draririo.movieticketassistant.module.order.viewModel

import android.app.Application
import com.draririo.movieticketassistant.data.bean.Content
import com.draririo.movieticketassistant.data.net.MainApi
import com.draririo.movieticketassistant.module.base.MYBaseListViewModel

class OrderListViewModel(
    app: Application,
    val mainApi: MainApi
) : MYBaseListViewModel(app) {

    /**
     * Pages start at 1; each load asks for 20 orders.
     */
    var page = 1
    override suspend fun loadData(): List<Content> {
        val orderList = mainApi.getOrderList(page, 20)
        // A non-200 code or a missing content list gives an empty list instead of an error.
        if (orderList.code == 200 && orderList.data?.content != null) {
            return orderList.data!!.content!!
        }
        return arrayListOf()
    }

    override fun nextPage() {
        // The page number is raised before the base class loads, so the next loadData fetches the
        // following page.
        page++
        super.nextPage()
    }

    fun deleteOrder(orderNumber: String, success: (Boolean) -> Unit) =
        launch({ DeleteOrderRequest(this, orderNumber)() }, { BooleanResultHandler(success)(it) }, { FalseOnFailureHandler(success)(it) })

}
