/*
 * Fills a movie detail screen from a MovieInfoViewModel and sends four clicks to a
 * MovieInfoFragment. setVm and setPage store their value, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits. It reads vm.city and vm.movie only
 * when the model bit or the full-rebind bit is set, and it rebinds listeners only when the page
 * bit or the full-rebind bit is set. The four listener stubs are created once, kept in fields and
 * pointed at the current page on each pass.
 */
package com.draririo.movieticketassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import clickadapter.ViewClickBinder
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.welsalia.base.widget.QMUIRadiusImageView
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.MovieBean
import com.draririo.movieticketassistant.module.home.MovieInfoFragment
import com.draririo.movieticketassistant.module.home.viewModel.MovieInfoViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import bindingadapter.CommonBindingAdapter

class FragmentMovieInfoBindingImpl : FragmentMovieInfoBinding {

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views that have an id but no binding expression: mapBindings puts ivLike in slot 15 and
         * picRecyclerView in slot 16, after the tagged views in slots 0 to 14.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ivLike, 15)
            sViewsWithIds.put(R.id.picRecyclerView, 16)
        }
    }

    /**
     * Listener stubs created on first use, one per click handler; each later pass reuses the same
     * object with the current page.
     */
    private var pageOnClickExpandListener: ExpandClickListener? = null
    private var pageOnClickBackListener: BackClickListener? = null
    private var pageOnClickLikeListener: LikeClickListener? = null
    private var pageOnClickBuyListener: BuyClickListener? = null
    // views
    @NonNull
    private val linearLayout0: LinearLayout
    @NonNull
    private val imageView1: ImageView
    @NonNull
    private val textView11: TextView
    @NonNull
    private val textView12: TextView
    @NonNull
    private val frameLayout13: FrameLayout
    @NonNull
    private val roundButton14: QMUIRoundButton
    @NonNull
    private val radiusImageView2: QMUIRadiusImageView
    @NonNull
    private val textView3: TextView
    @NonNull
    private val textView4: TextView
    @NonNull
    private val textView5: TextView
    @NonNull
    private val textView6: TextView
    @NonNull
    private val frameLayout7: FrameLayout
    @NonNull
    private val roundLinearLayout8: QMUIRoundLinearLayout

    /**
     * Collects the 17 views under root into an array indexed by slot, which the private
     * constructor then casts by position; a layout whose slots held other view types would fail
     * there with ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds)) {
    }
    /**
     * Slots 15, 9, 16 and 10 go to the base binding, which exposes them; the other views are kept
     * in private fields because only this class writes to them.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(bindingComponent, root, 0
        , bindings[15] as ImageView
        , bindings[9] as LinearLayout
        , bindings[16] as RecyclerView
        , bindings[10] as TextView
        ) {
        // Clears the tag the view was located by, now that the binding holds a direct reference to
        // it.
        this.llIntro.setTag(null)
        this.linearLayout0 = bindings[0] as LinearLayout
        this.linearLayout0.setTag(null)
        this.imageView1 = bindings[1] as ImageView
        this.imageView1.setTag(null)
        this.textView11 = bindings[11] as TextView
        this.textView11.setTag(null)
        this.textView12 = bindings[12] as TextView
        this.textView12.setTag(null)
        this.frameLayout13 = bindings[13] as FrameLayout
        this.frameLayout13.setTag(null)
        this.roundButton14 = bindings[14] as QMUIRoundButton
        this.roundButton14.setTag(null)
        this.radiusImageView2 = bindings[2] as QMUIRadiusImageView
        this.radiusImageView2.setTag(null)
        this.textView3 = bindings[3] as TextView
        this.textView3.setTag(null)
        this.textView4 = bindings[4] as TextView
        this.textView4.setTag(null)
        this.textView5 = bindings[5] as TextView
        this.textView5.setTag(null)
        this.textView6 = bindings[6] as TextView
        this.textView6.setTag(null)
        this.frameLayout7 = bindings[7] as FrameLayout
        this.frameLayout7.setTag(null)
        this.roundLinearLayout8 = bindings[8] as QMUIRoundLinearLayout
        this.roundLinearLayout8.setTag(null)
        this.tvIntro.setTag(null)
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root)
        // Sets the full-rebind bit, so the first pass fills every view and listener even before vm
        // or page is set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside both masks used in executeBindings (0x5
                // and 0x6), so this one bit runs both the movie half and the click half.
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * True while a set variable or invalidateAll has not yet been applied by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false for any id other than vm or page, which tells the caller this layout
     * has no such variable. A value of the wrong type for a known id throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            if (BR.vm == variableId) {
                setVm(variable as MovieInfoViewModel?)
            }
            else if (BR.page == variableId) {
                setPage(variable as MovieInfoFragment?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    /**
     * A second setVm before the rebind runs only ORs the same 0x1 bit again, so one pass applies
     * the latest model.
     */
    override fun setVm(Vm: MovieInfoViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }
    override fun setPage(Page: MovieInfoFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Always false, and the base was given 0 observed fields. A change inside the current vm, such
     * as a new movie, does not refresh the views until setVm or invalidateAll is called again.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Works in two independent halves: the movie half writes ten views from vm, and the click half
     * binds four listeners from page.
     */
    override fun executeBindings() {
        var vmCity: CityBean? = null
        var vmMovieLike: Int? = null
        var vmMovieGrade: String? = null
        var vmCityNotNull = false
        var vmMovieIntro: String? = null
        var vmMovieFilm_types: String? = null
        var vmMovieDuration: Int? = null
        var vmMoviePublish_date: String? = null
        var vmMovieLikeJavaLangStringN: String? = null
        var vmMoviePic: String? = null
        var vmMovie: MovieBean? = null
        var vmMovieDurationJavaLangString: String? = null
        var vmMovieName: String? = null
        var pageOnClickExpand: ExpandClickListener? = null
        var pageOnClickBack: BackClickListener? = null
        var pageOnClickLike: LikeClickListener? = null
        var pageOnClickBuy: BuyClickListener? = null

        val dirtyFlags0: Long
        // Reading and zeroing under the same lock as the setters means a setter that runs after
        // this point leaves its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags0 = mDirtyFlags
            mDirtyFlags = 0
        }
        var page = this.mPage
        var vm = this.mVm

        // With mask 0x5, setVm alone (0x1) gives 0x1 and the first pass (0x4) gives 0x4, both
        // nonzero; setPage alone (0x2) gives 0 and skips the movie half.
        val dirtyFlagsVmCity = dirtyFlags0 and 0x5L
        // Mask 0x6 selects the click half for setPage (0x2) or the full pass (0x4), but not for
        // setVm alone (0x1 gives 0).
        val dirtyFlagsPage = dirtyFlags0 and 0x6L
        // With a null vm or null movie every local stays null, so the text views receive null and
        // the city frames receive false. For a duration of 120, the duration text is the fixed
        // prefix, then 120, then the fixed suffix.
        if (dirtyFlagsVmCity != 0L) {

                if (vm != null) {
                    // read vm.city and vm.movie
                    vmCity = vm.city
                    vmMovie = vm.movie
                }

                // the city-dependent views are shown only once a city is known
                vmCityNotNull = vmCity != null

                if (vmMovie != null) {
                    // read vm.Movie.Pic
                    vmMoviePic = vmMovie.pic
                    // read vm.Movie.Grade
                    vmMovieGrade = vmMovie.grade
                    // read vm.Movie.Intro
                    vmMovieIntro = vmMovie.intro
                    // read vm.Movie.Like
                    vmMovieLike = vmMovie.like
                    // read vm.Movie.Film_types
                    vmMovieFilm_types = vmMovie.film_types
                    // read vm.Movie.Publish_date
                    vmMoviePublish_date = vmMovie.publish_date
                    // read vm.Movie.Name
                    vmMovieName = vmMovie.name
                    // read vm.Movie.Duration
                    vmMovieDuration = vmMovie.duration
                }


                // read vm.Movie.Like + "人想看"
                vmMovieLikeJavaLangStringN = vmMovieLike.toString() + "人想看"
                // read ("时长" + vm.Movie.Duration) + "分钟"
                vmMovieDurationJavaLangString = "时长" + vmMovieDuration + "分钟"
        }
        // With a null page the four locals stay null, and the block below then passes null to
        // bindClick for each view instead of skipping it.
        if (dirtyFlagsPage != 0L && page != null) {
            // read (Page::onClickExpand)
            pageOnClickExpand = (pageOnClickExpandListener ?: ExpandClickListener().also { pageOnClickExpandListener = it }).setValue(page)
            // read (Page::onClickBack)
            pageOnClickBack = (pageOnClickBackListener ?: BackClickListener().also { pageOnClickBackListener = it }).setValue(page)
            // read (Page::onClickLike)
            pageOnClickLike = (pageOnClickLikeListener ?: LikeClickListener().also { pageOnClickLikeListener = it }).setValue(page)
            // read (Page::onClickBuy)
            pageOnClickBuy = (pageOnClickBuyListener ?: BuyClickListener().also { pageOnClickBuyListener = it }).setValue(page)
        }
        if (dirtyFlagsPage != 0L) {
            ViewClickBinder.bindClick(this.llIntro, pageOnClickExpand)
            ViewClickBinder.bindClick(this.imageView1, pageOnClickBack)
            ViewClickBinder.bindClick(this.roundButton14, pageOnClickBuy)
            ViewClickBinder.bindClick(this.roundLinearLayout8, pageOnClickLike)
        }
        // Uses the same mask as the reads above, so views are written only in passes that
        // refreshed the locals; other passes leave them with their last values.
        if (dirtyFlagsVmCity != 0L) {
            TextViewBindingAdapter.setText(this.textView11, vmMovieGrade)
            TextViewBindingAdapter.setText(this.textView12, vmMovieLikeJavaLangStringN)
            // frameLayout13 and frameLayout7 get the same flag from vm.city, so they always change
            // together.
            CommonBindingAdapter.goneUnless(this.frameLayout13, vmCityNotNull)
            // The picture URL from vm.movie goes to the rounded image, with both trailing
            // arguments passed as null.
            CommonBindingAdapter.loadImage(this.radiusImageView2, vmMoviePic, null, null)
            TextViewBindingAdapter.setText(this.textView3, vmMovieName)
            TextViewBindingAdapter.setText(this.textView4, vmMovieFilm_types)
            TextViewBindingAdapter.setText(this.textView5, vmMovieDurationJavaLangString)
            TextViewBindingAdapter.setText(this.textView6, vmMoviePublish_date)
            CommonBindingAdapter.goneUnless(this.frameLayout7, vmCityNotNull)
            TextViewBindingAdapter.setText(this.tvIntro, vmMovieIntro)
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
    class ExpandClickListener : View.OnClickListener {
        /**
         * Written by setValue only in passes with a non-null page; a later pass with a null page
         * does not call setValue, so this keeps the last page.
         */
        private var value: MovieInfoFragment? = null

        /**
         * Every stub that executeBindings creates gets a non-null page in the same step, so value
         * holds a page whenever this runs.
         */
        override fun onClick(view: View) {
            this.value!!.onClickExpand(view)
        }

        /**
         * Returns null for a null page so the caller passes no listener on; otherwise it returns
         * this same instance, which lets creation and assignment chain in one expression.
         */
        fun setValue(value: MovieInfoFragment?): ExpandClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Same pattern as ExpandClickListener, but it forwards to onClickBack and is bound to
     * imageView1.
     */
    class BackClickListener : View.OnClickListener {
        private var value: MovieInfoFragment? = null

        override fun onClick(view: View) {
            this.value!!.onClickBack(view)
        }

        fun setValue(value: MovieInfoFragment?): BackClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Same pattern, forwarding to onClickLike; it is bound to roundLinearLayout8.
     */
    class LikeClickListener : View.OnClickListener {
        private var value: MovieInfoFragment? = null

        override fun onClick(view: View) {
            this.value!!.onClickLike(view)
        }

        fun setValue(value: MovieInfoFragment?): LikeClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Same pattern, forwarding to onClickBuy; it is bound to roundButton14.
     */
    class BuyClickListener : View.OnClickListener {
        private var value: MovieInfoFragment? = null

        override fun onClick(view: View) {
            this.value!!.onClickBuy(view)
        }

        fun setValue(value: MovieInfoFragment?): BuyClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
