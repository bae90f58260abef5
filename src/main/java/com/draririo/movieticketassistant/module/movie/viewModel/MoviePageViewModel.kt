/*
 * Loads the movie page's cinema list and looks up cities and the location. loadData overrides the
 * base list view model's loading hook and builds a signed request from the city and location held
 * in MyApplication's LiveData. loadCities and requestLocation pass their work to a_2.d and report
 * their results through callbacks.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import com.draririo.movieticketassistant.data.net.ApiConfig
import android.app.Application
import com.amap.api.location.AMapLocation
import com.welsalia.base.coroutine.a_2
import com.draririo.movieticketassistant.MyApplication
import com.draririo.movieticketassistant.data.bean.Cinema
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.base.MYBaseListViewModel
import com.draririo.movieticketassistant.util.ApiSigner.getApiSign

class MoviePageViewModel(app: Application, myApi: MyApi) : MYBaseListViewModel(app) {

    val api: MyApi = myApi

    /**
     * Both the city and the location LiveData must already be set, because each !! read throws
     * when its value is null.
     */
    override suspend fun loadData(): List<Cinema> {
        // page_size is signed as the string "40" and sent as the integer 40, so the two values
        // have to change together.
        val sign = getApiSign(
            MyApi.token,
            mapOf(
                "agent_id" to ApiConfig.AGENT_ID,
                "app_id" to ApiConfig.APP_ID,
                "city_id" to MyApplication.cityLiveData.value!!.cityId.toString(),
                "page_size" to "40",
                "longitude" to MyApplication.locationLiveData.value!!.longitude.toString(),
                "latitude" to MyApplication.locationLiveData.value!!.latitude.toString(),
            )
        )

        val bean = api.getCinemaList(
            ApiConfig.AGENT_ID,
            ApiConfig.APP_ID,
            MyApplication.cityLiveData.value!!.cityId.toString(),
            40,
            MyApplication.locationLiveData.value!!.longitude.toString(),
            MyApplication.locationLiveData.value!!.latitude.toString(),
            sign
        )

        // If either the outer or the inner data field is null, the method returns an empty list
        // instead of null.
        return bean.data?.data ?: ArrayList()
    }

    fun loadCities(success: (List<CityBean>) -> Unit) {
        // Loads all cities in the view model's scope and hands a non-null result to the callback
        a_2.d(c {
            ArrayList<CityBean>().apply {
                val sign = getApiSign(
                    MyApi.token,
                    mapOf(
                        "agent_id" to ApiConfig.AGENT_ID,
                        "app_id" to ApiConfig.APP_ID
                    )
                )
                // When the response has no data, the list stays empty and the callback still
                // receives that empty list.
                api.getAllCity(
                    ApiConfig.AGENT_ID,
                    ApiConfig.APP_ID,
                    sign
                ).data?.let { addAll(it) }
            }
        }) { cities: List<CityBean>? ->
            if (cities != null) {
                success(cities)
            }
        }
    }

    fun requestLocation(action: (AMapLocation) -> Unit) {
        a_2.d(c { fetchLocation() }) { handleLocation(action, it) }
    }

}
