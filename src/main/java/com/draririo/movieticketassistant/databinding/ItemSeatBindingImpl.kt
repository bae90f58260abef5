/*
 * Colours one seat cell from a Seat. executeBindings registers the seat's selectStatus in slot 0,
 * takes visibility from isUser, and picks one of four colours by a fixed order of tests. A change
 * of selectStatus comes back through onFieldChange, which sets the dirty bit so the framework runs
 * the pass again.
 */
package com.draririo.movieticketassistant.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.data.bean.Seat

/**
 * Binds R.layout.item_seat: the cell's colour tells a sold seat, a chosen one, a free couple seat
 * and a free seat apart, and follows the seat's selectStatus; the padding seats that fill a row are
 * hidden.
 *
 * Any change of a variable or of an observed value sets the dirty flag, and the next pass rebinds
 * every view; the observed values are registered again on each pass, so a new view model is
 * followed.
 */
class ItemSeatBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemSeatBinding(component, root, 1) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 2, null, null))

    private val mboundView0 = bindings[0] as FrameLayout
    /**
     * The inner view carries the colour; the FrameLayout root only holds it.
     */
    private val mboundView1 = bindings[1] as View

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
            BR.viewModel -> setViewModel(variable as Seat?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: Seat?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        val seat = mViewModel
        val chosen = seat?.selectStatus
        updateRegistration(0, chosen)
        // INVISIBLE rather than GONE keeps the cell's size, so columns stay aligned when cells are
        // hidden. A null seat is hidden too.
        mboundView1.visibility = if (seat != null && seat.isUser) View.VISIBLE else View.INVISIBLE
        // Hex literals starting 0xFF exceed the Int range, so Kotlin types them as Long; toInt()
        // keeps the same 32 ARGB bits.
        mboundView1.setBackgroundColor(
            when {
                // Order matters: any status other than "N" wins even over a chosen or couple seat,
                // and a null seat also takes this branch. For example, status "N", chosen and
                // lovestatus 1 gives the second colour, because chosen is tested before
                // lovestatus.
                seat == null || seat.status != "N" -> 0xFF757575.toInt()
                chosen?.get() == true -> 0xFF43A047.toInt()
                seat.lovestatus != 0 -> 0xFFF48FB1.toInt()
                else -> 0xFFBBDEFB.toInt()
            }
        )
    }
}
