/*
 * Lists movie search results from SearchViewModel in a single list with no paging.
 * SearchActionListener handles the editor action on the input box. Each result row has a like
 * toggle that collects or uncollects the movie for the view model's city, and a button that opens
 * MovieAddressFragment for that movie.
 */
package com.draririo.movieticketassistant.module.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.CopyMovie
import com.draririo.movieticketassistant.data.bean.MovieBean
import com.draririo.movieticketassistant.databinding.FragmentMovieSearchBinding
import com.draririo.movieticketassistant.module.base.MYBaseListFragment
import com.draririo.movieticketassistant.module.home.viewModel.SearchViewModel
import com.draririo.movieticketassistant.module.movie.MovieAddressFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import page.list.ListConfig
import org.koin.core.parameter.parametersOf

class SearchMovieFragment : MYBaseListFragment<FragmentMovieSearchBinding, SearchViewModel, CopyMovie>() {

    override val viewModel by viewModel<SearchViewModel> { parametersOf(arguments) }

    /**
     * Created once per fragment and returned by adapter, so the base class always works with this
     * same instance.
     */
    private val pageAdapter = createPageAdapter<CopyMovie>(R.layout.item_search_movie)

    override val adapter: CommonAdapter<CopyMovie>
        get() = pageAdapter

    /**
     * Reuses the base configuration and only replaces the layout.
     */
    override val listConfig: ListConfig
        get() = super.listConfig.apply {
            layoutId = R.layout.fragment_movie_search
        }

    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE

    override fun onItemChildClick(itemView: View, view: View, data: Any, position: Int) {
        val item = data as CopyMovie
        if (view.id == R.id.ivLike) {
            // A false selectStatus means the movie is not yet collected, so the click inserts it;
            // true means the click deletes it.
            if ((item).selectStatus.get().not()) {
                viewModel.run {
                    insert(movieInfo = MovieBean(
                        film_id = item.film_id,
                        cast = item.cast,
                        film_code = item.film_code,
                        film_types = item.film_types,
                        grade = item.grade,
                        name = item.name!!,
                        pic = item.pic,
                        city_id = viewModel.city.cityId,
                        cityName = viewModel.city.cityName
                    ), success = CollectToastCallback(this@SearchMovieFragment))
                }
            } else {
                viewModel.run {
                    delete(item.film_id, UncollectToastCallback(this@SearchMovieFragment))
                }
            }
            // The flag is flipped right after the request is issued rather than in the callback,
            // so the icon changes without waiting for the result.
            item.selectStatus.set(!item.selectStatus.get())
        }
        // This is not an else branch, but the two ids differ, so at most one branch runs per
        // click.
        if (view.id == R.id.tvMovieUp) {
            MovieAddressFragment.Navigator.navigate(
                this,
                viewModel.city,
                item.film_id.toString(),
                item.name
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.vm = viewModel
        binding.lifecycleOwner = this
        binding.inputEdit.apply {
            setOnEditorActionListener(SearchActionListener(this, this@SearchMovieFragment))
            // Requesting focus and calling showSoftInput opens the keyboard at once, so the user
            // can type without tapping the box.
            requestFocus()
            val im: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.showSoftInput(this, 0)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
