/*
 * Handles a click inside a city item whose data is already a CityBean: it posts a
 * CityChangedEvent, stores the city in the shared LiveData and closes the host activity.
 */
package com.draririo.movieticketassistant.module.home

import android.view.View
import org.greenrobot.eventbus.EventBus
import com.draririo.movieticketassistant.MyApplication
import com.draririo.movieticketassistant.data.bean.CityBean
import listener.ItemClickListener
import com.draririo.movieticketassistant.event.CityChangedEvent

class CityPickListener(private val fragment: CitySelectFragment) : ItemClickListener {

    override fun onItemChildClick(itemView: View, view: View, data: Any, position: Int) {
        (data as CityBean).apply {
            with(fragment) {
                EventBus.getDefault().post(CityChangedEvent(this@apply))
                MyApplication.cityLiveData.value = this@apply
                requireActivity().finish()
            }
        }
    }
}
