/*
 * Binds the pay-order screen to an OrderPayFragment page and an OrderPayModel view model. The page
 * supplies two click handlers: back on the TextView at index 1 and pay on the one at index 10. The
 * view model's content fills an image and seven text views. setPage sets dirty bit 1, setViewModel
 * sets bit 2 and invalidateAll sets bit 4. executeBindings takes and clears these bits under the
 * lock, rewires listeners only when bit 1 or 4 is set, and rebuilds texts only when bit 2 or 4 is
 * set.
 */
package com.draririo.movieticketassistant.databinding

import com.draririo.movieticketassistant.BR
import text.TextFormatter

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity

import com.welsalia.base.widget.QMUIRadiusImageView
import com.welsalia.common.AccountHelper
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.Content
import com.draririo.movieticketassistant.module.order.OrderPayFragment
import com.draririo.movieticketassistant.module.order.PayClickAction
import com.draririo.movieticketassistant.module.order.PayLoginFailedCallback
import com.draririo.movieticketassistant.module.order.viewModel.OrderPayModel
import com.draririo.movieticketassistant.util.PermissionHelper

import clickadapter.ViewClickBinder

import bindingadapter.CommonBindingAdapter

/**
 * Slot 11 is filled through the qmuiToolbar2 id and passed to the superclass as a TextView; slots
 * 0 to 10 come from views that mapBindings finds tagged in the layout.
 */
class FragmentPayOrderBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentPayOrderBinding(
    component,
    view,
    0,
    bindings[11] as TextView
) {
    /**
     * The count of 12 covers slots 0 to 11, which are used in the superclass call and in init.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds)
    )

    /**
     * Both listener instances are kept across passes, so a new page only replaces their target.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnclickPayAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * -1 marks every bit dirty until the first pass clears it.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView10: TextView
    private val mboundView2: QMUIRadiusImageView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: TextView
    public override fun executeBindings() {
        var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var dirtyFlags: Long
        // A setter called during this pass sets its bit again after the clear and so gets another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        var mPageOnclickPayAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        // Mask 5 is the page bit 1 plus the invalidate bit 4; after setViewModel alone the flags
        // are 2, and 2 and 5 = 0, so the listeners are left as they are.
        val pageDirtyFlags = dirtyFlags and 5
        if (pageDirtyFlags != 0L) {
            // With a null page both locals stay null, so bindClick below passes null for both the
            // back and the pay view.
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
                // read page::onclickPay
                var pageOnclickPayAndroidViewViewOnClickListener =
                    this.mPageOnclickPayAndroidViewViewOnClickListener
                if (pageOnclickPayAndroidViewViewOnClickListener == null) {
                    pageOnclickPayAndroidViewViewOnClickListener = OnClickListenerImpl1()
                    this.mPageOnclickPayAndroidViewViewOnClickListener =
                        pageOnclickPayAndroidViewViewOnClickListener
                }
                mPageOnclickPayAndroidViewViewOnClickListener =
                    pageOnclickPayAndroidViewViewOnClickListener.setValue(
                        page
                    )
            }
        }
        // Mask 6 is the view-model bit 2 plus the invalidate bit 4; after setPage alone the flags
        // are 1, and 1 and 6 = 0, so no text is recomputed.
        val viewModelDirtyFlags = dirtyFlags and 6
        // These defaults remain when the view model or its content is null: 0 tickets, an amount
        // of 0f and null strings.
        var content: Content? = null
        var ticketNum: Int = 0
        var seatNumber: String? = null
        var openingTime: String? = null
        var payAmount: Float = 0f
        var cinema: String? = null
        var movie: String? = null
        var hallNumber: String? = null
        var picUrl: String? = null
        var hallSeatText: String? = null
        var totalText: String? = null
        var payAmountText: String? = null
        var ticketHallSeatText: String? = null
        // All texts are rebuilt from Content on every view-model pass, whichever of its fields
        // changed.
        if (viewModelDirtyFlags != 0L) {
            if (viewModel != null) {
                // read viewModel.content
                content = viewModel.content
            }
            if (content != null) {
                ticketNum = content.ticketNum
                seatNumber = content.seatNumber
                openingTime = content.openingTime
                payAmount = content.payAmount
                cinema = content.cinema
                movie = content.movie
                hallNumber = content.hallNumber
                picUrl = content.picUrl
            }

            // "共" + ticketNum
            val countPrefix = TextFormatter.concat("共", ticketNum)
            // ticketNum + "张 "
            val countText = "" + ticketNum + "张 "
            // Float-to-string keeps a decimal part, so 30f becomes "30.0" and 35.5f becomes
            // "35.5".
            payAmountText = "" + payAmount
            val hallPrefix = hallNumber + " 座号"
            val countPrefixWithUnit = countPrefix + "张 "
            // Example: ticketNum 2, hallNumber "H3" and seatNumber "A5" give ticketHallSeatText
            // "2张 H3 A5" and hallSeatText "H3 座号A5".
            val countHallText = countText + hallNumber
            // hallNumber + " 座号" + seatNumber
            hallSeatText = hallPrefix + seatNumber
            // "共" + ticketNum + "张 " + payAmount
            totalText = countPrefixWithUnit + payAmount
            // ticketNum + "张 " + hallNumber + " " + seatNumber
            ticketHallSeatText = countHallText + " " + seatNumber
        }
        // View updates come after all values are computed, each guarded by its own mask, so one
        // setter does not redo the other's work.
        if (pageDirtyFlags != 0L) {
            ViewClickBinder.bindClick(mboundView1, mPageOnClickBackAndroidViewViewOnClickListener)
            ViewClickBinder.bindClick(mboundView10, mPageOnclickPayAndroidViewViewOnClickListener)
        }
        if (viewModelDirtyFlags != 0L) {
            CommonBindingAdapter.loadImage(mboundView2, picUrl, null, null)
            TextViewBindingAdapter.setText(mboundView3, movie)
            TextViewBindingAdapter.setText(mboundView4, openingTime)
            TextViewBindingAdapter.setText(mboundView5, cinema)
            TextViewBindingAdapter.setText(mboundView6, hallSeatText)
            TextViewBindingAdapter.setText(mboundView7, totalText)
            TextViewBindingAdapter.setText(mboundView8, payAmountText)
            TextViewBindingAdapter.setText(mboundView9, ticketHallSeatText)
        }
    }

    /**
     * Reads the flags under the same lock the setters and executeBindings use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0.toLong()
        }
    }

    /**
     * Assigns bit 4 alone; it falls inside both masks, so the next pass redoes listeners and
     * texts.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so nothing here triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns true only for the page and viewModel ids.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet = true
        // Other ids return false, and a value of the wrong type throws ClassCastException.
        if (BR.page == variableId) {
            setPage(variable as OrderPayFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as OrderPayModel?)
        } else {
            return false
        }
        return variableSet
    }

    /**
     * Only marks bit 1; the two listeners are rewired on the next executeBindings.
     */
    override fun setPage(page: OrderPayFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Content is read only in executeBindings, so a change inside a view model already set shows
     * only after another setViewModel or invalidateAll.
     */
    override fun setViewModel(viewModel: OrderPayModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Index 11 must agree with the slot cast to TextView in the superclass call.
            sViewsWithIds.put(R.id.qmuiToolbar2, 11)
        }
    }

    /**
     * Back listener; it is only handed to a view after setValue has stored a non-null page.
     */
    class OnClickListenerImpl : View.OnClickListener {
        override fun onClick(view: View) {
            value!!.onClickBack(view)
        }

        // Returns null when no page is set, so the view gets no listener.
        fun setValue(value: OrderPayFragment?): OnClickListenerImpl? {
            this.value = value
            return if (this.value == null) null else this
        }

        private var value: OrderPayFragment? = null
    }

    //  OnClickListener for the binding methods
    class OnClickListenerImpl1 : View.OnClickListener {
        override fun onClick(view: View) {
            // requireContext and requireActivity throw IllegalStateException if the fragment is
            // not attached, so a click assumes an attached page.
            val hiltEntryPoint = value!!
            val context: Context = hiltEntryPoint.requireContext()
            // A user who is not logged in goes through PermissionHelper.request with callbacks
            // wrapping the page. A logged-in user goes straight to onPayClick.
            if (!AccountHelper.isLoggedIn(context)) {
                val activity: FragmentActivity = hiltEntryPoint.requireActivity()
                PermissionHelper.request(
                    activity,
                    PayClickAction(hiltEntryPoint),
                    PayLoginFailedCallback(hiltEntryPoint)
                )
            } else {
                hiltEntryPoint.onPayClick()
            }
        }

        // Returns null when no page is set, so the view gets no listener.
        fun setValue(value: OrderPayFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (this.value == null) null else this
        }

        private var value: OrderPayFragment? = null
    }

    /**
     * Each bound view is cast from its slot and has its tag cleared; all fields are set before
     * invalidateAll so the first pass can use them.
     */
    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView10 = bindings[10] as TextView
        mboundView10.setTag(null)
        mboundView2 = bindings[2] as QMUIRadiusImageView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as TextView
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        setRootTag(view)
        // Leaves only bit 4 set, so the first pass binds both listeners and all texts, falling
        // back to the defaults while page and view model are null.
        invalidateAll()
    }
}
