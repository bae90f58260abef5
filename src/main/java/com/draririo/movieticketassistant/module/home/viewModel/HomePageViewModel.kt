/*
 * Loads home page data: the full city list, and one page of movies of a given type for the current
 * city. Each comes from a request carrying a signature built from the token and the request
 * parameters, and its list goes to a success callback. It also runs a device location lookup for a
 * caller's action. Movie loading reads the city from the application-wide city LiveData, so a city
 * must be set before loadMovies runs.
 */
package com.draririo.movieticketassistant.module.home.viewModel

import com.draririo.movieticketassistant.data.net.ApiConfig
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.welsalia.base.coroutine.a_2
import com.draririo.movieticketassistant.MyApplication
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.MovieBean
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.base.MYBaseViewModel
import com.draririo.movieticketassistant.util.ApiSigner
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class HomePageViewModel(app: Application, private val api: MyApi) : MYBaseViewModel(app) {
    /**
     * A response with null data yields an empty list, which is still passed to success.
     */
    fun loadCities(success: (list: List<CityBean>) -> Unit) {
        // The trailing lambda calls success only when the list it receives is non-null.
        a_2.d(c {
            val list = ArrayList<CityBean>()
            // The signature is computed from the token and a map holding the same agent and app
            // ids sent in the request.
            val res = api.getAllCity(
                ApiConfig.AGENT_ID, ApiConfig.APP_ID, ApiSigner.getApiSign(
                    MyApi.token, mapOf(
                        "agent_id" to ApiConfig.AGENT_ID, "app_id" to ApiConfig.APP_ID
                    )
                )
            )
            res.data?.let { list.addAll(it) }
            list
        }) { list -> if (list != null) success(list) }
    }

    /**
     * Requests page 1 with a page size of 10 for the given type and the current city. The same
     * values, as strings, make up the signature map.
     */
    fun loadMovies(type: Int, success: (list: List<MovieBean>) -> Unit) {
        a_2.d(c {
            val list = ArrayList<MovieBean>()
            // The city id is read twice, once for the request and once for the signature; a null
            // city throws at either read.
            val res = api.getHOtMovie(
                ApiConfig.AGENT_ID,
                ApiConfig.APP_ID,
                type,
                10,
                1,
                MyApplication.cityLiveData.value!!.cityId.toString(),
                ApiSigner.getApiSign(
                    MyApi.token, mapOf(
                        "agent_id" to ApiConfig.AGENT_ID,
                        "app_id" to ApiConfig.APP_ID,
                        "type" to type.toString(),
                        "page_size" to "10",
                        "page" to "1",
                        "city_id" to MyApplication.cityLiveData.value!!.cityId.toString()
                    )
                )
            )
            // The movie list sits one level down, in res.data.data; a null at either level leaves
            // the list empty.
            res.data?.let { res ->
                res.data?.let { list.addAll(it) }
            }
            list
        }) { list -> if (list != null) success(list) }
    }

    fun getLocation(action: (AMapLocation) -> Unit) {
        // This holder is shared between fetchLocation in the executed block and handleHomeLocation
        // on success.
        val locationInfo = Ref.ObjectRef<AMapLocation?>()
        // handleHomeLocation runs in a new viewModelScope coroutine launched from the success
        // step.
        execute { fetchLocation(locationInfo) }.success { viewModelScope.launch { handleHomeLocation(action, locationInfo) } }
    }
}
