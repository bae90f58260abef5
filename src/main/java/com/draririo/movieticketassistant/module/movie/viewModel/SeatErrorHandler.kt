package com.draririo.movieticketassistant.module.movie.viewModel

import com.draririo.movieticketassistant.data.bean.CinemaSeatBean
import toast.ToastHelper

fun handleSeatError(success: (CinemaSeatBean?) -> Unit) {
    // The callback receives null before the toast is shown.
    success(null)
    ToastHelper.show("场次不存在或已下架")
}
