/*
 * Handles a tap on a show date by marking only that TimeBean selected, storing its date in
 * CinemaShowFragment's view model and asking the view model to reload the shows.
 */
package com.draririo.movieticketassistant.module.movie

import android.view.View
import com.draririo.movieticketassistant.data.bean.TimeBean
import adapter.ItemClickListener

internal class ShowDateSelectListener(
    private val timeItems: List<TimeBean>,
    private val fragment: CinemaShowFragment
) : ItemClickListener {

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val bean = item as TimeBean
        // Clearing every item first leaves the tapped date as the only selected one.
        timeItems.forEach {
            it.selectStatus.set(false)
        }
        bean.selectStatus.set(true)
        // selectedDate is set before refresh so the refresh sees the new date.
        fragment.viewModel.selectedDate.value = bean.date
        fragment.viewModel.refresh()
    }

}
