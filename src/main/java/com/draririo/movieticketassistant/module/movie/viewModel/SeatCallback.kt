/*
 * Hands the seat result, even null, straight to the success callback.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import com.draririo.movieticketassistant.data.bean.CinemaSeatBean

fun handleSeatCallback(success: (CinemaSeatBean?) -> Unit, bean: CinemaSeatBean?) {
    success(bean)
}
