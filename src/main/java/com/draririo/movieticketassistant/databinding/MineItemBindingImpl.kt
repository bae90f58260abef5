/*
 * Gives the mine row a binding with nothing to bind. The single dirty bit is set at construction
 * and cleared by an empty pass.
 */
package com.draririo.movieticketassistant.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/**
 * Binds R.layout.mine_item, a merge layout, so the binding is built over its top views: a menu
 * row with nothing bound.
 */
class MineItemBindingImpl private constructor(component: DataBindingComponent?, roots: Array<View>, bindings: Array<Any?>) :
    MineItemBinding(component, roots[0], 0) {

    /**
     * mapBindings scans every top-level view for the one tagged slot.
     */
    constructor(component: DataBindingComponent?, roots: Array<View>) :
        this(component, roots, mapBindings(component, roots, 1, null, null))

    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        // The array overload tags each top-level view with this binding, so a lookup from any of
        // them finds it.
        setRootTag(roots)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Accepts every id and stores nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }
}
