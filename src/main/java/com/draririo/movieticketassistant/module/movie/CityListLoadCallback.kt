/*
 * Appends the loaded cities to the fragment's cityBeans and then selects cityName from that whole
 * list, so entries added earlier are kept.
 */
package com.draririo.movieticketassistant.module.movie

import com.draririo.movieticketassistant.data.bean.CityBean

internal class CityListLoadCallback(
    private val fragment: MoviePageFragment,
    private val cityName: String,
) : (List<CityBean>) -> Unit {

    override fun invoke(cityBeans: List<CityBean>) {
        fragment.cityBeans.addAll(cityBeans)
        fragment.selectCity(cityName, fragment.cityBeans)
    }
}
