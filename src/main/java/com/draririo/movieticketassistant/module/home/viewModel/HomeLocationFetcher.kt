/*
 * Same steps as the city-select fetch, for the home page view model: set the privacy flags, ready
 * the shared client, then store one location in the holder.
 */
package com.draririo.movieticketassistant.module.home.viewModel

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.draririo.movieticketassistant.util.LocationHelper
import kotlin.jvm.internal.Ref

suspend fun HomePageViewModel.fetchLocation(
    locationInfo: Ref.ObjectRef<AMapLocation?>
) {
    // Privacy flags are set before initClient, matching the order used for city selection.
    AMapLocationClient.updatePrivacyShow(application, true, true)
    AMapLocationClient.updatePrivacyAgree(application, true)
    // LocationHelper keeps one client for the process, so this and the city-select fetch share it.
    LocationHelper.initClient(application)
    // The caller reads the location back from this holder once the function returns.
    locationInfo.element = LocationHelper.getLocation()
}
