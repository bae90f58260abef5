/*
 * Binds the tip dialog's layout with nothing bound: construction maps the root, clears its tag,
 * stores the binding on it and schedules a pass that only resets the dirty flag.
 */
package com.draririo.movieticketassistant.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/**
 * Binds R.layout.dialog_tip_layout: an empty view with nothing bound.
 */
class DialogTipLayoutBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogTipLayoutBinding(component, root, 0) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 1, null, null))

    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets the single bit and asks for a pass; because executeBindings binds nothing, this only
     * makes hasPendingBindings true until that pass runs.
     */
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
}
