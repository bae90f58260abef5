/*
 * Lists the shows of one cinema under a grid of selectable dates and starts the first load with
 * viewModel.refresh. The companion opens this fragment with movieId, cinemaId and cinemaName
 * extras, which reach CinemaShowViewModel as the fragment arguments. Tapping a show opens
 * CinemaSeatFragment with that show's id and the cinema name.
 */
package com.draririo.movieticketassistant.module.movie

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.ShowBean
import com.draririo.movieticketassistant.data.bean.TimeBean
import com.draririo.movieticketassistant.databinding.FragmentCinemaShowBinding
import com.draririo.movieticketassistant.module.base.MYBaseListFragment
import com.draririo.movieticketassistant.module.movie.viewModel.CinemaShowViewModel
import com.draririo.movieticketassistant.util.DateUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CinemaShowFragment : MYBaseListFragment<FragmentCinemaShowBinding, CinemaShowViewModel, ShowBean>() {
    override val viewModel by viewModel<CinemaShowViewModel> { parametersOf(arguments) }

    override val adapter: CommonAdapter<ShowBean> = createPageAdapter(R.layout.item_cinema_show)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        //赋值推荐时间
        val dateList = DateUtils.getDateList()
        // Dates from DateUtils.getDateList are shown six per line.
        binding.recyclerViewTime.layoutManager = GridLayoutManager(requireContext(), 6)
        binding.recyclerViewTime.adapter =
            object : CommonAdapter<TimeBean>(
                ListHelper.getSimpleItemCallback(),
                itemClickListener = ShowDateSelectListener(dateList, this@CinemaShowFragment)
            ) {
                override fun getLayoutId(): Int {
                    return R.layout.item_time
                }
            }.apply {
                submitList(dateList)
            }

        // Loads the show list for the cinema given in the arguments.
        viewModel.refresh()

    }

    companion object CinemaShowNavigator {
        /**
         * 跳转到指定影院的放映列表
         */
        fun openCinemaShow(cinemaName: String, movieId: Int, cinemaId: Int, any: Any) {
            // The last argument is passed straight to IntentStarter as whatever starts the
            // fragment. The three extras become the new fragment's arguments.
            IntentStarter(any).apply {
                putExtra("movieId", movieId)
                putExtra("cinemaId", cinemaId)
                putExtra("cinemaName", cinemaName)
                startFragment(
                    CinemaShowFragment::class.java,
                    null
                )
            }
        }
    }

    override fun onItemClick(rootView: View, clickView: View, item: Any, position: Int) {
        // Items come from adapter, a CommonAdapter<ShowBean>, so the cast holds for its rows.
        val showBean = item as ShowBean
        // CinemaSeatFragment's view model receives these extras as its arguments.
        val showId = showBean.showid
        val cinemaName = viewModel.cinemaName

        IntentStarter(this).apply {
            putExtra("showId", showId)
            putExtra("cinemaName", cinemaName)
            startFragment(CinemaSeatFragment::class.java, null)
        }
    }

    /**
     * Returns NONE, so the list uses no load-more mode and gets its content from refresh.
     */
    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE

}
