/*
 * Toggles seat selection on a tap and keeps couple seats together. Seats with status "N" flip
 * their own selectStatus; a seat with lovestatus 1 or 2 also flips a neighbouring partner found in
 * gridSeats by adapter position. After every tap, whatever the seat's status, the selected "N"
 * seats are joined into a summary string and written to statusLive.
 */
package com.draririo.movieticketassistant.module.movie

import android.view.View
import com.draririo.movieticketassistant.data.bean.Seat
import adapter.ItemClickListener

internal class CinemaSeatItemClickListener(
    private val seatFragment: CinemaSeatFragment
) : ItemClickListener {

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val seat = item as Seat
        // Seats whose status is not "N" are never toggled, but the summary below is still rebuilt.
        if (seat.status == "N") {
            seat.selectStatus.set(!seat.selectStatus.get())
            // Neighbours are found by indexing gridSeats with the adapter position, so the list
            // must be in the same order as the adapter items.
            if (seat.lovestatus != 0) {
                if (seat.lovestatus == 1) {
                    // 情侣左边
                    if (position + 1 < seatFragment.gridSeats.size) {
                        if (seatFragment.gridSeats[position + 1].lovestatus == 2) {
                            val partner = seatFragment.gridSeats[position + 1]
                            partner.selectStatus.set(!partner.selectStatus.get())
                        } else {
                            if (position - 1 >= 0) {
                                if (seatFragment.gridSeats[position - 1].lovestatus == 1) {
                                    val partner = seatFragment.gridSeats[position - 1]
                                    partner.selectStatus.set(!partner.selectStatus.get())
                                }
                            }
                        }
                    } else {
                        if (position - 1 >= 0) {
                            if (seatFragment.gridSeats[position - 1].lovestatus == 1) {
                                val partner = seatFragment.gridSeats[position - 1]
                                partner.selectStatus.set(!partner.selectStatus.get())
                            }
                        }
                    }
                }
                if (seat.lovestatus == 2) {
                    // 情侣右边
                    if (position - 1 >= 0 && seatFragment.gridSeats[position - 1].lovestatus == 1) {
                        val partner = seatFragment.gridSeats[position - 1]
                        partner.selectStatus.set(!partner.selectStatus.get())
                    } else {
                        if (position + 1 < seatFragment.gridSeats.size) {
                            if (seatFragment.gridSeats[position + 1].lovestatus == 1) {
                                val partner = seatFragment.gridSeats[position + 1]
                                partner.selectStatus.set(!partner.selectStatus.get())
                            }
                        }
                    }
                }
            }
        }
        // The whole grid is filtered again on each tap, so the summary always matches the current
        // selection.
        val selectSeatList = seatFragment.gridSeats.filter { it.selectStatus.get() && it.status == "N" }
        var seatStr = ""
        if (selectSeatList.isNotEmpty()) {
            // For example, seatNo values A and B give "A、B"; with nothing selected the string
            // stays empty.
            seatStr = selectSeatList.joinToString(separator = "、") { it.seatNo }
        }
        seatFragment.viewModel.statusLive.value = seatStr
    }


}
