/*
 * Invoking it asks the home page fragment to locate the current city again.
 */
package com.draririo.movieticketassistant.module.home

class RefreshAction(
    private val fragment: HomePageFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.locateCurrentCity()
    }
}
