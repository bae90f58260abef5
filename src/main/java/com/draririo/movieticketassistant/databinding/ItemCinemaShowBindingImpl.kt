/*
 * Fills one show row from a ShowBean: show time, a language-and-version line, hall name, and a
 * price with a currency sign. setViewModel stores the bean, sets the single dirty bit and asks for
 * a rebind. executeBindings then clears the bit and writes all four texts from the current bean,
 * so a recycled row is fully overwritten. No id map is passed, so mapBindings fills its five slots
 * with only the root and the tagged text views.
 */
package com.draririo.movieticketassistant.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.data.bean.ShowBean

/**
 * Binds R.layout.item_cinema_show: one show: time, language and version, hall, and price.
 */
class ItemCinemaShowBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemCinemaShowBinding(component, root, 0) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 5, null, null))

    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView
    private val mboundView4 = bindings[4] as TextView

    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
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
            BR.viewModel -> setViewModel(variable as ShowBean?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: ShowBean?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        val show = mViewModel
        TextViewBindingAdapter.setText(mboundView1, show?.show_time)
        // listOfNotNull drops missing parts before joining: language "English" and version "3D"
        // give "English 3D", a missing language gives just "3D", and a null bean gives an empty
        // string rather than null.
        TextViewBindingAdapter.setText(mboundView2, listOfNotNull(show?.language, show?.show_version_type).joinToString(" "))
        TextViewBindingAdapter.setText(mboundView3, show?.hall_name)
        // A net_price of 35 shows as ¥35; a missing price or bean leaves the text null instead of
        // showing a bare sign.
        TextViewBindingAdapter.setText(mboundView4, show?.net_price?.let { "¥$it" })
    }
}
