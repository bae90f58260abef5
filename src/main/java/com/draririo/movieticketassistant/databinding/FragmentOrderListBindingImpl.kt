/*
 * Wires an order-list layout to an OrderListFragment page. Its only bound behaviour is a click
 * listener on the TextView at index 1, which calls the page's onClickBack. setPage and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, and rewires the listener only when the page bit (1) or
 * the invalidate bit (2) is set. The FrameLayout and RecyclerView found by id go to the superclass
 * and are not touched here.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.module.order.OrderListFragment

import clickadapter.ViewClickBinder

/**
 * Slots 2 and 3 of the array are filled through the ids in sViewsWithIds, so the casts here rely
 * on those ids naming a FrameLayout and a RecyclerView.
 */
class FragmentOrderListBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentOrderListBinding(
    component,
    view,
    0,
    bindings[2] as FrameLayout,
    bindings[3] as RecyclerView
) {
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds)
    )

    /**
     * One listener instance is kept across passes, and each pass only changes the page it points
     * to.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Starts at -1 so every bit counts as dirty until the first executeBindings clears it.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    public override fun executeBindings() {
        var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var dirtyFlags: Long
        // Copying and clearing under the lock means a setPage that lands during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        // Mask 3 covers bit 1 from setPage and bit 2 from invalidateAll; for example flags 1 gives
        // 1 and 3 = 1, so the listener is rebound.
        val pageDirtyFlags = dirtyFlags and 3
        if (pageDirtyFlags != 0L) {
            // With a null page the local listener stays null, so bindClick below receives null.
            if (page != null) {
                // read page::onClickBack
                var pageOnClickBackAndroidViewViewOnClickListener =
                    this.mPageOnClickBackAndroidViewViewOnClickListener
                if (pageOnClickBackAndroidViewViewOnClickListener == null) {
                    pageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl()
                    this.mPageOnClickBackAndroidViewViewOnClickListener =
                        pageOnClickBackAndroidViewViewOnClickListener
                }
                mPageOnClickBackAndroidViewViewOnClickListener =
                    pageOnClickBackAndroidViewViewOnClickListener.setValue(
                        page
                    )
            }
        }
        if (pageDirtyFlags != 0L) {
            ViewClickBinder.bindClick(mboundView1, mPageOnClickBackAndroidViewViewOnClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0.toLong()
        }
    }

    /**
     * Assigns bit 2 alone, which is enough to make the page mask non-zero on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // Only page is taken here, and other ids return false. A value that is not
        // an OrderListFragment throws ClassCastException.
        if (BR.page == variableId) {
            setPage(variable as OrderListFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The view is not touched here; the listener is rewired on the next executeBindings pass.
     */
    override fun setPage(Page: OrderListFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * The values 2 and 3 must match the slots cast in the superclass call.
         */
        init {
            sViewsWithIds.put(R.id.app_page_state_container, 2)
            sViewsWithIds.put(R.id.recyclerView, 3)
        }
    }

    //  OnClickListener for the binding methods
    class OnClickListenerImpl : View.OnClickListener {
        override fun onClick(view: View) {
            value!!.onClickBack(view)
        }

        // Returns null when no page is set, so the view gets no listener.
        fun setValue(value: OrderListFragment?): OnClickListenerImpl? {
            this.value = value
            return if (this.value == null) null else this
        }

        private var value: OrderListFragment? = null
    }

    /**
     * Fields are assigned before invalidateAll so the first pass finds them set; tags are cleared
     * once mapBindings has used them.
     */
    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
}
