/*
 * Wires the VIP layout's views into a binding that stores the page and view model but binds no
 * expression. mapBindings fills four slots: the root at 0 and the three views in sViewsWithIds at
 * 1 to 3, which go to the base class in that order. executeBindings has nothing to set and only
 * clears the dirty flag, so a pass leaves every view as the page left it.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.module.mine.vip.VipFragment
import com.draririo.movieticketassistant.module.mine.vip.VipViewModel

/**
 * Binds R.layout.fragment_vip: the price list, the protocol and the re-check texts are found by id;
 * the VIP page fills them.
 */
class FragmentVipBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentVipBinding(
        component, root, 0,
        bindings[1] as RecyclerView,
        bindings[2] as TextView,
        bindings[3] as TextView
    ) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds))

    /**
     * All bits are set until init's invalidateAll narrows it to 0x1; the one pass that follows
     * clears it to 0.
     */
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /** No expression reads the variables: setting one only stores it. */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as VipFragment?)
            BR.viewModel -> setViewModel(variable as VipViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: VipFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: VipViewModel?) {
        mViewModel = viewModel
    }

    /**
     * No local fields are observed, since the count passed up is 0, so no change is ever reported
     * as relevant.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.price_recycler_view, 1)
            put(R.id.protocol, 2)
            put(R.id.re_check_vip, 3)
        }
    }
}
