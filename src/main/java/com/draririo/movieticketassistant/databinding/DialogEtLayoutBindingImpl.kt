/*
 * Finds the input dialog's views in one walk of the tree and passes them to the base class by
 * array index: root 0, title 1, content 2, close 3, confirm 4. With no variables or observables, a
 * pass only clears the dirty flag.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.draririo.movieticketassistant.R

/**
 * Binds R.layout.dialog_et_layout: the title, the text field and both buttons are found by id.
 */
class DialogEtLayoutBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogEtLayoutBinding(
        component, root, 0,
        bindings[2] as EditText,
        bindings[3] as TextView,
        bindings[4] as TextView,
        bindings[1] as TextView
    ) {

    /**
     * Five slots: the root plus the four ids in the table.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds))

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

    override fun setVariable(variableId: Int, variable: Any?): Boolean = true

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        /**
         * Each index must match a cast in the constructor call; changing one side alone gives a
         * field the wrong view or throws ClassCastException.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.title, 1)
            put(R.id.content, 2)
            put(R.id.dialogClose, 3)
            put(R.id.dialogNotarize, 4)
        }
    }
}
