/*
 * Null-guard that forwards a loaded area list to its callback, written as an extension of
 * MovieAddressViewModel.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import com.draririo.movieticketassistant.data.bean.AreaBean

internal fun MovieAddressViewModel.handleAreaList(list: List<AreaBean>?, success: (List<AreaBean>) -> Unit) {
    // A null list is dropped silently; an empty list still reaches success.
    list?.let { success(it) }
}
