/*
 * Finds the cinemas showing one film in a city, filtered by area and date, and loads that city's
 * areas for the filter. The film and city come from the launch Bundle. Area, date and city id live
 * in LiveData that loadData reads on every call, so changing one of them and then reloading
 * changes the query. loadData signs its parameters and asks only for the first page of 20 results.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import com.draririo.movieticketassistant.data.net.ApiConfig
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.coroutine.a_2
import com.draririo.movieticketassistant.MyApplication
import com.draririo.movieticketassistant.data.bean.AreaBean
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.MovieAddressBean
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.base.MYBaseListViewModel
import com.draririo.movieticketassistant.util.ApiSigner
import java.text.SimpleDateFormat
import java.util.Date

class MovieAddressViewModel(app: Application, bundle: Bundle, myApi: MyApi) :
    MYBaseListViewModel(app) {
    val api: MyApi = myApi
    val cityBean: CityBean = bundle.getParcelable("cityBean")!!
    val movieId: String = bundle.getString("movieId")!!
    val movieName: String? = bundle.getString("movieName")
    val areaIdLive = MutableLiveData("")
    val selectedDate =
        MutableLiveData(SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis())))
    /**
     * Starts from the Bundle's city, kept as a String to match the signed parameter map.
     */
    val cityIdLive = MutableLiveData(cityBean.cityId.toString())

    fun loadAreas(success: (List<AreaBean>) -> Unit) {
        a_2.d(c { fetchAreaList() }) { handleAreaList(it, success) }
    }

    override suspend fun loadData(): List<MovieAddressBean> {
        val cityId = cityIdLive.value!!
        val areaId = areaIdLive.value!!
        val date = selectedDate.value!!
        // A location must already be posted; if there is none, the !! throws before any request is
        // sent.
        val longitude = MyApplication.locationLiveData.value!!.longitude.toString()
        val latitude = MyApplication.locationLiveData.value!!.latitude.toString()

        // page_size and page are signed as the strings "20" and "1" but sent as Int 20 and 1, so a
        // change to either must be made in both places for the signature to match.
        var map = mapOf(
            "agent_id" to ApiConfig.AGENT_ID,
            "app_id" to ApiConfig.APP_ID,
            "page_size" to "20",
            "page" to "1",
            "film_id" to movieId,
            "city_id" to cityId,
            "area_id" to areaId,
            "date" to date,
            "longitude" to longitude,
            "latitude" to latitude,
        )
        // Request signature over all query parameters
        val sig = ApiSigner.getApiSign(MyApi.token, map)
        val response =
            api.getMovieAddress(
                agent_id = ApiConfig.AGENT_ID,
                app_id = ApiConfig.APP_ID,
                page_size = 20,
                page = 1,
                film_id = movieId,
                city_id = cityId,
                area_id = areaId,
                date = date,
                longitude = longitude,
                latitude = latitude,
                sig = sig,
            )
        val content = response.data
        // Null data at either level gives an empty list instead of an error.
        return content?.data?: arrayListOf()
    }
}
