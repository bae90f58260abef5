/*
 * Fills the order summary from five LiveData values and two plain values of the view model, and
 * builds the back and pay click listeners around the page. Both setters and every emission of an
 * observed value set the single dirty bit and schedule a pass. The pass re-registers the five
 * observers in slots 0 to 4, rewrites all texts and rebuilds both listeners.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import com.draririo.movieticketassistant.module.order.OrderLoginFailedCallback
import com.draririo.movieticketassistant.module.order.OrderRetryAction
import com.draririo.movieticketassistant.util.PermissionHelper
import com.welsalia.common.AccountHelper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.module.order.OrderFragment
import com.draririo.movieticketassistant.module.order.viewModel.OrderViewModel

/**
 * Binds R.layout.fragment_order: the texts follow the order's film, show, cinema, seats, count and
 * total; back asks before leaving, as the back key does, and pay saves the order.
 *
 * Any change of a variable or of an observed value sets the dirty flag, and the next pass rebinds
 * every view; the observed values are registered again on each pass, so a new view model is
 * followed.
 */
class FragmentOrderBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentOrderBinding(component, root, 5, bindings[10] as TextView) {

    /**
     * Eleven slots: 0 to 9 are found by their tags because each carries an expression or a
     * listener, and 10 is tv_time, taken from sViewsWithIds and handed to the base as its only
     * field.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds))

    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView
    private val mboundView4 = bindings[4] as TextView
    private val mboundView5 = bindings[5] as TextView
    private val mboundView6 = bindings[6] as TextView
    private val mboundView7 = bindings[7] as TextView
    private val mboundView8 = bindings[8] as TextView
    private val mboundView9 = bindings[9] as TextView

    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        mboundView5.tag = null
        mboundView6.tag = null
        mboundView7.tag = null
        mboundView8.tag = null
        mboundView9.tag = null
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
            BR.page -> setPage(variable as OrderFragment?)
            BR.viewModel -> setViewModel(variable as OrderViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: OrderFragment?) {
        mPage = page
        // The page is marked dirty because the listeners capture it; without this, a new page
        // would keep the old listeners until another change.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: OrderViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // LiveData emissions come in with BR._all; all five slots set the same bit, so one
        // emission rewrites every text.
        if (fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        // Clearing first means an emission or setter call during the pass leads to another pass.
        synchronized(this) { mDirtyFlags = 0L }
        val page = mPage
        val vm = mViewModel
        val movie = vm?.movie
        val show = vm?.show
        val seats = vm?.cinemaNameText
        val count = vm?.statusCode
        val total = vm?.payText
        // Slots 0 to 4 use the five the base count allows; a null value drops that slot's
        // observer. Emissions arrive only while the binding has a lifecycle owner.
        updateLiveDataRegistration(0, movie)
        updateLiveDataRegistration(1, show)
        updateLiveDataRegistration(2, seats)
        updateLiveDataRegistration(3, count)
        updateLiveDataRegistration(4, total)
        val showBean = show?.value
        TextViewBindingAdapter.setText(mboundView2, movie?.value?.name)
        // A show's time and hall are joined by a space, so 19:30 and Hall 2 give "19:30 Hall 2";
        // no show gives empty text.
        TextViewBindingAdapter.setText(mboundView3, showBean?.let { "${it.show_time} ${it.hall_name}" })
        // cinemaName and tel are plain values, refreshed only when some other change causes a
        // pass.
        TextViewBindingAdapter.setText(mboundView4, vm?.cinemaName)
        TextViewBindingAdapter.setText(mboundView5, seats?.value)
        // A count of 2 shows as 共2张; null leaves the view empty.
        TextViewBindingAdapter.setText(mboundView6, count?.value?.let { "共${it}张" })
        // A total of 45.00 shows as ¥45.00.
        TextViewBindingAdapter.setText(mboundView7, total?.value?.let { "¥$it" })
        TextViewBindingAdapter.setText(mboundView8, vm?.tel)
        // The order number is read at click time through the page's view model, not at bind time;
        // a null page sets a null listener, which removes the earlier one.
        mboundView1.setOnClickListener(page?.let { View.OnClickListener { _ -> it.showCancelDialog(it.viewModel.orderNumber) } })
        mboundView9.setOnClickListener(page?.let { View.OnClickListener { v -> onPayClick(it, v) } })
    }

    /** The pay click: a signed-in user retries the order at once; anyone else goes through the login request first. */
    private fun onPayClick(page: OrderFragment, view: View) {
        if (!AccountHelper.isLoggedIn(view.context)) {
            // Both outcomes are built around this page; requireActivity throws if the page is no
            // longer attached to an activity.
            PermissionHelper.request(page.requireActivity(), OrderRetryAction(page), OrderLoginFailedCallback(page))
        } else {
            // A fresh OrderRetryAction is built and invoked at once, the same action the login
            // path hands on.
            OrderRetryAction(page)()
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_time, 10)
        }
    }
}
