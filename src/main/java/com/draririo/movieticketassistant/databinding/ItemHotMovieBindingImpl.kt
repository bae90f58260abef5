/*
 * Shows one movie cell: a Glide load puts the MovieBean's picture into the image view, and the
 * movie's name goes into the text view. setViewModel stores the bean, sets the dirty bit and
 * requests a rebind; executeBindings clears the bit, then starts the image load and sets the name.
 * mapBindings fills three slots, the root layout, the image and the text, with no id map.
 */
package com.draririo.movieticketassistant.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.data.bean.MovieBean

/**
 * Binds R.layout.item_hot_movie: the poster is loaded from the movie's picture URL, under its name.
 */
class ItemHotMovieBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemHotMovieBinding(component, root, 0) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 3, null, null))

    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as ImageView
    private val mboundView2 = bindings[2] as TextView

    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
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
            BR.viewModel -> setViewModel(variable as MovieBean?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: MovieBean?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        val movie = mViewModel
        // The load starts on every pass, not only when pic changes. Each rebind of a reused cell
        // therefore asks Glide for the current bean's picture, with a null model when the bean is
        // missing.
        Glide.with(mboundView1).load(movie?.pic).into(mboundView1)
        TextViewBindingAdapter.setText(mboundView2, movie?.name)
    }
}
