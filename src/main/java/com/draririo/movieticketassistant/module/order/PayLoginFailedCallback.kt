/*
 * Shows a toast asking the user to log in again when payment login fails.
 */
package com.draririo.movieticketassistant.module.order

import toast.ToastUtil

internal class PayLoginFailedCallback(
    private val fragment: OrderPayFragment,
) : Function0<Unit> {
    override fun invoke() {
        ToastUtil.show(fragment, "登录失败，请重新登录")
    }
}
