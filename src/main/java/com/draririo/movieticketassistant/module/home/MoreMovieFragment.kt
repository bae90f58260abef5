/*
 * Shows a paged three-column movie grid and opens MovieInfoFragment for a tapped movie. Koin
 * builds the view model from the fragment's arguments. adapter and createLayoutManager are
 * overrides for MYBaseListFragment. initView binds page and view model, then calls refresh to
 * start loading.
 */
package com.draririo.movieticketassistant.module.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.util.IntentStarter
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.MovieBean
import com.draririo.movieticketassistant.databinding.FragmentMoreMovieBinding
import com.draririo.movieticketassistant.module.base.MYBaseListFragment
import com.draririo.movieticketassistant.module.home.viewModel.MoreMovieViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 更多电影列表
 */
class MoreMovieFragment : MYBaseListFragment<FragmentMoreMovieBinding, MoreMovieViewModel, MovieBean>() {
    /**
     * The fragment's arguments Bundle is the Koin parameter used to build the view model.
     */
    override val viewModel by viewModel<MoreMovieViewModel> { parametersOf(arguments) }

    /**
     * A getter, so it reads movieAdapter at call time even though that property is declared
     * further down.
     */
    override val adapter: CommonAdapter<MovieBean>
        get() = movieAdapter


    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 3)

    private val movieAdapter = createPageAdapter<MovieBean>(R.layout.item_hot_movie)

    /**
     * item arrives as Any and is cast to MovieBean, the adapter's item type; type 0 forwards the
     * view model's city, and any other type sends a null cityBean.
     */
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val movieBean = item as MovieBean
        if (viewModel.type == 0) {
            val city = viewModel.city
            val starter = IntentStarter(this)
            starter.putExtra("movieInfo", movieBean)
            starter.putExtra("cityBean", city)
            starter.startFragment(MovieInfoFragment::class.java, null)
        } else {
            val starter = IntentStarter(this)
            starter.putExtra("movieInfo", movieBean)
            starter.putExtra("cityBean", null)
            starter.startFragment(MovieInfoFragment::class.java, null)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.apply {
            setPage(this@MoreMovieFragment)
            setViewModel(this@MoreMovieFragment.viewModel)
            setLifecycleOwner(this@MoreMovieFragment)
        }
        // Starts the load only after the binding holds this page and view model.
        viewModel.refresh()

    }
}
