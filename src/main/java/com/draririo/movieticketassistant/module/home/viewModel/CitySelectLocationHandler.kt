/*
 * Hands the location that fetchLocation stored in the holder to action; call it only after that
 * fetch has returned.
 */
package com.draririo.movieticketassistant.module.home.viewModel

import com.amap.api.location.AMapLocation
import kotlin.jvm.internal.Ref

fun handleCitySelectLocation(
    action: (AMapLocation) -> Unit,
    locationInfo: Ref.ObjectRef<AMapLocation?>
) {
    // Requires a non-null element; null throws before action is called.
    action(locationInfo.element!!)
}
