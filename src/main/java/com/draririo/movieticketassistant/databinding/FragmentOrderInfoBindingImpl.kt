/*
 * Turns an order-info view model into two texts: the order number behind a fixed label, and the
 * latest value of the view model's message LiveData. One bit of mDirtyFlags marks that a pass is
 * due. setViewModel, invalidateAll and a reported change of the watched LiveData set it, and
 * executeBindings clears it before reading the view model. The LiveData sits in local field slot
 * 0, the only one, so each pass points that slot at the current view model's message.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.module.order.OrderInfoFragment
import com.draririo.movieticketassistant.module.order.viewModel.OrderInfoViewModel
import com.youth.banner.Banner

/**
 * Binds R.layout.fragment_order_info: the texts show the order number and its seats; the status and
 * the code banner are found by id.
 *
 * Any change of a variable or of an observed value sets the dirty flag, and the next pass rebinds
 * every view; the observed values are registered again on each pass, so a new view model is
 * followed.
 */
class FragmentOrderInfoBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentOrderInfoBinding(
        component, root, 1,
        bindings[4] as Banner<*, *>,
        bindings[3] as TextView
    ) {

    /**
     * mapBindings fills five slots: the tagged views at 0 to 2, and the ids in sViewsWithIds at 3
     * and 4, which the private constructor hands to the base class as the banner and the status
     * text.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds))

    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView

    /**
     * Starts with all bits set and is narrowed to 0x1 by invalidateAll in init, so
     * hasPendingBindings is true from construction until the first pass.
     */
    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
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
            BR.page -> setPage(variable as OrderInfoFragment?)
            BR.viewModel -> setViewModel(variable as OrderInfoViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: OrderInfoFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: OrderInfoViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only a change reported for BR._all marks the binding dirty; any other field id returns
        // false and leaves the flags as they are.
        if (fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        val vm = mViewModel
        // With no view model, message and both texts come out null; an orderNumber of 1024 shows
        // as the label followed by 1024.
        val message = vm?.message
        updateLiveDataRegistration(0, message)
        TextViewBindingAdapter.setText(mboundView1, vm?.orderNumber?.let { "订单号：$it" })
        TextViewBindingAdapter.setText(mboundView2, message?.value)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tvStatus, 3)
            put(R.id.banner, 4)
        }
    }
}
