/*
 * Shows the chosen film's name as the title, read from the view model on each pass. The area text,
 * date strip, list container and cinema list go to the base binding by id. Setting the view model
 * sets the single dirty bit and schedules a pass. Setting the page only stores it, since nothing
 * reads it.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.module.movie.MovieAddressFragment
import com.draririo.movieticketassistant.module.movie.viewModel.MovieAddressViewModel

/**
 * Binds R.layout.fragment_movie_address: the title shows the film's name; the area, the date strip
 * and the cinema list are found by id.
 */
class FragmentMovieAddressBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentMovieAddressBinding(
        component, root, 0,
        bindings[4] as FrameLayout,
        bindings[5] as RecyclerView,
        bindings[3] as RecyclerView,
        bindings[2] as TextView
    ) {

    /**
     * Six slots: 0, the root, and 1, the title, are found by their tags, and 2 to 5 come from
     * sViewsWithIds; slot 2, for instance, must be the TextView tv_address that the base call
     * casts.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds))

    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView

    private var mDirtyFlags = -1L

    init {
        // Both tagged views needed their tags only for mapping, and these are cleared before the
        // first pass.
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
            BR.page -> setPage(variable as MovieAddressFragment?)
            BR.viewModel -> setViewModel(variable as MovieAddressViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: MovieAddressFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: MovieAddressViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        // notifyPropertyChanged tells listeners on the binding itself that viewModel changed; the
        // rebind is scheduled separately.
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Cleared before reading, so a view model set mid-pass leads to one more pass.
        synchronized(this) { mDirtyFlags = 0L }
        // movieName is not observed, so a change shows only when another rebind runs; without a
        // view model the title is empty.
        TextViewBindingAdapter.setText(mboundView1, mViewModel?.movieName)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_address, 2)
            put(R.id.recyclerViewTime, 3)
            put(R.id.app_page_state_container, 4)
            put(R.id.recyclerView, 5)
        }
    }
}
