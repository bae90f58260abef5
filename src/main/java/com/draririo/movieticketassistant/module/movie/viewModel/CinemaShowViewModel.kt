/*
 * Loads the showings of one film at one cinema for the date held in selectedDate. loadData
 * collects the query values into a map and signs them with the token. It then sends the same
 * values as typed arguments along with the signature, and a response without data yields an empty
 * list.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import com.draririo.movieticketassistant.data.net.ApiConfig
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.draririo.movieticketassistant.data.bean.ShowBean
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.base.MYBaseListViewModel
import com.draririo.movieticketassistant.util.ApiSigner
import java.text.SimpleDateFormat
import java.util.Date

class CinemaShowViewModel(app: Application, bundle: Bundle, myApi: MyApi) : MYBaseListViewModel(app) {
    val api: MyApi = myApi
    val movieId = bundle.getInt("movieId")
    val cinemaId = bundle.getInt("cinemaId")
    val cinemaName = bundle.getString("cinemaName")!!
    /**
     * Set to today when the view model is built; a later value written here is the date the next
     * loadData asks for.
     */
    val selectedDate = MutableLiveData(SimpleDateFormat("yyyy-MM-dd").format(Date(
        System.currentTimeMillis())))

    override suspend fun loadData(): List<ShowBean> {
        val date = selectedDate.value!!

        // These values must match what getCinemaShow sends, since the signature covers them; the
        // ids are strings here but go out as Int below.
        var map = mapOf(
            "agent_id" to ApiConfig.AGENT_ID,
            "app_id" to ApiConfig.APP_ID,
            "cinemaid" to cinemaId.toString(),
            "film_id" to movieId.toString(),
            "date" to selectedDate.value!!,
        )
        // Request signature over all query parameters
        val sig = ApiSigner.getApiSign(MyApi.token, map)

        val response =
            api.getCinemaShow(
                agent_id = ApiConfig.AGENT_ID,
                app_id = ApiConfig.APP_ID,
                cinemaid = cinemaId,
                film_id = movieId,
                date = date,
                sig = sig,
            )
        val content = response.data
        return content?.show_list ?: arrayListOf()
    }
}
