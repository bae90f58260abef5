/*
 * Puts the cinema name into the title text, the only value bound by expression, and hands the date
 * strip, list container and show list to the base class by id. Construction maps the tree, clears
 * the lookup tags and schedules the first pass. After that, setViewModel sets the single dirty bit
 * and schedules another pass, and executeBindings writes the title. The page is stored but read by
 * no expression, so setting it never rebinds.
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
import com.draririo.movieticketassistant.module.movie.CinemaShowFragment
import com.draririo.movieticketassistant.module.movie.viewModel.CinemaShowViewModel

/**
 * Binds R.layout.fragment_cinema_show: the title shows the cinema name; the date strip and the show
 * list are found by id.
 */
class FragmentCinemaShowBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentCinemaShowBinding(
        component, root, 0,
        bindings[3] as FrameLayout,
        bindings[4] as RecyclerView,
        bindings[2] as RecyclerView
    ) {

    /**
     * Five slots: 0 and 1 are the views with expressions, found by their tags, and 2 to 4 come
     * from sViewsWithIds; null means no included layouts.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds))

    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView

    /**
     * One bit covers the only expression; invalidateAll in init replaces -1 before any pass runs.
     */
    private var mDirtyFlags = -1L

    init {
        // The tags served only for mapping; setRootTag then lets the root be traced back to this
        // binding.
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
            BR.page -> setPage(variable as CinemaShowFragment?)
            BR.viewModel -> setViewModel(variable as CinemaShowViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: CinemaShowFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: CinemaShowViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Flags are cleared before reading, so a view model set during the pass dirties the
        // binding again and gets its own pass.
        synchronized(this) { mDirtyFlags = 0L }
        // cinemaName is read as a plain value, not observed, so a later change shows only after
        // another rebind; a null view model leaves the title empty.
        TextViewBindingAdapter.setText(mboundView1, mViewModel?.cinemaName)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.recyclerViewTime, 2)
            put(R.id.app_page_state_container, 3)
            put(R.id.recyclerView, 4)
        }
    }
}
