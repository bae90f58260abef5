package com.draririo.movieticketassistant.module.home.viewModel

suspend fun SuccessInvoker(success: () -> Unit) {
    success()
}
