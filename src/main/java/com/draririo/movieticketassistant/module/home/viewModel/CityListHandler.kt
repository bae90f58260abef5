/*
 * Null-guard that forwards a loaded city list to its callback unchanged.
 */
package com.draririo.movieticketassistant.module.home.viewModel

import com.draririo.movieticketassistant.data.bean.CityBean

/**
 * Passes the list on only when it is non-null; an empty list still reaches success.
 */
suspend fun handleCityList(
    success: (List<CityBean>) -> Unit,
    list: List<CityBean>?
) {
    list?.let { success(it) }
}
