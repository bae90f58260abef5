/*
 * Handles a click on a home page movie item by opening the movie detail fragment with the clicked
 * movie and a null cityBean extra instead of the current city.
 */
package com.draririo.movieticketassistant.module.home

import adapter.ItemClickListener
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.draririo.movieticketassistant.data.bean.MovieBean

class MovieItemOpenWithoutCity(
    private val fragment: HomePageFragment
) : ItemClickListener {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: Any?,
        position: Int,
    ) {
        // The item must be a MovieBean; a null or differently typed item throws here.
        val movie = item as MovieBean
        // opens the movie detail page without a city
        val starter = IntentStarter(fragment)
        starter.putExtra("movieInfo", movie)
        starter.putExtra("cityBean", null)
        starter.startFragment(MovieInfoFragment::class.java, null)
    }
}
