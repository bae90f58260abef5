/*
 * Shows a fixed toast asking the user to retry after a price change.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import toast.ToastUtil

internal fun showPriceChangeRetryNotice(e: Throwable?) {
    ToastUtil.show("影院价格变动，请1-2分钟后重试")
}
