/*
 * Connects the list layout's inflated views to its binding. The public constructor walks the view
 * tree once through mapBindings, and the private one hands the root and the RecyclerView to the
 * base class by array index. Nothing is bound, so each pass only clears the dirty flag.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.R

/**
 * Binds R.layout.base_fragment_list: the root is the list container; the list is found by id.
 */
class BaseFragmentListBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    BaseFragmentListBinding(
        component, root, 0,
        bindings[0] as FrameLayout,
        bindings[1] as RecyclerView
    ) {

    /**
     * The array has two slots: the root at 0 and the list at 1, the index taken from
     * sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds))

    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        // Storing the binding on the root lets later lookups of that view return this binding.
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = true

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.recyclerView, 1)
        }
    }
}
