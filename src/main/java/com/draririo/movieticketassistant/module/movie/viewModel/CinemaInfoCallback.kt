/*
 * Calls the success callback with the cinema info, skipping it silently when null.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import com.draririo.movieticketassistant.data.bean.CinemaInfoBean

fun handleCinemaInfoCallback(
    success: (CinemaInfoBean) -> Unit,
    bean: CinemaInfoBean?
) {
    bean?.let {
        success(it)
    }
}
