/*
 * Passes the location stored by the home fetch to action. It is declared suspend, but nothing in
 * it suspends, since action is a plain function.
 */
package com.draririo.movieticketassistant.module.home.viewModel

import com.amap.api.location.AMapLocation
import kotlin.jvm.internal.Ref

suspend fun handleHomeLocation(
    action: (AMapLocation) -> Unit,
    locationInfo: Ref.ObjectRef<AMapLocation?>
) {
    // locationInfo.element must be filled before this runs; a null value throws
    // NullPointerException and action is skipped.
    action(locationInfo.element!!)
}
