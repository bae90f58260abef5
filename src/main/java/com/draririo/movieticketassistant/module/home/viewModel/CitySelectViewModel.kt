/*
 * Supports city selection. It takes the starting city name from the bundle and loads the city list
 * through CityListLoader, handing it with the caller's callback to handleCityList. It also runs a
 * location lookup whose result goes to the caller's action.
 */
package com.draririo.movieticketassistant.module.home.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.base.MYBaseViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class CitySelectViewModel(app: Application, bundle: Bundle, internal val api: MyApi) : MYBaseViewModel(app) {
    /**
     * The bundle must carry a non-null cityBean parcelable; without it, construction throws.
     */
    val cityName = MutableLiveData(bundle.getParcelable<CityBean>("cityBean")!!.cityName)

    fun fetchCityInfo(success: (List<CityBean>) -> Unit) {
        // On success, the loaded list and the caller's callback are passed to handleCityList
        // inside a new viewModelScope coroutine.
        execute { CityListLoader(this@CitySelectViewModel).load() }.success { viewModelScope.launch { handleCityList(success, it) } }
    }

    fun startLocationService(action: (AMapLocation) -> Unit) {
        // One holder is passed both to fetchLocation in the executed block and to
        // handleCitySelectLocation on success, so both steps share a single location value.
        val locationInfo = Ref.ObjectRef<AMapLocation?>()
        execute { fetchLocation(locationInfo) }.success { handleCitySelectLocation(action, locationInfo) }
    }
}
