/*
 * Fills a movie row from a CopyMovie. Text and poster come straight from the bean, while the heart
 * depends on its selectStatus observable, held in slot 0. setViewModel and changes to that
 * observable both end in the same full pass through executeBindings.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.CopyMovie

/**
 * Binds R.layout.item_search_movie: poster, name, types and grade of the movie; the heart is red
 * while the movie is collected and follows its selectStatus; the buy text is found by id.
 *
 * Any change of a variable or of an observed value sets the dirty flag, and the next pass rebinds
 * every view; the observed values are registered again on each pass, so a new view model is
 * followed.
 */
class ItemSearchMovieBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemSearchMovieBinding(component, root, 1, bindings[5] as ImageView, bindings[6] as TextView) {

    /**
     * Seven slots: five tagged views, ivLike at 5 (also reached by tag), and tvMovieUp at 6, found
     * through sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds))

    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as ImageView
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
        ivLike.tag = null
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
            BR.viewModel -> setViewModel(variable as CopyMovie?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: CopyMovie?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // A set() on an observable field reports BR._all. Any other field id returns false, so the
        // framework requests no rebind for it.
        if (fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        // Returning true makes the framework schedule a pass, which then rereads selectStatus.
        return true
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        val movie = mViewModel
        val collected = movie?.selectStatus
        // With no movie this passes null, which drops any earlier registration. An observable from
        // a row's previous movie then no longer marks this binding dirty.
        updateRegistration(0, collected)
        Glide.with(mboundView1).load(movie?.pic).into(mboundView1)
        TextViewBindingAdapter.setText(mboundView2, movie?.name)
        TextViewBindingAdapter.setText(mboundView3, movie?.film_types)
        TextViewBindingAdapter.setText(mboundView4, movie?.grade)
        // The heart is set on every pass. A null movie or a null selectStatus makes
        // collected?.get() == true false, so both show the empty heart.
        ivLike.setImageResource(if (collected?.get() == true) R.drawable.ic_heart_red_full else R.drawable.ic_heart)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            // Index 6 must match the bindings[6] cast passed up as tvMovieUp.
            put(R.id.tvMovieUp, 6)
        }
    }
}
