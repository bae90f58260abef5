/*
 * STAND-IN for the maker's VIP billing (a billing service, not rebuilt): it offers a plain price
 * list, and every purchase answers unpaid. Only a test's own call may set [paid], which makes the
 * next purchase succeed and marks the user VIP.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.UserHelper

open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {
    data class Good(val name: String, val price: String) {
        override fun toString() = "$name  ¥$price"
    }

    val goods = MutableLiveData<List<Good>>(emptyList())

    /** Loads the price list (for promotion code [code]; none is served here). */
    fun m(code: String) {
        goods.value = listOf(Good("月度会员", "15.00"), Good("季度会员", "40.00"), Good("年度会员", "128.00"))
    }

    /** Whether the purchase of [good] was paid. */
    fun buy(good: Good): Boolean {
        val ok = paid
        paid = false
        if (ok) UserHelper.setVip(application)
        return ok
    }

    companion object {
        var paid = false
    }
}
