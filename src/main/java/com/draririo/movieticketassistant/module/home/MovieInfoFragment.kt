/*
 * Shows one movie's details: it turns the movie's image data into a three-column picture grid,
 * asks the view model to load extra info, and backs the expand, like and buy buttons bound through
 * the page variable. isLiked becomes true when loadMovieInfo calls back, and it decides whether a
 * like click deletes or inserts the movie.
 */
package com.draririo.movieticketassistant.module.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.databinding.FragmentMovieInfoBinding
import com.draririo.movieticketassistant.module.base.MYBaseFragment
import com.draririo.movieticketassistant.module.home.viewModel.MovieInfoViewModel
import com.draririo.movieticketassistant.module.movie.MovieAddressFragment
import org.json.JSONArray
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MovieInfoFragment : MYBaseFragment<FragmentMovieInfoBinding, MovieInfoViewModel>() {

    override val viewModel by viewModel<MovieInfoViewModel> { parametersOf(arguments) }

    var isLiked: Boolean = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var isInitialized = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.vm = viewModel
        binding.lifecycleOwner = this

        // imgs holds a JSON array string, and each element becomes one image, so a two-element
        // array gives two pictures. Without imgs the grid shows only pic. A malformed string makes
        // JSONArray throw JSONException.
        var list = viewModel.movie.imgs?.let { it ->
            val jsonArr = JSONArray(it)
            mutableListOf<String>().apply {
                for (i in 0 until jsonArr.length()) {
                    val item = jsonArr.getString(i)
                    this.add(item)
                }
            }
        } ?: listOf(viewModel.movie.pic)
        val spanCount = 3
        // Relative image paths are served from the CDN
        list = list.map { item ->
            if (!item.startsWith("http"))
                "https://gw.alicdn.com/$item"
            else
                item
        }
        binding.picRecyclerView.run {
            layoutManager =
                GridLayoutManager(requireContext(), spanCount)
            adapter = object : CommonAdapter<String>(
                BR.viewModel,
                ListHelper.getSimpleItemCallback(),
                null
            ) {
                override fun getLayoutId() = R.layout.item_pic_movie
            }.apply {
                submitList(list)
            }
        }
        viewModel.run {
            // The callback switches the page to the liked state and fills the heart icon.
            loadMovieInfo(viewModel.movie.film_id) {
                isLiked = true
                binding.ivLike.setImageResource(R.drawable.ic_love)
            }
        }
    }

    fun onClickExpand(view: View) {
        // Lifts the line limit so the full introduction is shown.
        binding.tvIntro.maxLines = Int.MAX_VALUE
    }

    fun onClickLike(view: View) {
        // isLiked chooses between delete and insert, and each success action receives this
        // fragment.
        if (isLiked) viewModel.delete(viewModel.movie.film_id, UncollectSuccessAction(this))
        else viewModel.insert(viewModel.movie, CollectSuccessAction(this))
    }

    fun onClickBuy(view: View) {
        MovieAddressFragment.Navigator.navigate(
            this, viewModel.city!!, viewModel.movie.film_id.toString(), viewModel.movie.name
        )
    }
}
