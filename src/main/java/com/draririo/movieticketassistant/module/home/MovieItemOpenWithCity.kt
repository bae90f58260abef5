/*
 * Handles a click on a home page movie item by opening the movie detail fragment with the clicked
 * movie and the city currently held in the application-wide city LiveData.
 */
package com.draririo.movieticketassistant.module.home

import adapter.ItemClickListener
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.draririo.movieticketassistant.MyApplication
import com.draririo.movieticketassistant.data.bean.MovieBean

class MovieItemOpenWithCity(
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
        // The !! throws if no city has been set yet, so a click only works once a city is loaded.
        val cityBean = MyApplication.cityLiveData.value!!
        // opens the movie detail page with the selected movie and the current city
        val starter = IntentStarter(fragment)
        starter.putExtra("movieInfo", movie)
        starter.putExtra("cityBean", cityBean)
        starter.startFragment(MovieInfoFragment::class.java, null)
    }
}
