/*
 * Shows a cinema's name and its films in a three-column grid. The companion starts this fragment
 * with the cinema id as an extra, and Koin builds CinemaInfoViewModel from the fragment's
 * arguments. After the view is created, the page, the view model and the lifecycle owner go into
 * the binding. The callback passed to onCinemaInfo then fills the name LiveData, stores the id and
 * builds the adapter.
 */
package com.draririo.movieticketassistant.module.movie

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.MovieBean
import com.draririo.movieticketassistant.databinding.FragmentCinemaInfoBinding
import com.draririo.movieticketassistant.module.base.MYBaseFragment
import com.draririo.movieticketassistant.module.movie.viewModel.CinemaInfoViewModel
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.viewModel

class CinemaInfoFragment : MYBaseFragment<FragmentCinemaInfoBinding, CinemaInfoViewModel>() {
    companion object CinemaInfoNavigator {
        fun openCinemaInfo(cinemaId: Int, any: Any) {
            // The id goes under the extra key cinemaId, and null is passed as the second
            // startFragment argument.
            IntentStarter(any).putExtra("cinemaId", cinemaId).startFragment(CinemaInfoFragment::class.java, null)
        }
    }

    /**
     * Reading this before the onCinemaInfo callback assigns it throws IllegalStateException.
     */
    var cinemaId by Delegates.notNull<Int>()

    /**
     * The arguments Bundle, possibly null, is handed to Koin's parametersOf for the view model
     * definition.
     */
    override val viewModel by viewModel<CinemaInfoViewModel> { org.koin.core.parameter.parametersOf(arguments) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        binding.page = this@CinemaInfoFragment
        binding.viewModel = viewModel
        // A lifecycle owner is needed so LiveData such as cinemaNameLive refreshes the layout.
        binding.lifecycleOwner = this@CinemaInfoFragment
        viewModel.onCinemaInfo {
            // Setting value directly only works if onCinemaInfo runs this callback on the main
            // thread.
            viewModel.cinemaNameLive.value = it.cinema_info.cinema_name
            this@CinemaInfoFragment.cinemaId = it.cinema_info.cinemaid
            val film_list = it.film_list

            // When film_list is null, the recycler view gets no layout manager or adapter and
            // stays empty.
            if (film_list != null) {
                binding.recyclerView.layoutManager = GridLayoutManager(
                    requireContext(),
                    3
                )

                // Each run of the callback attaches a fresh adapter rather than submitting to the
                // existing one.
                binding.recyclerView.adapter =
                    object : CommonAdapter<MovieBean>(
                        BR.viewModel,
                        itemCallback = ListHelper.getSimpleItemCallback(),
                        itemClickListener = CinemaInfoItemClickListener(this@CinemaInfoFragment)
                    ) {
                        // Each film cell inflates item_hot_movie, and taps go to
                        // CinemaInfoItemClickListener built with this fragment.
                        override fun getLayoutId(): Int {
                            return R.layout.item_hot_movie
                        }
                    }.apply {
                        submitList(film_list)
                    }
            }
        }

    }
}
