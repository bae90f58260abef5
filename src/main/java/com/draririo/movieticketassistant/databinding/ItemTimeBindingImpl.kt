/*
 * Draws one day of a date strip from a TimeBean. executeBindings registers selectStatus in slot 0,
 * reads it once into on, and sets the label, text colour and background from that one value. A
 * later change of selectStatus comes back through onFieldChange, which sets the dirty bit for
 * another pass.
 */
package com.draririo.movieticketassistant.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.data.bean.TimeBean

/**
 * Binds R.layout.item_time: the text shows the day's label, white on red while the day is selected;
 * it follows the day's selectStatus.
 *
 * Any change of a variable or of an observed value sets the dirty flag, and the next pass rebinds
 * every view; the observed values are registered again on each pass, so a new view model is
 * followed.
 */
class ItemTimeBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemTimeBinding(component, root, 1) {

    /**
     * One slot: the root TextView; there are no views looked up by id alone.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 1, null, null))

    private val mboundView0 = bindings[0] as TextView

    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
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
            BR.viewModel -> setViewModel(variable as TimeBean?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: TimeBean?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // A set() on an observable field reports BR._all. Other ids return false and request no
        // rebind.
        if (fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        val day = mViewModel
        val selected = day?.selectStatus
        // A null day or selectStatus registers null, which drops the observable of whatever day
        // this view showed before.
        updateRegistration(0, selected)
        // Read once so that text colour and background always agree within a pass. Null counts as
        // not selected.
        val on = selected?.get() == true
        TextViewBindingAdapter.setText(mboundView0, day?.week)
        mboundView0.setTextColor(if (on) 0xFFFFFFFF.toInt() else 0xFF212121.toInt())
        // 0 is fully transparent, so an unselected day shows whatever lies behind it.
        mboundView0.setBackgroundColor(if (on) 0xFFE53935.toInt() else 0)
    }
}
