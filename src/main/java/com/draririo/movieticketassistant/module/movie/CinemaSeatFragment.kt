/*
 * Loads one show's seat map through the view model and shows it as a grid beside a column of row
 * numbers. The loadSeatInfo callback copies film and show details into the view model's live
 * fields and groups the seats by rowNo. It pads short rows with placeholder seats and passes the
 * flattened list to seatAdapter. Seat taps go to CinemaSeatItemClickListener, which is given this
 * fragment, and the lateinit movie and showInfo are set only once that callback gets a non-null
 * result.
 */
package com.draririo.movieticketassistant.module.movie

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.MovieBean
import com.draririo.movieticketassistant.data.bean.Seat
import com.draririo.movieticketassistant.data.bean.ShowBean
import com.draririo.movieticketassistant.databinding.FragmentCinemaSeatBinding
import com.draririo.movieticketassistant.module.base.MYBaseFragment
import com.draririo.movieticketassistant.module.movie.viewModel.CinemaSeatViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.UUID
import adapter.ItemClickListener

class CinemaSeatFragment : MYBaseFragment<FragmentCinemaSeatBinding, CinemaSeatViewModel>() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * The fragment's arguments reach the view model through Koin parameters, so the show id put
     * there by the caller drives loadSeatInfo.
     */
    override val viewModel by viewModel<CinemaSeatViewModel> { parametersOf(arguments) }

    /**
     * Set only inside the load callback, so reading movie or showInfo before a successful load
     * throws UninitializedPropertyAccessException.
     */
    lateinit var movie: MovieBean
    lateinit var showInfo: ShowBean

    //当前影院座位一共有多少列
    var seatColumns: Int = 0

    //当前影院座位一共有多少排
    var seatRows: Int = 0

    /**
     * seats holds the real seats as received, and gridSeats holds the padded row-by-row list that
     * the adapter shows.
     */
    val seats = arrayListOf<Seat>()
    val columnNos = arrayListOf<Int>()
    val rowNos = arrayListOf<Int>()
    val gridSeats = arrayListOf<Seat>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        showLoading("\u52a0\u8f7d\u4e2d...")
        viewModel.loadSeatInfo {
            // The loading indicator is hidden before the null check, so it also goes away when the
            // result is null and the grid is left untouched.
            hideLoading()
            it?.let {
                gridSeats.clear()
                seats.clear()

                movie = it.film_info
                showInfo = it.show_info
                seats.addAll(it.seat_data.seats)

                // These live fields are filled with the film name, the show time plus version
                // type, and the hall name.
                viewModel.seatsLive.value = movie.name
                viewModel.priceLive.value = showInfo.show_time + " " + showInfo.show_version_type
                viewModel.orderInfoLive.value = showInfo.hall_name
                // Real seats get isUser = true and start unselected. Padding seats below get isUser =
                // false and selectStatus true, which keeps the two kinds apart.
                seats.forEach {
                    it.isUser = true
                    it.selectStatus = ObservableBoolean(false)
                    columnNos.add(it.columnNo)
                    rowNos.add(it.rowNo)
                }
                //seatColumns取最后一个座位的列号（seatRows亦然）
                seatColumns = columnNos.last()
                seatRows = rowNos.last()

                // mutableMapOf keeps insertion order, so rows reach gridSeats in the order their
                // first seat arrived, and seats within a row keep server order.
                val rowNoGroupValue = mutableMapOf<Int, ArrayList<Seat>>()
                for (seat in seats) {
                    rowNoGroupValue.getOrPut(seat.rowNo) {
                        arrayListOf()
                    }.add(seat)
                }

                // 处理排数
                for ((k, v) in rowNoGroupValue) {
                    val rowTemp: ArrayList<Seat> = arrayListOf()
                    rowTemp.addAll(v)
                    // Only rows shorter than seatColumns are padded, and rows that are long enough
                    // are copied unchanged.
                    val gap = v.size < seatColumns
                    // Every padding seat gets column -1 and is marked with isUser false, status
                    // "LK" and a random UUID as its first argument, so placeholders never collide
                    // as list items.
                    var paddingColumnNo = -1
                    if (gap) {
                        //差距个数：
                        val missingSeatCount = seatColumns  - v.size
                        // 空位交替补在行首和行尾
                        for (i in 0 until missingSeatCount) {
                            val seatTemp =
                                Seat(
                                    UUID.randomUUID().toString(),
                                    paddingColumnNo,
                                    0,
                                    rowNo = k,
                                    status = "LK",
                                    seatNo = "",
                                    seatId = "",
                                    isUser = false,
                                    selectStatus = ObservableBoolean(true),
                                )
                            // With seatColumns 10 and a row of 7 seats, 3 are missing: i=0 goes to
                            // the front, i=1 to the end and i=2 to the front again, giving 2
                            // leading and 1 trailing placeholders.
                            if (i % 2 == 0) {
                                rowTemp.add(0, seatTemp)
                            } else {
                                rowTemp.add(seatTemp)
                            }
                        }
                    }
                    gridSeats.addAll(rowTemp)
                }

                // Span count equals seatColumns, so each padded row fills exactly one line of the
                // grid.
                binding.seatRecyclerView.layoutManager = GridLayoutManager(requireContext(), seatColumns)
                binding.seatRecyclerView.adapter = seatAdapter
                seatAdapter.submitList(gridSeats)

                val tempRows = arrayListOf<Int>()
                //rows是从上到下降序排列，还是从下到上升序排列
                //是否升序
                val isAscending = if (gridSeats.size < 2 || gridSeats[0].rowNo < seatRows) true else false
                for (row in 1..seatRows) {
                    tempRows.add(row)
                }
                if (!isAscending) {
                    //降序
                    tempRows.reverse()
                }


                binding.rowRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                // Row labels use a plain CommonAdapter whose click listener does nothing.
                binding.rowRecyclerView.adapter =
                    object : CommonAdapter<Int>(
                        ListHelper.getSimpleItemCallback(),
                        itemClickListener = ItemClickListener { _, _, _, _ -> }
                    ) {
                        override fun getLayoutId(): Int {
                            return R.layout.item_row
                        }

                    }.apply {
                        submitList(tempRows)
                    }

            }
        }
    }

    /**
     * As a property initializer this runs when the fragment is constructed, so the adapter already
     * exists when the load callback attaches it.
     */
    val seatAdapter = object : CommonAdapter<Seat>(
        ListHelper.getSimpleItemCallback(),
        itemClickListener = CinemaSeatItemClickListener(
            this
        )
    ) {
        override fun getLayoutId(): Int {
            return R.layout.item_seat
        }
    }

}
