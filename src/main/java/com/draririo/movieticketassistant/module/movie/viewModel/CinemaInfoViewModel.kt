/*
 * Holds a cinema's id from the launch Bundle and a cinema-name LiveData that starts empty, and
 * lets a screen ask for the cinema's details while handing its success callback to the result
 * handling.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.coroutine.a_2
import com.draririo.movieticketassistant.data.bean.CinemaInfoBean
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.base.MYBaseViewModel

class CinemaInfoViewModel(app: Application, bundle: Bundle, myApi: MyApi) : MYBaseViewModel(app) {

    val api: MyApi = myApi
    /**
     * getInt gives 0 when the key is absent, so a missing id is not caught here.
     */
    val cinemaId = bundle.getInt("cinemaId")
    val cinemaNameLive = MutableLiveData("")

    fun onCinemaInfo(success: (CinemaInfoBean) -> Unit) {
        a_2.d(c { fetchCinemaInfo() }) { handleCinemaInfoCallback(success, it) }
    }

}
