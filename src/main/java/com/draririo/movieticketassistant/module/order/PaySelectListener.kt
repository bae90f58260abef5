package com.draririo.movieticketassistant.module.order

import androidx.lifecycle.coroutineScope
import com.welsalia.huifualipay.HuifuAliPayPlugin
import kotlinx.coroutines.launch
import payment.MiniProgramPayment
import toast.ToastUtil

/**
 * Value 0 goes to the mini-program payment and returns, so only one payment flow starts per choice.
 */
class PaySelectListener(private val fragment: OrderPayFragment) :
    (Int) -> Unit {
    override fun invoke(value: Int) {
        // Every content access uses !!, so both paths throw if the pay model holds no order;
        // that payment also needs non-null originalId and path.
        if (value == 0) {
            MiniProgramPayment.pay(
                fragment.requireActivity(),
                fragment.viewModel.content!!.cinema,
                fragment.viewModel.content!!.payAmount,
                fragment.viewModel.content!!.orderNumber,
                fragment.viewModel.content!!.originalId!!,
                fragment.viewModel.content!!.path!!,
                "mgmovie",
                PayResultCallback(fragment)
            )
            return
        }
        // any other choice pays through the Huifu Alipay plugin
        fragment.lifecycle.coroutineScope.launch {
            HuifuAliPayPlugin.startAliPay(
                fragment.requireActivity(),
                fragment.viewModel.content!!.cinema,
                fragment.viewModel.content!!.payAmount,
                fragment.viewModel.content!!.orderNumber,
            ) { success: Boolean, code: String?, msg: String? ->
                if (success) {
                    ToastUtil.show(fragment, "支付成功")
                    OrderInfoFragment.OrderInfoStarter.start(fragment, fragment.viewModel.content!!.orderNumber)
                    // The activity is finished only on success; on failure it stays open so the
                    // user can pay again.
                    fragment.requireActivity().finish()
                } else {
                    ToastUtil.show(fragment, "您取消了支付，或支付失败，请重新支付")
                }
            }
        }
    }
}
