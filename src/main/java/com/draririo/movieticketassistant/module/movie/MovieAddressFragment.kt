/*
 * Shows a list of entries for one movie in one city; each entry carries a cinema name and id, and
 * tapping one opens CinemaShowFragment with the movie id. The view model is built by Koin from the
 * fragment arguments, and Navigator is the entry point that supplies cityBean, movieId and
 * movieName. onViewCreated binds the layout, fills a six-column date grid, runs the first refresh
 * and fetches regions into a local list. Picking a region in the bottom sheet rewrites the address
 * label, stores the region id in areaIdLive and refreshes again.
 */
package com.draririo.movieticketassistant.module.movie

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.DialogBean
import com.draririo.movieticketassistant.data.bean.MovieAddressBean
import com.draririo.movieticketassistant.data.bean.TimeBean
import com.draririo.movieticketassistant.databinding.FragmentMovieAddressBinding
import com.draririo.movieticketassistant.module.base.MYBaseListFragment
import com.draririo.movieticketassistant.module.movie.viewModel.MovieAddressViewModel
import com.draririo.movieticketassistant.util.DateUtils
import com.draririo.movieticketassistant.util.SplashAdHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MovieAddressFragment :
    MYBaseListFragment<FragmentMovieAddressBinding, MovieAddressViewModel, MovieAddressBean>() {
    /**
     * Region choices, index-aligned with the sheet items. Index 0 is the entry with an empty
     * region id and is always present; the rest are appended only when loadAreas answers, so a
     * sheet opened earlier shows just that first entry.
     */
    private val regions = ArrayList<DialogBean>()
    /**
     * Koin hands the fragment's arguments Bundle to the view model as its construction parameter.
     */
    override val viewModel: MovieAddressViewModel by viewModel { parametersOf(arguments) }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val adapter: CommonAdapter<MovieAddressBean> =
        createPageAdapter(R.layout.item_movie_address)

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        item as MovieAddressBean
        // movieId must be a numeric string, because toInt() throws NumberFormatException
        // otherwise.
        CinemaShowFragment.CinemaShowNavigator.openCinemaShow(
            item.cinema_name,
            viewModel.movieId.toInt(),
            item.cinemaid,
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // lifecycleOwner lets LiveData used in the layout push updates to the views; it is set
        // before refresh() so the first load is observed.
        binding.lifecycleOwner = this
        binding.tvAddress.text = viewModel.cityBean.cityName
        //处理日期选择
        val dateList = DateUtils.getDateList()
        binding.recyclerViewTime.layoutManager =
            GridLayoutManager(requireContext(), 6)
        // Date cells use BR.viewModel as their binding variable; clicks go to
        // AddressDateSelectListener together with the same dateList the adapter shows.
        val timeAdapter = object : CommonAdapter<TimeBean>(
            ListHelper.getSimpleItemCallback(),
            itemClickListener = AddressDateSelectListener(dateList, this),
            variableId = BR.viewModel
        ) {
            override fun getLayoutId(): Int = R.layout.item_time
        }
        timeAdapter.submitList(dateList)
        binding.recyclerViewTime.adapter = timeAdapter
        viewModel.refresh()
        regions.add(DialogBean("", "全部", ObservableBoolean(true)))
        viewModel.loadAreas { list ->
            list.forEach {
                regions.add(DialogBean(it.regionid, it.regionname, ObservableBoolean(false)))
            }
        }

        binding.tvAddress.setOnClickListener {
            // Example: position 0 shows only the city name and sets the empty region id. Position
            // 2 shows the city name followed directly by regions[2].regionname, with no separator,
            // and sets that region's id.
            val onRegionSelected = { position: Int ->
                binding.tvAddress.text =
                    if (position != DEFAULT_INDEX) "${viewModel.cityBean.cityName}${regions[position].regionname}" else viewModel.cityBean.cityName
                viewModel.areaIdLive.value = regions[position].regionid
                viewModel.refresh()
            }
            val builder = QMUIBottomSheet.BottomListSheetBuilder(requireContext())
            regions.forEach { builder.addItem(it.regionname) }
            // Sheet positions equal regions indices because the items were added in list order.
            builder.setOnSheetItemClickListener { dialog, _, position, _ ->
                dialog.dismiss()
                onRegionSelected(position)
            }
            builder.build().show()
        }
        // The completion callback is empty, so nothing here waits for the ad.
        SplashAdHelper.showSplashAd(requireActivity(), {})
    }

    override fun createPageConfig() = super.createPageConfig().apply {
        // An empty list shows the cinema loading layout instead of a blank page.
        emptyLayoutId = R.layout.loading_cinema_view
    }

    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE

    object Navigator {
        fun navigate(
            context: Any,
            cityBean: CityBean,
            movieId: String,
            movieName: String
        ) {
            // context is passed to IntentStarter as is, whatever its type; the extras are keyed by
            // plain strings, so readers must use the same keys.
            val starter = IntentStarter(context)
            starter.putExtra("cityBean", cityBean)
            starter.putExtra("movieId", movieId)
            starter.putExtra("movieName", movieName)
            starter.startFragment(MovieAddressFragment::class.java, null)
        }
    }
}
