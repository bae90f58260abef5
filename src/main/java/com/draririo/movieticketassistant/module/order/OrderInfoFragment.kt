/*
 * Shows one order's details. The view model receives the fragment's arguments and loads the order.
 * Its callback then turns handle_step into a status label and joins the seats into a message
 * string. For handle_step 3 or 4 it also builds one CodeBean per ticket and shows them in a
 * non-looping banner. OrderInfoStarter opens this fragment, putting the order number under
 * "orderNumber".
 */
package com.draririo.movieticketassistant.module.order

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.draririo.movieticketassistant.data.bean.CodeBean
import com.draririo.movieticketassistant.databinding.FragmentOrderInfoBinding
import com.draririo.movieticketassistant.module.base.MYBaseFragment
import com.draririo.movieticketassistant.module.order.adapter.CodeBannerAdapter
import com.draririo.movieticketassistant.module.order.viewModel.OrderInfoViewModel
import com.draririo.movieticketassistant.util.SplashAdHelper
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 订单信息
 */
class OrderInfoFragment : MYBaseFragment<FragmentOrderInfoBinding, OrderInfoViewModel>() {

    /**
     * Koin hands the fragment's arguments Bundle, which may be null, to the view model's
     * constructor as a parameter.
     */
    override val viewModel by viewModel<OrderInfoViewModel> { parametersOf(arguments) }

    companion object {
        const val DEFAULT_VALUE = 0;
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The loading indicator is hidden only inside the getOrderInfo callback, so it stays
        // visible until that callback runs.
        showLoading("加载中...")
        viewModel.getOrderInfo {
            hideLoading()
            viewModel.orderInfo.value = it;
            // Any handle_step outside -2 to 3, such as 4, falls through to the settled label.
            binding.tvStatus.text =
                if (it.handle_step == -2) "出票失败" else if (it.handle_step == -1) "支付超时" else if (it.handle_step == 0) "待支付" else if (it.handle_step == 1) "已支付" else if (it.handle_step == 2) "出票中" else if (it.handle_step == 3) "已出票" else "已结算"

            viewModel.message.value = it.seat_data.map(SeatPositionMapper).joinToString(",")

            // Ticket codes are built only for steps 3 and 4; for every other step the banner is
            // left without an adapter.
            if (it.handle_step == 3 || it.handle_step == 4) {

                val codeList = ArrayList<CodeBean>()
                // If tickets is null, nothing is added and the banner still gets an empty list.
                it.tickets?.map { ticket ->
                    var code = ticket.text_info
                    var codeControl = ticket.old_text_info
                    val newCode = ticket.old_text_ycode
                    // When text_info and old_text_info are both set, old_text_info becomes the
                    // shown code. For example, text_info A, old_text_info B and old_text_ycode C
                    // give code B and control C; with no C, both become B.
                    if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(codeControl)) {
                        if (TextUtils.isEmpty(newCode)) {
                            code = codeControl
                        } else {
                            code = codeControl
                            codeControl = newCode
                        }
                    } else if (TextUtils.isEmpty(newCode)) {
                        // With no old_text_ycode, whichever code exists fills both fields. Two
                        // missing codes become empty strings, so the !! below never meets null.
                        if (TextUtils.isEmpty(code) && TextUtils.isEmpty(codeControl)) {
                            code = ""
                            codeControl = ""
                        } else if (TextUtils.isEmpty(code) && !TextUtils.isEmpty(codeControl)) {
                            code = codeControl
                        } else {
                            codeControl = code
                        }
                    } else {
                        // only one of the two codes (or neither) is present: append the extra code to it
                        code = if (TextUtils.isEmpty(code) && !TextUtils.isEmpty(codeControl)) {
                            codeControl + "|" + newCode
                        } else if (!TextUtils.isEmpty(code) && TextUtils.isEmpty(codeControl)) {
                            code + "|" + newCode
                        } else {
                            newCode
                        }
                        codeControl = newCode
                    }
                    // The control value is passed first and the code second; handle_step is read
                    // back from orderInfo, which was set at the top of the callback.
                    codeList.add(CodeBean(codeControl!!, code!!, viewModel.orderInfo.value!!.handle_step))
                }

                // The banner is tied to the fragment's lifecycle and auto-loop is turned off, so
                // the user pages through the ticket codes by hand.
                val adapter = CodeBannerAdapter(requireContext(), codeList)
                binding.banner.addBannerLifecycleObserver(this).setAdapter(adapter, false)
                binding.banner.isAutoLoop(false);
            }
        }

        SplashAdHelper.showSplashAd(requireActivity()) {

        }

    }

    object OrderInfoStarter {
        @JvmStatic
        fun start(fragment: Fragment, orderNumber: String) {
            val starter = IntentStarter(fragment)
            starter.putExtra("orderNumber", orderNumber)
            starter.startFragment(OrderInfoFragment::class.java, null)
        }
    }
}
