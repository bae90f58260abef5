/*
 * Result step that passes a loaded seat map to its callback.
 */
package com.draririo.movieticketassistant.module.order.viewModel

import com.draririo.movieticketassistant.data.bean.CinemaSeatBean

class SeatBeanHandler(private val success: (CinemaSeatBean) -> Unit) {

    suspend operator fun invoke(it: CinemaSeatBean?) {
        // A null bean is dropped, and the callback never fires then.
        it?.let { success(it) }
    }
}
