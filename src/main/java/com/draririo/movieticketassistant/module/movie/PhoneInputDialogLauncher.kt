/*
 * Drives seat purchase from the seat screen. It asks for a phone number, has the user confirm it,
 * and then builds a seat list from the selected "N" seats. Each seat gets the show's net_price,
 * replaced by the user_price of a matching area from the area_price JSON. The list is serialised
 * and sent to lockSeat. On success the order screen opens and the activity finishes; hideLoading
 * is passed as lockSeat's second callback.
 */
package com.draririo.movieticketassistant.module.movie

import android.text.TextUtils
import com.welsalia.base.util.IntentStarter
import com.google.gson.reflect.TypeToken
import com.draririo.movieticketassistant.data.bean.AreaPriceBean
import com.draririo.movieticketassistant.data.bean.OrderInfo
import com.draririo.movieticketassistant.data.bean.SeatDataBean
import com.draririo.movieticketassistant.module.order.OrderFragment
import com.draririo.movieticketassistant.util.DialogUtils
import com.rainy.utils.getGson

internal class PhoneInputDialogLauncher(
    private val fragment: CinemaSeatFragment,
) : () -> Unit {
    override fun invoke() {
        DialogUtils.getInstance()!!.showInputDialog(
            fragment.requireActivity(),
            "请输入电话号码",
            3
        ) { phone: String ->
            DialogUtils.getInstance()!!.showConfirmDialog(
                fragment.requireActivity(),
                "温馨提示",
                "核对您的购票的手机号为: $phone",
                CancelCallback,
                SubmitCallback@{
                    // Uses the same filter as the seat click listener, so the payload holds the
                    // seats shown as selected.
                    val selectSeatList =
                        fragment.gridSeats.filter { it.selectStatus.get() && it.status == "N" }
                    val seatDataList = ArrayList<SeatDataBean>()
                    val areaEntities = ArrayList<AreaPriceBean>()
                    // An empty or null area_price skips parsing, and every seat then keeps
                    // net_price.
                    if (!TextUtils.isEmpty(fragment.showInfo.area_price)) {
                        val areaEntity: List<AreaPriceBean> =
                            getGson()
                                .fromJson(
                                    fragment.showInfo.area_price,
                                    object : TypeToken<List<AreaPriceBean>>() {}.type
                                )
                        areaEntities.addAll(areaEntity)
                    }

                    selectSeatList.forEach { seat ->
                        seatDataList.add(
                            SeatDataBean(
                                seat.areaId,
                                seat.seatId,
                                seat.lovestatus,
                                seat.seatNo,
                                seat.columnNo,
                                seat.rowNo,
                                fragment.showInfo.net_price
                            )
                        )
                    }

                    if (!areaEntities.isEmpty()) {
                        // Each seat is checked against every area, and each match overwrites the
                        // price, so with duplicate area entries the last one wins. For example, a
                        // seat with area_id "x" and one area with area "x" gets that area's
                        // user_price. Seats with an empty area_id keep net_price.
                        seatDataList.forEach { seat ->
                            areaEntities.forEach { area ->
                                if (!TextUtils.isEmpty(seat.area_id) && area.area == seat.area_id) {
                                    seat.price = area.price.user_price
                                }
                            }
                        }
                    }

                    println("====${getGson().toJson(seatDataList)}")
                    // This single JSON string goes to lockSeat and also to the order screen as the
                    // seatData extra, so both see the same payload.
                    val seatData = getGson().toJson(seatDataList)
                    fragment.showLoading(
                        "加载中..."
                    )

                    // Runs only after lockSeat reports success; the loading shown above is hidden
                    // on any answer or failure.
                    fun onSuccess(orderInfo: OrderInfo) {
                        // The extras carry the show, order number, cinema name, seat JSON and
                        // phone number to OrderFragment.
                        IntentStarter(fragment).apply {
                            putExtra(
                                "showId",
                                fragment.showInfo.showid
                            )
                            putExtra(
                                "orderNumber",
                                orderInfo.order_number
                            )
                            putExtra(
                                "cinemaName",
                                fragment.viewModel.cinemaName
                            )
                            putExtra(
                                "seatData",
                                seatData
                            )
                            putExtra(
                                "tel",
                                phone
                            )
                            startFragment(
                                OrderFragment::class.java,
                                null
                            )
                        }
                        // Finishes the host activity after starting the order screen, so going
                        // back does not return to seat selection.
                        fragment.requireActivity().finish()
                    }

                    // The local onSuccess is passed by reference and runs only with the OrderInfo
                    // from a successful lock.
                    fragment.viewModel.lockSeat(
                        phone,
                        fragment.showInfo.showid,
                        seatData,
                        ::onSuccess,
                        fragment::hideLoading
                    )
                }
            )
        }
    }

}
