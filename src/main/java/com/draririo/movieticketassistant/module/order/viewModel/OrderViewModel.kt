/*
 * Holds order-confirmation state read from the Bundle and runs three requests: the seat list,
 * saving the order and unlocking seats. Each goes through launch with a request object, a handler
 * that wraps the caller's callback for results, and a handler for failures.
 */
package com.draririo.movieticketassistant.module.order.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.draririo.movieticketassistant.data.bean.CinemaSeatBean
import com.draririo.movieticketassistant.data.bean.MovieBean
import com.draririo.movieticketassistant.data.bean.MyOrder
import com.draririo.movieticketassistant.data.bean.SaveOrderBean
import com.draririo.movieticketassistant.data.bean.ShowBean
import com.draririo.movieticketassistant.data.net.MainApi
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.base.MYBaseViewModel

class OrderViewModel(
    app: Application,
    bundle: Bundle,
    val api: MyApi,
    val mainApi: MainApi,
) : MYBaseViewModel(app) {


    /**
     * A missing showId, orderNumber or cinemaName throws while the view model is built; seatData
     * and tel may be null.
     */
    val showId = bundle.getString("showId")!!
    val orderNumber = bundle.getString("orderNumber")!!
    val cinemaName = bundle.getString("cinemaName")!!
    val seatData = bundle.getString("seatData")

    val tel = bundle.getString("tel")
    val movie: MutableLiveData<MovieBean?> = MutableLiveData<MovieBean?>()
    val show: MutableLiveData<ShowBean?> = MutableLiveData<ShowBean?>()
    val cinemaNameText = MutableLiveData("")
    val statusCode = MutableLiveData(0)
    val payText = MutableLiveData("")

    fun getSeatList(success: (CinemaSeatBean) -> Unit) =
        launch({ SeatListRequest(this)() }, { SeatBeanHandler(success)(it) }, { ErrorPrinter()(it) })

    fun saveOrder(order: SaveOrderBean, success: (MyOrder?, Boolean) -> Unit) =
        launch({ SaveOrderRequest(this, order)() }, { SaveOrderResultHandler(success)(it) }, { SaveOrderErrorHandler(success)(it) })

    fun unlockSeat(orderNumber: String, success: (Boolean) -> Unit) =
        launch({ UnlockSeatRequest(this, orderNumber)() }, { ResultMessageHandler(success)(it) }, { FalseOnFailureHandler(success)(it) })

}
