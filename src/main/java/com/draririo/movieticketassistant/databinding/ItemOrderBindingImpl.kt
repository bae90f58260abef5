/*
 * Fills one order row from a Content view model. The five text views come from the slots that
 * mapBindings builds, and every change goes through one dirty bit. setViewModel stores the order
 * and sets the bit, and requestRebind schedules a pass. executeBindings clears the bit and writes
 * all five texts together. Nothing inside Content is observed, so a changed field of the same
 * object shows only after setViewModel or invalidateAll.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.Content

/**
 * Binds R.layout.item_order: one order's film, cinema, time, hall and seats, and count and total;
 * the status and delete views are found by id and set by the order list.
 */
class ItemOrderBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemOrderBinding(
        component, root, 0,
        bindings[6] as FrameLayout,
        bindings[8] as TextView,
        bindings[7] as TextView
    ) {

    /**
     * mapBindings walks the inflated tree into 9 slots. Views that have no binding tag but whose
     * ids are listed in sViewsWithIds land at 6, 7 and 8, and the private constructor hands those
     * up to the superclass.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds))

    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView
    private val mboundView4 = bindings[4] as TextView
    private val mboundView5 = bindings[5] as TextView

    /**
     * Only bit 0x1 is ever used; the initial all-ones value is replaced by invalidateAll during
     * init.
     */
    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        mboundView5.tag = null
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
            BR.viewModel -> setViewModel(variable as Content?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: Content?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        val order = mViewModel
        TextViewBindingAdapter.setText(mboundView1, order?.movie)
        TextViewBindingAdapter.setText(mboundView2, order?.cinema)
        TextViewBindingAdapter.setText(mboundView3, order?.openingTime)
        // Missing parts are dropped, never shown as "null". Hall "H2" with seat "R5S6" gives "H2
        // R5S6", and a null seat gives "H2" with no trailing space. A null order gives an empty
        // string rather than null.
        TextViewBindingAdapter.setText(mboundView4, listOfNotNull(order?.hallNumber, order?.seatNumber).joinToString(" "))
        // With ticketNum 2 and payAmount 70 this gives "共2张  ¥70". A null order sets null text
        // instead.
        TextViewBindingAdapter.setText(mboundView5, order?.let { "共${it.ticketNum}张  ¥${it.payAmount}" })
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            // These indexes must match the casts in the class header: slot 6 is cast to
            // FrameLayout, and slots 7 and 8 to TextView.
            put(R.id.flStatus, 6)
            put(R.id.tvStatus, 7)
            put(R.id.tvDelete, 8)
        }
    }
}
