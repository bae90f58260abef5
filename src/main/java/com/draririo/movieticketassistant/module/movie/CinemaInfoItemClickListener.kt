/*
 * Opens the show list for a tapped movie, handing the navigator the view model's current cinema
 * name, the movie's film_id, the fragment's cinemaId and the fragment.
 */
package com.draririo.movieticketassistant.module.movie

import android.view.View
import com.draririo.movieticketassistant.data.bean.MovieBean
import adapter.ItemClickListener

internal class CinemaInfoItemClickListener(
    private val fragment: CinemaInfoFragment
) : ItemClickListener {

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val bean = item as MovieBean
        // cinemaNameLive must already hold a value, because the !! throws on null.
        CinemaShowFragment.CinemaShowNavigator.openCinemaShow(
            fragment.viewModel.cinemaNameLive.value!!,
            bean.film_id,
            fragment.cinemaId,
            fragment
        )
    }
}
