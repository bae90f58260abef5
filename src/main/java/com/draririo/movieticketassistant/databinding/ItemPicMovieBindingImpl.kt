/*
 * Loads one still into an ImageView. setViewModel or invalidateAll sets the single dirty bit and
 * schedules a pass. executeBindings clears the bit and hands the URL to Glide.
 */
package com.draririo.movieticketassistant.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import com.bumptech.glide.Glide
import com.draririo.movieticketassistant.BR

/**
 * Binds R.layout.item_pic_movie: the image is loaded from the still's URL.
 */
class ItemPicMovieBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemPicMovieBinding(component, root, 0) {

    /**
     * One slot: the root ImageView itself; there are no views looked up by id alone.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 1, null, null))

    private val mboundView0 = bindings[0] as ImageView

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

    /**
     * Unknown ids return false. A non-null value for viewModel that is not a String throws
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.viewModel -> setViewModel(variable as String?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: String?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        // Glide.with(view) ties the request to the lifecycle of the view's host. into() replaces
        // any request already on that view, so a recycled cell does not keep loading the previous
        // still.
        Glide.with(mboundView0).load(mViewModel).into(mboundView0)
    }
}
