/*
 * Lists the movies saved in the local collection. The view model reads every row, keeps the raw
 * beans and shows copies of them, with no paging. Tapping a movie's button opens the address
 * screen for its stored city. Tapping the like icon removes or re-adds the row and flips the icon
 * right away.
 */
package com.draririo.movieticketassistant.module.mine

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.CopyMovie
import com.draririo.movieticketassistant.databinding.FragmentMyCollectBinding
import com.draririo.movieticketassistant.module.base.MYBaseListFragment
import com.draririo.movieticketassistant.module.movie.MovieAddressFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import page.PageConfig
import toast.ToastUtil

class MyCollectFragment : MYBaseListFragment<FragmentMyCollectBinding, MyCollectViewModel, CopyMovie>() {

    override val adapter: CommonAdapter<CopyMovie>
        get() = pageAdapter
    override val viewModel by viewModel<MyCollectViewModel>()
    private val pageAdapter = createPageAdapter<CopyMovie>(R.layout.item_search_movie)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = this
        // Data loads once, when the view is created. It does not reload on resume.
        viewModel.refresh()
    }

    override fun createPageConfig(): PageConfig.Builder {
        val config = super.createPageConfig()
        // This layout shows when the collection table has no rows.
        config.emptyLayoutId = R.layout.page_empty_my_collect
        return config
    }

    /**
     * Paging is off because loadData returns the whole table in one call.
     */
    override val loadMoreType get() = LoadMoreType.NONE

    override fun onItemChildClick(itemView: View, view: View, item: Any, position: Int) {
        item as CopyMovie
        when (view.id) {
            R.id.tvMovieUp -> {
                // The copy has no city fields, so the raw bean is found by position. This works
                // only because loadData fills movies in the same order as the shown copies. Both
                // the city id and the city name must be non-null.
                val movieBean = viewModel.movies[position]
                MovieAddressFragment.Navigator.navigate(
                    this, CityBean(movieBean.city_id!!, movieBean.cityName!!, null, null),
                    item.film_id.toString(), item.name
                )
            }

            R.id.ivLike -> {
                // True means the movie is still collected, since every copy starts selected.
                // Unliking deletes it by film_id but leaves it in the list, so it can be collected
                // again.
                if (item.selectStatus.get()) {
                    viewModel.delete(item.film_id) {
                        ToastUtil.show(this, "取消收藏")
                    }

                } else {
                    // The stored raw bean is inserted back as it was.
                    val movieBean = viewModel.movies[position]
                    viewModel.execute {
                        viewModel.movieDao.insert(movieBean)
                    }.success {
                        ToastUtil.show(this@MyCollectFragment, "收藏成功")
                    }
                }
                // The icon flips at once, before the database work has finished.
                item.selectStatus.set(!item.selectStatus.get())
            }
        }
    }
}
