/*
 * Reports a seat-lock response: shows its message as a toast, then passes on the order info from
 * its data.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import com.draririo.movieticketassistant.data.bean.LockSeatBean
import com.draririo.movieticketassistant.data.bean.OrderInfo
import com.draririo.movieticketassistant.data.net.HttpOuterResult
import toast.ToastUtil

/**
 * Nothing runs when result is null.
 */
internal fun handleLockSeatResult(result: HttpOuterResult<LockSeatBean>?, success: (OrderInfo) -> Unit) {
    result?.let {
        // The message shows whenever a result exists, even if no order info follows.
        ToastUtil.show(it.message.toString())
        // success runs only when both data and order_info are non-null.
        it.data?.order_info?.let { success(it) }
    }
}
