/*
 * setPage and setViewModel each store their value, set the dirty bit and schedule a pass.
 * executeBindings reads four LiveData from the view model, registers them in slots 0 to 3, copies
 * their current values into the TextViews and rebuilds the button's click listener. A change in
 * any of the four marks the binding dirty through onFieldChange. The two lists are only found by
 * id; nothing here fills them.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.module.movie.CinemaSeatFragment
import com.draririo.movieticketassistant.module.movie.PhoneInputDialogLauncher
import com.draririo.movieticketassistant.module.movie.viewModel.CinemaSeatViewModel

/**
 * Binds R.layout.fragment_cinema_seat: the texts follow the view model's film, show, hall and
 * chosen seats; the buy button asks for the phone number and locks the chosen seats.
 *
 * Any change of a variable or of an observed value sets the dirty flag, and the next pass rebinds
 * every view; the observed values are registered again on each pass, so a new view model is
 * followed.
 */
class FragmentCinemaSeatBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentCinemaSeatBinding(
        component, root, 4,
        bindings[7] as RecyclerView,
        bindings[8] as RecyclerView
    ) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds))

    /**
     * Slots 1 to 6 are not in the id table, so mapBindings finds those views by tag, and init
     * clears the tags afterwards.
     */
    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView
    private val mboundView4 = bindings[4] as TextView
    private val mboundView5 = bindings[5] as TextView
    private val mboundView6 = bindings[6] as TextView

    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        mboundView5.tag = null
        mboundView6.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as CinemaSeatFragment?)
            BR.viewModel -> setViewModel(variable as CinemaSeatViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: CinemaSeatFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: CinemaSeatViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        val page = mPage
        val vm = mViewModel
        // The locals are named for the views they fill: seatsLive goes to mboundView2, priceLive
        // to mboundView3, orderInfoLive to mboundView4 and statusLive to mboundView5.
        val film = vm?.seatsLive
        val show = vm?.priceLive
        val hall = vm?.orderInfoLive
        val chosen = vm?.statusLive
        // Slots 0 to 3 fit the local field count of 4 passed to the base class.
        updateLiveDataRegistration(0, film)
        updateLiveDataRegistration(1, show)
        updateLiveDataRegistration(2, hall)
        updateLiveDataRegistration(3, chosen)
        // cinemaName is a plain property, not LiveData, so its text is set again only when another
        // change triggers a pass.
        TextViewBindingAdapter.setText(mboundView1, vm?.cinemaName)
        TextViewBindingAdapter.setText(mboundView2, film?.value)
        TextViewBindingAdapter.setText(mboundView3, show?.value)
        TextViewBindingAdapter.setText(mboundView4, hall?.value)
        val seats = chosen?.value
        // A null or empty value shows the fixed prompt. A value such as A1 A2 shows the prefix
        // followed by the value's string form.
        TextViewBindingAdapter.setText(mboundView5, if (seats.isNullOrEmpty()) "请选择座位" else "已选：$seats")
        // Without a page the listener is null, which removes any earlier one. With a page, each
        // click builds a new PhoneInputDialogLauncher for that page and invokes it.
        mboundView6.setOnClickListener(page?.let { View.OnClickListener { _ -> PhoneInputDialogLauncher(it).invoke() } })
    }

    companion object {
        /**
         * Slots 7 and 8 come after the root and the six tagged views, filling the array size of 9
         * given to mapBindings.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.rowRecyclerView, 7)
            put(R.id.seatRecyclerView, 8)
        }
    }
}
