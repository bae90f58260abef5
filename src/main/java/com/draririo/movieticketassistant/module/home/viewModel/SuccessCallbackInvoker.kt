package com.draririo.movieticketassistant.module.home.viewModel

fun SuccessCallbackInvoker(success: () -> Unit) {
    success()
}
