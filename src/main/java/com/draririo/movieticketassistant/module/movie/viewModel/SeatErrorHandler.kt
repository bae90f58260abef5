/*
 * Reports null to the seat callback, then shows a toast message.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import com.draririo.movieticketassistant.data.bean.CinemaSeatBean
import toast.ToastUtil

fun handleSeatError(success: (CinemaSeatBean?) -> Unit) {
    success(null)
    ToastUtil.show("场次不存在或已下架")
}
