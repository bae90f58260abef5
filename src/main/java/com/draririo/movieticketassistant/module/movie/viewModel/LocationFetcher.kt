/*
 * Prepares the location client and returns one location fetched through LocationHelper.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.draririo.movieticketassistant.util.LocationHelper

internal suspend fun MoviePageViewModel.fetchLocation(): AMapLocation? {
        // Privacy display and consent are recorded before the client is initialised and queried.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        LocationHelper.initClient(context)
        return LocationHelper.getLocation()
    }
