/*
 * Reports a finished movie-info insert by calling success at once.
 */
package com.draririo.movieticketassistant.module.home.viewModel

fun handleMovieInfoInserted(success: () -> Unit) {
    success()
}
