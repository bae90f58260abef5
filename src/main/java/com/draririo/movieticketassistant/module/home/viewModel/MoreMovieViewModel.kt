/*
 * Loads movies of one type for one city, twenty per request, for the shared list base class. The
 * type and city are read from the bundle once, at construction. page starts at 1 and only grows
 * through nextPage, so each loadData call asks for whatever page is current at that moment.
 */
package com.draririo.movieticketassistant.module.home.viewModel

import com.draririo.movieticketassistant.data.net.ApiConfig
import android.app.Application
import android.os.Bundle
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.MovieBean
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.base.MYBaseListViewModel
import com.draririo.movieticketassistant.util.ApiSigner

class MoreMovieViewModel(
    app: Application,
    bundle: Bundle,
    val myApi: MyApi
) : MYBaseListViewModel(app) {

    val type = bundle.getInt("type")
    /**
     * Throws during construction if the bundle has no cityBean.
     */
    val city: CityBean = bundle.getParcelable<CityBean>("cityBean")!!
    var page = 1

    override suspend fun loadData(): List<MovieBean> {
        val list = ArrayList<MovieBean>()
        val cityId = city.cityId.toString()
        // Every argument of getHOtMovie is repeated here as a string, so the page size of 20
        // appears twice and both copies must change together.
        val params = mapOf(
            "agent_id" to ApiConfig.AGENT_ID,
            "app_id" to ApiConfig.APP_ID,
            "type" to type.toString(),
            "page_size" to "20",
            "page" to page.toString(),
            "city_id" to cityId
        )
        val hotMovieBean = myApi.getHOtMovie(
            ApiConfig.AGENT_ID,
            ApiConfig.APP_ID,
            type,
            20,
            page,
            cityId,
            ApiSigner.getApiSign(MyApi.token, params)
        ).data
        // Either the outer data or its nested list may be null, and in both cases an empty page is
        // returned.
        if (hotMovieBean != null && hotMovieBean.data != null) {
            list.addAll(hotMovieBean.data!!)
        }
        return list
    }

    // Moves to the next page before the base class loads more items.
    override fun nextPage() {
        page++
        super.nextPage()
    }
}
