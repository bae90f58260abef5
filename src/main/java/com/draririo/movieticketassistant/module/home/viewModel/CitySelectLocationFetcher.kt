/*
 * Fills a shared holder with one device location for the city-select view model, after readying
 * the AMap client.
 */
package com.draririo.movieticketassistant.module.home.viewModel

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.draririo.movieticketassistant.util.LocationHelper
import kotlin.jvm.internal.Ref

/**
 * The stored value is null when LocationHelper has no client. Otherwise this suspends until the
 * client reports once.
 */
suspend fun CitySelectViewModel.fetchLocation(
    locationInfo: Ref.ObjectRef<AMapLocation?>
) {
    // Privacy display and consent flags are set before initClient, so the location client is only
    // created once both are in place.
    AMapLocationClient.updatePrivacyShow(application, true, true)
    AMapLocationClient.updatePrivacyAgree(application, true)
    // initClient creates the shared client only on its first call. Later calls reuse it.
    LocationHelper.initClient(application)
    // Overwrites the shared holder, so the caller reads the result from locationInfo after this
    // returns.
    locationInfo.element = LocationHelper.getLocation()
}
