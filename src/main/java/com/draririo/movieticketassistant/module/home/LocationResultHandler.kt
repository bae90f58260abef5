/*
 * Receives a location fix: it hides the loading indicator, stores the coordinates, and on success
 * selects the first known city whose name appears in the located city name, publishing it the same
 * way as a manual pick.
 */
package com.draririo.movieticketassistant.module.home

import org.greenrobot.eventbus.EventBus
import com.amap.api.location.AMapLocation
import com.draririo.movieticketassistant.MyApplication
import com.draririo.movieticketassistant.data.bean.Location
import com.draririo.movieticketassistant.event.CityChangedEvent

class LocationResultHandler(private val fragment: CitySelectFragment) : (AMapLocation) -> Unit {
    override fun invoke(location: AMapLocation) {
        fragment.hideLoading()
        // Coordinates are stored even when errorCode signals a failure.
        MyApplication.locationLiveData.value = Location(location.longitude, location.latitude)
        if (location.errorCode == 0) {
            val city = location.city
            city ?: return
            run {
                fragment.cities.forEach {
                    if (city.contains(it.cityName)) {
                        fragment.viewModel.cityName.value = it.cityName
                        MyApplication.cityLiveData.value = it
                        EventBus.getDefault().post(CityChangedEvent(it))
                        // This is a non-local return from invoke, so only the first matching city
                        // is applied.
                        return
                    }
                }
            }
        }
    }
}
