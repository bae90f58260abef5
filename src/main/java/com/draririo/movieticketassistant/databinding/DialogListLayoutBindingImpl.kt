/*
 * Looks up the list dialog's title and list once by id and hands them to the base class. With no
 * variables or observables, each pass, the first one scheduled from init, only resets the dirty
 * flag.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.R

/**
 * Binds R.layout.dialog_list_layout: the title and the list are found by id.
 */
class DialogListLayoutBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogListLayoutBinding(
        component, root, 0,
        bindings[2] as RecyclerView,
        bindings[1] as TextView
    ) {

    /**
     * Three slots: root 0, title 1, list 2. The list is passed first to the base constructor, so
     * the indices there read 2 then 1.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds))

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

    /**
     * Accepts any variable id without storing it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.title, 1)
            put(R.id.recyclerView, 2)
        }
    }
}
