/*
 * Wires the more-movie layout's list container and list, found by id, to the base binding; no
 * value is bound by expression. Construction maps the tree and schedules one pass, which only
 * clears the dirty bit. Setting the page or the view model stores it and changes nothing on
 * screen.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.module.home.MoreMovieFragment
import com.draririo.movieticketassistant.module.home.viewModel.MoreMovieViewModel

/**
 * Binds R.layout.fragment_more_movie: the list container and the list are found by id.
 */
class FragmentMoreMovieBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentMoreMovieBinding(
        component, root, 0,
        bindings[1] as FrameLayout,
        bindings[2] as RecyclerView
    ) {

    /**
     * Three slots: 0 is the root, found by its tag, and 1 and 2 come from sViewsWithIds; these
     * indices must line up with the casts passed to the base.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds))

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
            BR.page -> setPage(variable as MoreMovieFragment?)
            BR.viewModel -> setViewModel(variable as MoreMovieViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: MoreMovieFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: MoreMovieViewModel?) {
        // Neither variable feeds an expression, so no dirty bit or rebind is needed.
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // With no expressions, the pass only ends the pending state.
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.app_page_state_container, 1)
            put(R.id.recyclerView, 2)
        }
    }
}
