/*
 * Appends a loaded city list to the home page's city list, then selects the city named at
 * construction within that combined list.
 */
package com.draririo.movieticketassistant.module.home

import com.draririo.movieticketassistant.data.bean.CityBean

class CitiesLoadedCallback(
    private val fragment: HomePageFragment,
    private val cityName: String
) : Function1<List<CityBean>, Unit> {
    override fun invoke(cityBeans: List<CityBean>) {
        // Entries already in cityBeans are kept, so selectCity searches old and new cities
        // together.
        fragment.cityBeans.addAll(cityBeans)
        fragment.selectCity(cityName, fragment.cityBeans)
    }
}
