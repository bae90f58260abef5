/*
 * Turns a tap on a city row into a CityBean, publishes it through the shared city LiveData and a
 * CityChangedEvent, and closes the host activity.
 */
package com.draririo.movieticketassistant.module.home

import android.view.View
import android.widget.AdapterView
import org.greenrobot.eventbus.EventBus
import com.draririo.movieticketassistant.MyApplication
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.SortModel
import com.draririo.movieticketassistant.event.CityChangedEvent

class CityItemClickListener(private val fragment: CitySelectFragment) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(fragment) {
            val item = adapter.getItem(position) as SortModel
            // Only the id and name come from the row; the remaining two fields are fixed values.
            val city = CityBean(item.cityId, item.cityName, "A", 0)
            MyApplication.cityLiveData.value = city
            EventBus.getDefault().post(CityChangedEvent(city))
            requireActivity().finish()
        }
    }
}
