/*
 * Drives the seat screen for one show by loading its seat data and locking the chosen seats. The
 * cinema name and show id come from the Bundle and are required, so a missing key throws when the
 * view model is built. Both requests run on the IO dispatcher inside viewModelScope, so they stop
 * when the view model is cleared. Their handlers run back on the main thread, and failures go to
 * error handling instead of crashing.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draririo.movieticketassistant.data.bean.CinemaSeatBean
import com.draririo.movieticketassistant.data.bean.OrderInfo
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.base.MYBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CinemaSeatViewModel(app: Application, bundle: Bundle, myApi: MyApi) : MYBaseViewModel(app) {
    val api: MyApi = myApi
    val cinemaName = bundle.getString("cinemaName")!!
    val showId = bundle.getString("showId")!!
    val seatsLive = MutableLiveData("")
    val priceLive = MutableLiveData("")
    val orderInfoLive = MutableLiveData("")
    val statusLive = MutableLiveData("")

    fun loadSeatInfo(success: (CinemaSeatBean?) -> Unit) {
        viewModelScope.launch {
            val bean = try {
                withContext(Dispatchers.IO) { fetchSeatList() }
            } catch (e: Exception) {
                // return@launch ends the coroutine after the error handler, so handleSeatCallback
                // never runs without a bean.
                return@launch handleSeatError(success)
            }
            handleSeatCallback(success, bean)
        }
    }

    /** Locks the seats; [done] runs once the server has answered or the call failed, before [success]. */
    fun lockSeat(tel: String, roomId: String, seatData: String, success: (OrderInfo) -> Unit, done: () -> Unit) {
        viewModelScope.launch {
            val result = try {
                withContext(Dispatchers.IO) { lockSeatFetch(tel, roomId, seatData) }
            } catch (e: Exception) {
                showPriceChangeRetryNotice(e)
                null
            }
            // done runs before the result is handled, even after a failure; in that case result is
            // null and handleLockSeatResult receives that null.
            done()
            handleLockSeatResult(result, success)
        }
    }
}
