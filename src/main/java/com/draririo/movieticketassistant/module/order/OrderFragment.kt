/*
 * Shows a pending ticket order: it parses the chosen seats held by the view model, totals their
 * prices and starts a ten-minute countdown. initView fills the view model's observable values, and
 * saveOrder later reads them back to build a SaveOrderBean for viewModel.saveOrder.
 * showPaymentDialog takes a MyOrder and starts payment. showCancelDialog is reached from the back
 * key or when the countdown ends, and it either releases the seats or finishes the activity,
 * depending on isOrderLocked.
 */
package com.draririo.movieticketassistant.module.order

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.coroutineScope
import com.welsalia.common.UserInfo
import com.draririo.movieticketassistant.data.bean.DialogBean
import com.draririo.movieticketassistant.data.bean.MyOrder
import com.draririo.movieticketassistant.data.bean.SaveOrderBean
import com.draririo.movieticketassistant.data.bean.SeatDataBean
import com.draririo.movieticketassistant.databinding.FragmentOrderBinding
import com.draririo.movieticketassistant.module.base.MYBaseFragment
import com.draririo.movieticketassistant.module.order.viewModel.OrderViewModel
import com.draririo.movieticketassistant.util.DialogUtils
import com.rainy.utils.getGson
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.MiniProgramPayment

class OrderFragment : MYBaseFragment<FragmentOrderBinding, OrderViewModel>() {

    /**
     * The fragment's arguments bundle is handed to the view model as a Koin parameter.
     */
    override val viewModel: OrderViewModel by viewModel { org.koin.core.parameter.parametersOf(arguments) }

    var myOrder: MyOrder? = null

    /**
     * When false, confirming the cancel dialog releases the seats; when true, it only finishes the
     * activity, and the dialog uses shorter wording.
     */
    var isOrderLocked = false

    //倒计时，单位毫秒
    private val countDownTimer = object : CountDownTimer((10 * 60 * 1000).toLong(), 1000) {

        // Converts the remaining milliseconds to mm:ss; for example, 125000 ms becomes 125 s,
        // which becomes "02:05".
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000

            val minute = seconds / 60
            val second = seconds % 60
            binding.tvTime.text = String.format("%02d:%02d", minute, second)
        }

        override fun onFinish() {
            binding.tvTime.text = "00:00"
            // Time running out opens the same exit dialog as the back key.
            this@OrderFragment.showCancelDialog(viewModel.orderNumber)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // view binding
        binding.page = this
        binding.viewModel = viewModel
        // With a lifecycle owner set, the bound LiveData values update the layout as they change.
        binding.lifecycleOwner = this

        //显示选中的座位数及价格等信息
        if (viewModel.seatData != null) {

            // The TypeToken subclass keeps the List<SeatDataBean> element type for Gson.
            val type = SeatListType().type
            val seats = getGson().fromJson<List<SeatDataBean>>(viewModel.seatData, type)
            val seatCount = seats.size

            var totalPrice = 0.0
            for (seat in seats) {
                totalPrice += seat.price!!
            }
            // Doubles are summed and then rounded half-up to two decimals; for example, 35.5 +
            // 40.0 gives "75.50".
            val totalPriceStr = BigDecimal(totalPrice).setScale(2, RoundingMode.HALF_UP).toString()

            val seatStr = seats.joinToString(",") { s -> s.seatNo }

            // The seat count, price text and comma-joined seat numbers go into statusCode, payText
            // and cinemaNameText, and saveOrder reads all three back.
            viewModel.statusCode.value = seatCount
            viewModel.payText.value = totalPriceStr
            viewModel.cinemaNameText.value = seatStr
        }

        // 获取电影详细数据 data
        viewModel.getSeatList {
            viewModel.movie.value = it.film_info
            viewModel.show.value = it.show_info
        }

        // 显示提示信息
        DialogUtils.getInstance()!!.showWarningDialog(requireActivity(), "座位预定成功，请注意右上角倒计时，在结束前支付可成功购票") {}

        countDownTimer.start()
    }

    override fun onBackPressed(): Boolean {
        // Every back press opens the exit dialog, and true is returned each time.
        showCancelDialog(viewModel.orderNumber)
        return true
    }

    /**
     * Shows loading, gathers the member code and the values stored by initView and getSeatList,
     * and sends the request with a callback holding this fragment.
     */
    fun saveOrder() {

        showLoading("加载中...")

        val memberCode = UserInfo.getMemberCode(requireContext())

        val orderNumber = viewModel.orderNumber
        val cinemaName = viewModel.cinemaName
        val movieName = viewModel.movie.value!!.name
        val playTime = viewModel.show.value!!.show_time
        val hallName = viewModel.show.value!!.hall_name
        // The formatted price text is parsed back, so "75.50" becomes 75.5.
        val money = viewModel.payText.value!!.toDouble()
        val ticketNum = viewModel.statusCode.value!!
        val seatName = viewModel.cinemaNameText.value!!
        val mobile = viewModel.tel!!
        val moviePic = viewModel.movie.value!!.pic

        val params = SaveOrderBean(
            memberCode,
            cinemaName,
            hallName,
            "0003610F7886018",
            movieName,
            playTime,
            orderNumber,
            0,
            money,
            0,
            mobile,
            seatName,
            ticketNum,
            moviePic)

        viewModel.saveOrder(params, OrderResultCallback(this))

    }

    fun showPaymentDialog(order: MyOrder) {
        val list = mutableListOf(
            DialogBean("weixin","微信"),
        )

        // The list holds one entry, so position 0 is the only choice offered.
        DialogUtils.getInstance()!!.showListDialog(requireActivity(), "支付方式", list){
            position: Int ->
            when (position) {
                0-> {
                    MiniProgramPayment.pay(
                        requireActivity(),
                        viewModel.cinemaName,
                        order.transAmt.toFloat(),
                        order.orderId,
                        order.originalId,
                        order.path,
                        "mgmovie",
                        OrderPaymentResultCallback(this))

                }
                else->{
                    // The coroutine runs in the lifecycle scope, so it is cancelled when the
                    // fragment is destroyed.
                    lifecycle.coroutineScope.launch { startPayment(this@OrderFragment, order) }

                }
            }
        }
    }

    fun showCancelDialog(orderNumber: String) {

        var content = "订单还未支付,退出订单将释放座位，是否确认退出？"
        if (isOrderLocked) {
            content = "订单还未支付，是否确认退出？"
        }

        // EmptyAction fills the callback slot before the trailing lambda, so that action does
        // nothing.
        DialogUtils.getInstance()!!.showConfirmDialog(requireActivity(), "温馨提示", content, EmptyAction) {
            if (!isOrderLocked) {
                showLoading("加载中...")
                viewModel.unlockSeat(orderNumber, OrderFinishCallback(this))
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks and the onFinish dialog once the fragment is destroyed.
        countDownTimer.cancel()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        /**
         * Exposes the constant to Java callers as a plain static field.
         */
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
