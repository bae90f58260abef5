/*
 * Binds a search screen whose only bound behaviour is a back click. setPage sets bit 0x2 and
 * requests a rebind, and executeBindings then points a reused BackClickListener at the page and
 * attaches it to textView1. The view model is accepted but no binding reads it. The input field,
 * state container and list are handed to the base binding by id for other code to drive.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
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
import com.draririo.movieticketassistant.module.home.SearchMovieFragment
import com.draririo.movieticketassistant.module.home.viewModel.SearchViewModel

class FragmentMovieSearchBindingImpl : FragmentMovieSearchBinding {

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * The input field, state container and list have ids but no expressions, so mapBindings
         * puts them in slots 2, 3 and 4 of a five-slot array.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.inputEdit, 2)
            sViewsWithIds.put(R.id.app_page_state_container, 3)
            sViewsWithIds.put(R.id.recyclerView, 4)
        }
    }

    /**
     * Created on the first pass with a non-null page and reused afterwards.
     */
    private var pageOnClickBackListener: BackClickListener? = null
    // views
    @NonNull
    private val linearLayout0: LinearLayout
    @NonNull
    private val textView1: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)) {
    }
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(bindingComponent, root, 0
        , bindings[3] as FrameLayout
        , bindings[2] as EditText
        , bindings[4] as RecyclerView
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
                // 0x4 falls inside the 0x6 mask, so the first pass runs the click section even
                // before setPage; with no page yet, textView1 gets a null listener.
                mDirtyFlags = 0x4L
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
            if (BR.vm == variableId) {
                setVm(variable as SearchViewModel?)
            }
            else if (BR.page == variableId) {
                setPage(variable as SearchMovieFragment?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, because
     * executeBindings never reads it.
     */
    override fun setVm(Vm: SearchViewModel?) {
        this.mVm = Vm
    }
    override fun setPage(Page: SearchMovieFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Takes and zeros the bits under the lock, then handles only the page half; setVm never sets
     * 0x1, so mask 0x6 covers every bit that can be pending here.
     */
    override fun executeBindings() {
        var pageOnClickBackJavaLangObjectNull: BackClickListener? = null

        val dirtyFlags0: Long
        synchronized(this) {
            dirtyFlags0 = mDirtyFlags
            mDirtyFlags = 0
        }
        var page = this.mPage

        val dirtyFlagsPage = dirtyFlags0 and 0x6L
        // With a page, the first pass creates the stub and later passes reuse it with the new
        // page; with a null page the local stays null and bindClick receives null.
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
        flag 0 (0x1L): vm
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
    // Listener Stub Implementations
    class BackClickListener : View.OnClickListener {
        private var value: SearchMovieFragment? = null

        override fun onClick(view: View) {
            // setValue is only called here with a non-null page, so value holds a page whenever
            // this instance has been handed out.
            this.value!!.onClickBack(view)
        }

        /**
         * Returning null for a null page means no stub is passed on; otherwise it returns this
         * same instance after storing the page.
         */
        fun setValue(value: SearchMovieFragment?): BackClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
