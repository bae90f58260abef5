/*
 * Shows an order that is waiting for payment, with a countdown that ends ten minutes after the
 * order's creation time. initView binds the layout and works out how many milliseconds are left.
 * If time remains, it shows a warning dialog and starts the lazily built timer; otherwise a
 * timeout dialog closes the activity. onPayClick sends the chosen payment method to
 * PaySelectListener, and onDestroy cancels the timer and posts ShowOrderEvent.
 */
package com.draririo.movieticketassistant.module.order

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.draririo.movieticketassistant.data.bean.DialogBean
import com.draririo.movieticketassistant.databinding.FragmentPayOrderBinding
import com.draririo.movieticketassistant.event.ShowOrderEvent
import com.draririo.movieticketassistant.module.base.MYBaseFragment
import com.draririo.movieticketassistant.module.order.viewModel.OrderPayModel
import com.draririo.movieticketassistant.util.DialogUtils
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderPayFragment : MYBaseFragment<FragmentPayOrderBinding, OrderPayModel>() {
    /**
     * The fragment's arguments bundle is passed as a Koin parameter when the view model is
     * created.
     */
    override val viewModel: OrderPayModel by viewModel { org.koin.core.parameter.parametersOf(arguments) }
    /**
     * Ten-minute default, replaced in initView before the lazy timer first reads it.
     */
    private var countdownMillis = 10 * 60 * 1000L
    /**
     * Built on first use, after initView has set countdownMillis to the time left, ticking once per
     * second.
     */
    private val countDownTimer by lazy { object: CountDownTimer(countdownMillis,1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates: 390000 ms gives 390 s, shown as 06:30, and 59999 ms
            // shows 00:59.
            val totalSeconds = millisUntilFinished / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            binding.tvTime.text = String.format("%02d:%02d", minutes, seconds)
        }

        override fun onFinish() {
            binding.tvTime.text = "00:00"
        }
    } }

    /**
     * Offers two payment methods; the chosen position (0 "weixin", 1 "alipay") goes to PaySelectListener.
     */
    fun onPayClick() {
        DialogUtils.getInstance()!!.showListDialog(
            requireActivity(), title = "支付方式",
            list = mutableListOf(
                DialogBean("weixin", "微信"),
                DialogBean("alipay", "支付宝"),
            ),
            PaySelectListener(this)
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        //倒计时
        val createTime = viewModel.content!!.createTime!!
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // createTime is read in the device's default time zone; a null parse result falls back to
        // the epoch, which makes the remaining time negative.
        val localTime = (sdf.parse(createTime) ?: Date(0)).time
        val currentTime = System.currentTimeMillis()
        // Example: created at 10:00:00 and now 10:03:30 gives 600000 - 210000 = 390000 ms left.
        countdownMillis = localTime + 600000 - currentTime
        if (countdownMillis > 0) {
            DialogUtils.getInstance()!!.showWarningDialog(
                requireActivity(),
                "座位预定成功，请注意右上角倒计时，在结束前支付可成功购票"
            ) {}
            countDownTimer.start()
        } else {
            DialogUtils.getInstance()!!.showWarningDialog(
                requireActivity(), "座位预定付款超时，请重新购票"
            ) {
                requireActivity().finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here, not at stop, so the countdown goes on while the user is in the payment app.
        countDownTimer.cancel()
        EventBus.getDefault().post(ShowOrderEvent())
    }

    override fun onStop() {
        super.onStop()
    }
}
