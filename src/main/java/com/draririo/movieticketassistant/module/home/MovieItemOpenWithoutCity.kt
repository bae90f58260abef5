package com.draririo.movieticketassistant.module.home

import adapter.ItemClickListener
import android.view.View
import com.welsalia.base.util.d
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
        // The cast throws for a null or non-MovieBean item.
        val movie = item as MovieBean
        // opens the movie detail page without a city
        val starter = d(fragment)
        starter.b("movieInfo", movie)
        // The key is still put, with a null value, so the receiving page must accept a missing
        // city.
        starter.b("cityBean", null)
        starter.a(MovieInfoFragment::class.java, null)
    }
}
