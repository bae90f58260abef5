/*
 * Ties the home layout's views to the base binding without any bound expression. The seven views
 * are found by id, and the variables are only kept for whoever reads them back. Construction maps
 * the tree, clears the root's tag and schedules a pass. That pass does nothing but clear the dirty
 * bit, so hasPendingBindings turns false once it has run.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.module.home.HomePageFragment
import com.draririo.movieticketassistant.module.home.viewModel.HomePageViewModel

/**
 * Binds R.layout.fragment_home_page: every view is found by id; the home page sets their lists and
 * clicks.
 */
class FragmentHomePageBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentHomePageBinding(
        component, root, 0,
        bindings[5] as RecyclerView,
        bindings[2] as ImageView,
        bindings[3] as LinearLayout,
        bindings[7] as RecyclerView,
        bindings[1] as TextView,
        bindings[4] as TextView,
        bindings[6] as TextView
    ) {

    /**
     * Eight slots: 0 is the root, found by its tag, and 1 to 7 come from sViewsWithIds; each index
     * must match the cast for that view in the base call above.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds))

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

    /** No expression reads the variables: setting one only stores it. */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as HomePageFragment?)
            BR.viewModel -> setViewModel(variable as HomePageViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: HomePageFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: HomePageViewModel?) {
        // Storing without marking dirty is enough because executeBindings reads neither variable.
        mViewModel = viewModel
    }

    /**
     * Nothing is observed, so there is never a change to report.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // With nothing to write, clearing the flags is the whole pass.
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tvCity, 1)
            put(R.id.ivLocation, 2)
            put(R.id.llSearch, 3)
            put(R.id.tvHot, 4)
            put(R.id.hotRecyclerView, 5)
            put(R.id.tvRecommend, 6)
            put(R.id.recommendRecyclerView, 7)
        }
    }
}
