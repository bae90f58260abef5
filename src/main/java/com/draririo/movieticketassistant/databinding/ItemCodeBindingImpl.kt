/*
 * Shows one ticket code: setItem stores the CodeBean, sets the single dirty bit and requests a
 * rebind. executeBindings then writes the code string behind a fixed label into the only bound
 * text. The QR image, overlay and background are only located here, at slots 2, 4 and 3 of the
 * five that mapBindings fills, and no expression touches them.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.CodeBean

/**
 * Binds R.layout.item_code: the text shows the code; the QR image and the used-ticket overlay are
 * found by id and set by the banner adapter.
 */
class ItemCodeBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemCodeBinding(
        component, root, 0,
        bindings[3] as View,
        bindings[2] as ImageView,
        bindings[4] as ImageView
    ) {

    /**
     * Slot order differs from the base-class parameter order: icBg is slot 3 but the first
     * argument, ivCode is slot 2 and ivStatus is slot 4, matching the ids in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds))

    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView

    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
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
            BR.item -> setItem(variable as CodeBean?)
            else -> return false
        }
        return true
    }

    override fun setItem(item: CodeBean?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        // A codeStr of 123456 shows as the label followed by 123456; a missing item or code leaves
        // the text null.
        TextViewBindingAdapter.setText(mboundView1, mItem?.codeStr?.let { "取票码：$it" })
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ivCode, 2)
            put(R.id.icBg, 3)
            put(R.id.ivStatus, 4)
        }
    }
}
