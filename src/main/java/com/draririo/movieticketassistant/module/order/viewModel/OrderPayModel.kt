/*
 * Exposes the order passed in the Bundle under "order_info".
 */
package com.draririo.movieticketassistant.module.order.viewModel

import android.app.Application
import android.os.Bundle
import com.draririo.movieticketassistant.data.bean.Content
import com.draririo.movieticketassistant.module.base.MYBaseViewModel

class OrderPayModel(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {
    /**
     * The value is null when that key is absent.
     */
    val content: Content? = bundle.getParcelable("order_info")
}
