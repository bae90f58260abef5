/*
 * Keeps the current-city line in step with the view model's city LiveData, and leaves the search
 * field, lists, letter bar and letter popup to code that uses them by id. setViewModel and every
 * emission of the observed city both set the one dirty bit and schedule a pass. That pass reads
 * cityName, moves the slot-0 observer onto it and writes the line. The page is stored only.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.module.home.CitySelectFragment
import com.draririo.movieticketassistant.module.home.viewModel.CitySelectViewModel
import com.draririo.movieticketassistant.widget.SideBar

/**
 * Binds R.layout.fragment_city_select: the location line shows the view model's city name; the
 * other views are found by id.
 *
 * Any change of a variable or of an observed value sets the dirty flag, and the next pass rebinds
 * every view; the observed values are registered again on each pass, so a new view model is
 * followed.
 */
class FragmentCitySelectBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentCitySelectBinding(
        component, root, 1,
        bindings[2] as EditText,
        bindings[3] as RecyclerView,
        bindings[4] as ListView,
        bindings[5] as SideBar,
        bindings[6] as TextView,
        bindings[1] as TextView
    ) {

    /**
     * Seven slots: 0 is the root and 1 the location text, found by their tags, and 2 to 6 come
     * from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds))

    private val mboundView0 = bindings[0] as FrameLayout

    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        // tvLocation carries an expression, so, like the root, it was mapped by tag; that tag is
        // not needed after mapping.
        tvLocation.tag = null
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
            BR.page -> setPage(variable as CitySelectFragment?)
            BR.viewModel -> setViewModel(variable as CitySelectViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * No expression reads the page, so setting it neither marks dirty nor schedules a pass.
     */
    override fun setPage(page: CitySelectFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: CitySelectViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * A LiveData emission arrives with fieldId BR._all; returning true makes the base class
     * schedule the pass for the bit set here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        // Clearing first means an emission during the pass dirties the binding again and is not
        // lost.
        synchronized(this) { mDirtyFlags = 0L }
        val city = mViewModel?.cityName
        // Slot 0 is the only slot the count of 1 allows; a null city drops the old observer.
        // Emissions reach onFieldChange only while the binding has a lifecycle owner.
        updateLiveDataRegistration(0, city)
        // A null view model, LiveData or value gives null text and an empty line; a value such as
        // Shanghai is shown after the fixed label.
        TextViewBindingAdapter.setText(tvLocation, city?.value?.let { "当前城市：$it" })
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.etKeyword, 2)
            put(R.id.hotRecyclerview, 3)
            put(R.id.listview, 4)
            put(R.id.sidebar, 5)
            put(R.id.tvCharDialog, 6)
        }
    }
}
