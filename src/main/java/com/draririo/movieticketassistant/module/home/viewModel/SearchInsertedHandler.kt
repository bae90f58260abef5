/*
 * Reports a finished search insert by calling success at once.
 */
package com.draririo.movieticketassistant.module.home.viewModel

suspend fun handleSearchInserted(success: () -> Unit) {
    success()
}
