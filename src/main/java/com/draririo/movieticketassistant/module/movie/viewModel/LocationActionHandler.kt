/*
 * Passes a location to a callback, requiring that the location is non-null.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import com.amap.api.location.AMapLocation

internal fun MoviePageViewModel.handleLocation(action: (AMapLocation) -> Unit, location: AMapLocation?) {
    action(location!!)
}
