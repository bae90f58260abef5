/*
 * setViewModel stores the view model and schedules a pass. executeBindings then reads
 * cinemaNameLive from it, registers that LiveData in observable slot 0 and copies its current
 * value into the title. A later change of that LiveData reaches onFieldChange, which marks the
 * binding dirty for the next pass. The page is stored but is read by no pass.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.module.movie.CinemaInfoFragment
import com.draririo.movieticketassistant.module.movie.viewModel.CinemaInfoViewModel

/**
 * Binds R.layout.fragment_cinema_info: the title shows the cinema name as it loads; the film grid
 * is found by id.
 *
 * Any change of a variable or of an observed value sets the dirty flag, and the next pass rebinds
 * every view; the observed values are registered again on each pass, so a new view model is
 * followed.
 */
class FragmentCinemaInfoBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentCinemaInfoBinding(component, root, 1, bindings[2] as RecyclerView) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds))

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
            BR.page -> setPage(variable as CinemaInfoFragment?)
            BR.viewModel -> setViewModel(variable as CinemaInfoViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Only stores the page: no dirty bit and no pass, because executeBindings never reads it.
     */
    override fun setPage(page: CinemaInfoFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: CinemaInfoViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only the whole-value change id counts; for any other id nothing is marked, and false
        // tells the caller no pass is needed.
        if (fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    /**
     * Clearing first means a change that arrives while the views are being set marks the binding
     * dirty again instead of being lost.
     */
    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        val name = mViewModel?.cinemaNameLive
        // Slot 0 is the only slot, because the constructor passes a local field count of 1. A null
        // value drops the earlier registration, and LiveData is only observed once a lifecycle
        // owner is set on the binding.
        updateLiveDataRegistration(0, name)
        TextViewBindingAdapter.setText(mboundView1, name?.value)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.recyclerView, 2)
        }
    }
}
