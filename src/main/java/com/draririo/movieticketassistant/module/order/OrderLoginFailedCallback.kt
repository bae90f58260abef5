package com.draririo.movieticketassistant.module.order

internal class OrderLoginFailedCallback(
    private val fragment: OrderFragment,
) : Function0<Unit> {
    /**
     * Asks the user to log in again.
     */
    override fun invoke() {
        m.d.d(fragment, "登录失败，请重新登录")
    }
}
