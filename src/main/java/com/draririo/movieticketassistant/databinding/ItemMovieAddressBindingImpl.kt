/*
 * Shows one cinema row from a MovieAddressBean: name, address and distance text each go to their
 * own text view. setViewModel stores the bean, sets the single dirty bit, reports BR.viewModel and
 * requests a rebind. executeBindings clears the bit and writes all three texts from the current
 * bean. mapBindings fills four slots with no id map: the root layout, then the three texts in
 * order.
 */
package com.draririo.movieticketassistant.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.data.bean.MovieAddressBean

/**
 * Binds R.layout.item_movie_address: the texts show the cinema's name, address and distance.
 */
class ItemMovieAddressBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemMovieAddressBinding(component, root, 0) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 4, null, null))

    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView

    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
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
            BR.viewModel -> setViewModel(variable as MovieAddressBean?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: MovieAddressBean?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        // Read once into a local so all three texts come from the same bean even if setViewModel
        // runs meanwhile; a null bean gives three null texts.
        val cinema = mViewModel
        TextViewBindingAdapter.setText(mboundView1, cinema?.cinema_name)
        TextViewBindingAdapter.setText(mboundView2, cinema?.cinema_addr)
        // distance_text is shown as given, with no unit or rounding added here.
        TextViewBindingAdapter.setText(mboundView3, cinema?.distance_text)
    }
}
