/*
 * On click, asks DialogUtils to check the fragment's location permissions, passing NoOpAction and
 * an action that calls requestLocation as the two callbacks.
 */
package com.draririo.movieticketassistant.module.movie

import android.view.View
import com.draririo.movieticketassistant.util.DialogUtils

internal class CityPickerClickListener(
    private val fragment: MoviePageFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val action = {
            fragment.requestLocation()
        }
        DialogUtils.getInstance()!!.checkPermissions(
            fragment.requireActivity(),
            fragment.locationPermissions,
            NoOpAction,
            action
        )
    }
}
