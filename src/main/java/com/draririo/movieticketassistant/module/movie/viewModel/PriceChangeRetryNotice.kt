package com.draririo.movieticketassistant.module.movie.viewModel

import toast.ToastHelper

private fun PriceChangeRetryNotice(e: Throwable?) {
    // Any failure passed in shows this same fixed notice.
    ToastHelper.show("影院价格变动，请1-2分钟后重试")
}
