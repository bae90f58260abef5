/*
 * Binds a saved-items list screen where the fragment is the only variable and the back click on
 * textView1 is the only bound behaviour. setPage sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits, then reuses one BackClickListener pointed at the
 * current page. The state container and list are handed to the base binding by id for other code
 * to drive.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import clickadapter.ViewClickBinder
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.module.mine.MyCollectFragment

class FragmentMyCollectBindingImpl : FragmentMyCollectBinding {

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Slots 2 and 3 of a four-slot array, for views found by id rather than by a binding tag.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.app_page_state_container, 2)
            sViewsWithIds.put(R.id.recyclerView, 3)
        }
    }

    /**
     * Created on the first pass that has a non-null page and reused on every later pass.
     */
    private var pageOnClickBackListener: BackClickListener? = null
    // views
    @NonNull
    private val linearLayout0: LinearLayout
    @NonNull
    private val textView1: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)) {
    }
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(bindingComponent, root, 0
        , bindings[2] as FrameLayout
        , bindings[3] as RecyclerView
        ) {
        this.linearLayout0 = bindings[0] as LinearLayout
        this.linearLayout0.setTag(null)
        this.textView1 = bindings[1] as TextView
        this.textView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is 0x2 here, not 0x4, because only one variable bit (0x1)
                // comes before it.
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            // Page is the only variable here, so every other id returns false.
            if (BR.page == variableId) {
                setPage(variable as MyCollectFragment?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    /**
     * Repeated calls before a rebind only OR the same 0x1 bit, so one pass applies the latest
     * fragment.
     */
    override fun setPage(Page: MyCollectFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var pageOnClickBackJavaLangObjectNull: BackClickListener? = null

        val dirtyFlags0: Long
        synchronized(this) {
            dirtyFlags0 = mDirtyFlags
            mDirtyFlags = 0
        }
        var page = this.mPage

        // Mask 0x3 covers both bits, so setPage (0x1) or the full pass (0x2) rebinds the back
        // click. For example, the first pass sees 0x2 and a later setPage sees 0x1.
        val dirtyFlagsPage = dirtyFlags0 and 0x3L
        // With a null page the local stays null and textView1 receives null below; otherwise the
        // cached stub is pointed at the new page.
        if (dirtyFlagsPage != 0L && page != null) {
            // read (Page::onClickBack)
            pageOnClickBackJavaLangObjectNull = (pageOnClickBackListener ?: BackClickListener().also { pageOnClickBackListener = it }).setValue(page)
        }
        if (dirtyFlagsPage != 0L) {
            ViewClickBinder.bindClick(this.textView1, pageOnClickBackJavaLangObjectNull)
        }
    }
    // dirty flag
    private var mDirtyFlags: Long = -1L
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
    // Listener Stub Implementations
    class BackClickListener : View.OnClickListener {
        private var value: MyCollectFragment? = null

        /**
         * Every stub handed out was given a non-null page in the same step, so value is set
         * whenever this runs.
         */
        override fun onClick(view: View) {
            this.value!!.onClickBack(view)
        }

        /**
         * Returns null for a null page so nothing is attached; otherwise it stores the page and
         * returns this same instance.
         */
        fun setValue(value: MyCollectFragment?): BackClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
