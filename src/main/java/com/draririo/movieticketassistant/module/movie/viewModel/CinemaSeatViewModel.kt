package com.draririo.movieticketassistant.module.movie.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.base.MYBaseViewModel

class CinemaSeatViewModel(app: Application, bundle: Bundle, myApi: MyApi) : MYBaseViewModel(app) {
    val api: MyApi = myApi
    /**
     * Both names must be in the bundle; a missing string throws here through !!.
     */
    val cinemaName = bundle.getString("cinemaName")!!
    val showId = bundle.getString("showId")!!
    val seatsLive = MutableLiveData("")
    val priceLive = MutableLiveData("")
    val orderInfoLive = MutableLiveData("")
    val statusLive = MutableLiveData("")
}
