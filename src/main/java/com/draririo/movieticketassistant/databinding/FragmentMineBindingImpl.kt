/*
 * Binds the "mine" screen layout to a MineFragment page and a MineViewModel. It keeps a user name,
 * a login tip, an avatar image and an update marker in step with them, and it attaches click
 * handlers to nine views. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits in one locked step, then
 * refreshes just the views whose inputs went stale. Four LiveData sources are observed under local
 * ids 0 to 3: three from the view model and one from the global user holder. Click handling goes
 * through small listener classes, cached per binding and pointed at the current page on each
 * rebind.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bindingadapter.CommonBindingAdapter
import clickadapter.ViewClickBinder
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.module.mine.MineFragment
import com.draririo.movieticketassistant.module.mine.MineViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The 4 passed to the base class is the count of observed local fields, matching ids 0 to 3 in
 * onFieldChange. Slot 14 of the bindings array is the view found through sViewsWithIds, and it is
 * handed up as a TextView.
 */
class FragmentMineBindingImpl private constructor(component: DataBindingComponent?, v: View, bindings: Array<Any?>) :
    FragmentMineBinding(component, v, 4, bindings[14] as TextView) {

    /**
     * mapBindings fills a 15-slot array: slots 0 to 13 hold the views this class binds, and slot
     * 14 holds the id listed in the companion object.
     */
    constructor(component: DataBindingComponent?, v: View) :
        this(component, v, mapBindings(component, v, 15, sIncludes, sViewsWithIds))

    /**
     * executeBindings creates these listener instances lazily and keeps them here, so later
     * rebinds reuse them and only swap the page they call into.
     */
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnclickCollectAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnclickOrderAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    /**
     * init reads each mboundViewN from slot N of the bindings array. The cast type must match the
     * view placed in that slot, or init throws ClassCastException.
     */
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView10: LinearLayout
    private val mboundView11: LinearLayout
    private val mboundView12: TextView
    private val mboundView13: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: QMUIRoundButton
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: LinearLayout
    private val mboundView8: LinearLayout
    private val mboundView9: LinearLayout
    /**
     * Each bit marks one input as stale: 0x1 oIsNeedUpdate, 0x2 loginLiveData, 0x4 nickNameLiveData,
     * 0x8 the global user LiveData, 0x10 page, 0x20 viewModel, 0x40 full rebind. Starting at -1 sets
     * every bit, so the first executeBindings refreshes every view.
     */
    private var mDirtyFlags: Long = -0x1

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView10 = bindings[10] as LinearLayout
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as LinearLayout
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as TextView
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as LinearLayout
        mboundView13.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as QMUIRoundButton
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as LinearLayout
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as LinearLayout
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as LinearLayout
        mboundView9.setTag(null)
        // setRootTag ties the root view to this binding. invalidateAll then replaces the initial
        // flag value with 0x40 and schedules the first pass.
        setRootTag(v)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, including 0x40 from invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any bits already pending are dropped. Nothing
            // is lost, because every mask tested in executeBindings includes 0x40.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    private fun onChangeViewModelOIsNeedUpdate(viewModelOIsNeedUpdate: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only a BR._all change marks bit 0x1 and returns true. Any other fieldId returns false
        // and leaves the flags unchanged.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsLogin(viewModelIsLogin: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Bit 0x2 drives both the login tip text and the login button in executeBindings.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelUserName(viewModelUserName: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Bit 0x4 reaches only the name TextView, mboundView2.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeAhzyGlobalLiveDataINSTANCEOAhzyUserLiveData(AhzyGlobalLiveDataINSTANCEOAhzyUserLiveData: AhzyGlobalLiveData.AhzyUserLiveData?, fieldId: Int): Boolean {
        // Bit 0x8 reaches only the avatar ImageView. It is set by changes to the shared global
        // user, not by anything in the view model.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so the
        // cases 0 to 3 must stay in step with those calls. An unknown id returns false.
        when (localFieldId) {
            0 -> return onChangeViewModelOIsNeedUpdate(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> return onChangeViewModelIsLogin(`object` as MutableLiveData<Boolean>?, fieldId)
            2 -> return onChangeViewModelUserName(`object` as MutableLiveData<String>?, fieldId)
            3 -> return onChangeAhzyGlobalLiveDataINSTANCEOAhzyUserLiveData(`object` as AhzyGlobalLiveData.AhzyUserLiveData?, fieldId)
        }
        return false
    }

    override fun setPage(Page: MineFragment?) {
        // Stores the page, then sets 0x10. The rebind is only requested, so views and listeners
        // change on the next executeBindings, not during this call.
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns false for any id other than page or viewModel, so the caller knows the variable was not
        // taken.
        if (BR.page == variableId) {
            setPage(variable as MineFragment?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }
            setViewModel(variable as MineViewModel?)
        }
        return true
    }

    override fun setViewModel(ViewModel: MineViewModel?) {
        // Bit 0x20 makes all three view-model LiveData blocks stale at once, since masks 0x61,
        // 0x62 and 0x64 each include it. A new view model therefore gets its LiveData registered
        // afresh.
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and zeroed under the lock. A change that arrives while views are being
        // updated then sets new bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Page and view model are read once, so the whole pass works on one pair even if a setter
        // runs meanwhile.
        val localPage = mPage
        val localViewModel = mViewModel
        val avatarUrl: String?
        if ((dirtyFlags and 0x48L) != 0L) {
            val ahzyGlobalLiveDataOAhzyUserLiveData: LiveData<*>? = AhzyGlobalLiveData.oAhzyUserLiveData
            updateLiveDataRegistration(3, ahzyGlobalLiveDataOAhzyUserLiveData)
            // A missing user or missing LiveData yields a null avatarUrl, which is still passed to
            // loadImage below.
            val user = ahzyGlobalLiveDataOAhzyUserLiveData?.value as User?
            avatarUrl = user?.avatarUrl
        } else {
            avatarUrl = null
        }
        var callbackValue: OnClickListenerImpl? = null
        var callbackValue1: OnClickListenerImpl1? = null
        var callbackValue2: OnClickListenerImpl2? = null
        var callbackValue3: OnClickListenerImpl3? = null
        var callbackValue4: OnClickListenerImpl4? = null
        var callbackValue5: OnClickListenerImpl5? = null
        var callbackValue6: OnClickListenerImpl6? = null
        var callbackValue7: OnClickListenerImpl7? = null
        // Mask 0x50 is the page bit plus full rebind. With a null page the block is skipped and
        // all eight callback values stay null, so bindClick receives null for every view.
        if ((dirtyFlags and 0x50L) != 0L && localPage != null) {
            var contactListener = mPageOnClickContactAndroidViewViewOnClickListener
            if (contactListener == null) {
                contactListener = OnClickListenerImpl()
                mPageOnClickContactAndroidViewViewOnClickListener = contactListener
            }
            callbackValue = contactListener.setValue(localPage)
            var accountSettingListener = mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (accountSettingListener == null) {
                accountSettingListener = OnClickListenerImpl1()
                mPageOnClickAccountSettingAndroidViewViewOnClickListener = accountSettingListener
            }
            callbackValue1 = accountSettingListener.setValue(localPage)
            var collectListener = mPageOnclickCollectAndroidViewViewOnClickListener
            if (collectListener == null) {
                collectListener = OnClickListenerImpl2()
                mPageOnclickCollectAndroidViewViewOnClickListener = collectListener
            }
            callbackValue2 = collectListener.setValue(localPage)
            var feedbackListener = mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackListener == null) {
                feedbackListener = OnClickListenerImpl3()
                mPageOnClickFeedbackAndroidViewViewOnClickListener = feedbackListener
            }
            callbackValue3 = feedbackListener.setValue(localPage)
            var privacyListListener = mPageOnClickPrivacyListAndroidViewViewOnClickListener
            if (privacyListListener == null) {
                privacyListListener = OnClickListenerImpl4()
                mPageOnClickPrivacyListAndroidViewViewOnClickListener = privacyListListener
            }
            callbackValue4 = privacyListListener.setValue(localPage)
            var orderListener = mPageOnclickOrderAndroidViewViewOnClickListener
            if (orderListener == null) {
                orderListener = OnClickListenerImpl5()
                mPageOnclickOrderAndroidViewViewOnClickListener = orderListener
            }
            callbackValue5 = orderListener.setValue(localPage)
            var updateListener = mPageOnClickUpdateAndroidViewViewOnClickListener
            if (updateListener == null) {
                updateListener = OnClickListenerImpl6()
                mPageOnClickUpdateAndroidViewViewOnClickListener = updateListener
            }
            callbackValue6 = updateListener.setValue(localPage)
            var loginListener = mPageOnClickLoginAndroidViewViewOnClickListener
            if (loginListener == null) {
                loginListener = OnClickListenerImpl7()
                mPageOnClickLoginAndroidViewViewOnClickListener = loginListener
            }
            callbackValue7 = loginListener.setValue(localPage)
        }
        var viewModelOIsNeedUpdateValue = false
        var notLoggedIn = false
        var loginTip: String? = null
        var viewModelUserNameValue: String? = null
        // 0x67 gathers every view-model input (0x1, 0x2, 0x4, 0x20) plus 0x40. The three inner
        // checks run only when at least one of those inputs may be stale.
        if ((dirtyFlags and 0x67L) != 0L) {
            if ((dirtyFlags and 0x61L) != 0L) {
                // With a null view model, registration receives null, which stops observing
                // whatever slot 0 held, and safeUnbox turns the missing value into false.
                val viewModelOIsNeedUpdate: LiveData<*>? = localViewModel?.oIsNeedUpdate
                updateLiveDataRegistration(0, viewModelOIsNeedUpdate)
                viewModelOIsNeedUpdateValue = safeUnbox(viewModelOIsNeedUpdate?.value as Boolean?)
            }
            val isLoginDirtyFlags = dirtyFlags and 0x62L
            if (isLoginDirtyFlags != 0L) {
                val viewModelIsLogin: LiveData<*>? = localViewModel?.loginLiveData
                updateLiveDataRegistration(1, viewModelIsLogin)
                // A null or unset login value unboxes to false, so the screen is treated as logged
                // out. Example: a value of true gives the first tip string and notLoggedIn false,
                // while null gives the second string and notLoggedIn true.
                val viewModelIsLoginValue = safeUnbox(viewModelIsLogin?.value as Boolean?)
                if (isLoginDirtyFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (viewModelIsLoginValue) 0x100L else 0x80L)
                }
                loginTip = if (viewModelIsLoginValue) "欢迎使用猫影购票！" else "一键登录享受极速购票"
                notLoggedIn = safeUnbox(!viewModelIsLoginValue)
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                // nickNameLiveData may hold null, and that null goes to setText unchanged.
                val viewModelUserName: LiveData<*>? = localViewModel?.nickNameLiveData
                updateLiveDataRegistration(2, viewModelUserName)
                viewModelUserNameValue = viewModelUserName?.value as String?
            }
        }
        if ((dirtyFlags and 0x48L) != 0L) {
            // This runs under the same 0x48 mask as the read above, so avatarUrl here is null only
            // when the user or its URL is missing. The ic_mine_avatar drawable is fetched anew on
            // each call.
            CommonBindingAdapter.loadImage(mboundView1, avatarUrl, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_mine_avatar), null)
        }
        if ((dirtyFlags and 0x50L) != 0L) {
            // mboundView10 and mboundView9 both receive callbackValue4, so both call
            // onClickPrivacyList. The other seven views each get their own listener.
            ViewClickBinder.bindClick(mboundView10, callbackValue4)
            ViewClickBinder.bindClick(mboundView11, callbackValue6)
            ViewClickBinder.bindClick(mboundView13, callbackValue1)
            ViewClickBinder.bindClick(mboundView4, callbackValue7)
            ViewClickBinder.bindClick(mboundView5, callbackValue2)
            ViewClickBinder.bindClick(mboundView6, callbackValue5)
            ViewClickBinder.bindClick(mboundView7, callbackValue)
            ViewClickBinder.bindClick(mboundView8, callbackValue3)
            ViewClickBinder.bindClick(mboundView9, callbackValue4)
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            // This reuses the 0x61 mask, so the value passed is the one just read, or false when
            // absent.
            CommonBindingAdapter.goneUnless(mboundView12, viewModelOIsNeedUpdateValue)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelUserNameValue)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            // The tip text and notLoggedIn come from a single login read, so mboundView3 and
            // mboundView4 are always updated together.
            TextViewBindingAdapter.setText(mboundView3, loginTip)
            CommonBindingAdapter.goneUnless(mboundView4, notLoggedIn)
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Holds the page set by the last rebind. onClick dereferences it with !!, so a click while
         * it is null throws NullPointerException.
         */
        private var value: MineFragment? = null
        /**
         * Returning null for a null page lets a caller hand a null listener straight to bindClick.
         * In executeBindings it is only called with a non-null page.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }

        override fun onClick(view: View) {
            // Calls onClickContact; this listener is bound to mboundView7.
            value!!.onClickContact(view)
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        /**
         * Same shape as OnClickListenerImpl, forwarding to onClickAccountSetting; bound to
         * mboundView13.
         */
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }

        override fun onClick(view: View) {
            value!!.onClickAccountSetting(view)
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        /**
         * Forwards to onclickCollect; bound to mboundView5.
         */
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }

        override fun onClick(view: View) {
            value!!.onclickCollect(view)
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        /**
         * Forwards to onClickFeedback; bound to mboundView8.
         */
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }

        override fun onClick(view: View) {
            value!!.onClickFeedback(view)
        }
    }

    class OnClickListenerImpl4 : View.OnClickListener {
        /**
         * Forwards to onClickPrivacyList; the one instance serves both mboundView9 and
         * mboundView10.
         */
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }

        override fun onClick(view: View) {
            value!!.onClickPrivacyList(view)
        }
    }

    class OnClickListenerImpl5 : View.OnClickListener {
        /**
         * Forwards to onclickOrder; bound to mboundView6.
         */
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }

        override fun onClick(view: View) {
            value!!.onclickOrder(view)
        }
    }

    class OnClickListenerImpl6 : View.OnClickListener {
        /**
         * Forwards to onClickUpdate; bound to mboundView11.
         */
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }

        override fun onClick(view: View) {
            value!!.onClickUpdate(view)
        }
    }

    class OnClickListenerImpl7 : View.OnClickListener {
        /**
         * Forwards to onClickLogin; bound to mboundView4, the same view passed to goneUnless with
         * notLoggedIn.
         */
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }

        override fun onClick(view: View) {
            value!!.onClickLogin(view)
        }
    }
    companion object {
        /**
         * No included layouts, so mapBindings resolves only views in this layout.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // v_custom_margin_top is found by id rather than by tag and lands in slot 14, the slot
            // the constructor passes to the base class as a TextView.
            sViewsWithIds.put(R.id.v_custom_margin_top, 14)
        }
    }

}
