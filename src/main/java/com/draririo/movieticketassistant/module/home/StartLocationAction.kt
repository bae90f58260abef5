/*
 * Shows a loading message and starts location; LocationResultHandler hides it when a result
 * arrives.
 */
package com.draririo.movieticketassistant.module.home

class StartLocationAction(private val fragment: CitySelectFragment) : () -> Unit {
    override fun invoke() {
        fragment.showLoading("定位中...")
        fragment.viewModel.startLocationService(
            LocationResultHandler(fragment)
        )
    }
}
