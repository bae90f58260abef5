/*
 * Null-guard that forwards a loaded movie to its callback unchanged.
 */
package com.draririo.movieticketassistant.module.home.viewModel

import com.draririo.movieticketassistant.data.bean.MovieBean

fun handleMovie(
    success: (MovieBean) -> Unit,
    movieInfo: MovieBean?
) {
    // A null movie skips success, so callers get no signal for "not found".
    movieInfo?.let { success(it) }
}
