/*
 * Shows one dialog choice: the root itself is the only text view, filled from the DialogBean's
 * regionname. setViewModel stores the bean, sets the dirty bit and requests a rebind.
 * executeBindings clears the bit before reading, so a setViewModel that arrives during a pass
 * marks a new pass instead of being lost.
 */
package com.draririo.movieticketassistant.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.data.bean.DialogBean

/**
 * Binds R.layout.item_dialog: the text shows the choice's name.
 */
class ItemDialogBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemDialogBinding(component, root, 0) {

    /**
     * There is a single slot: mapBindings is asked for one view and no id map, so slot 0 is the
     * root.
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
            BR.viewModel -> setViewModel(variable as DialogBean?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: DialogBean?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        // A null bean or regionname leaves the text null.
        TextViewBindingAdapter.setText(mboundView0, mViewModel?.regionname)
    }
}
