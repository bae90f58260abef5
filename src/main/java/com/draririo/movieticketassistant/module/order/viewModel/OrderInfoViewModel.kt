/*
 * Keeps one order's detail state: the order number from the Bundle, and LiveData for the order and
 * a message. getOrderInfo runs fetchOrderInfo and passes the result to OrderInfoHandler along with
 * the caller's callback.
 */
package com.draririo.movieticketassistant.module.order.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.draririo.movieticketassistant.data.bean.OrderInfoBean
import com.welsalia.base.coroutine.a_2
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.base.MYBaseViewModel

class OrderInfoViewModel(
    app: Application,
    bundle: Bundle,
    val myApi: MyApi,
) : MYBaseViewModel(app) {

    /**
     * Building the view model throws if the Bundle has no orderNumber.
     */
    val orderNumber = bundle.getString("orderNumber")!!

    val orderInfo: MutableLiveData<OrderInfoBean> = MutableLiveData()
    val message: MutableLiveData<String> = MutableLiveData("")

    fun getOrderInfo(success: (OrderInfoBean) -> Unit) = a_2.d(c { fetchOrderInfo() }) { OrderInfoHandler(success)(it) }

}
