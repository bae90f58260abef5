/*
 * Wires a RecyclerView screen to a MYBaseListViewModel. onViewCreated sets up the list before
 * calling super, so initView runs with the adapter, the empty-state observer and the paging
 * listener in place. Each listLive value is submitted whole to the adapter and toggles the empty
 * view. Scrolling to the bottom calls nextPage, whose appended result comes back through listLive.
 */
package com.draririo.movieticketassistant.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.R
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import page.PageConfig
import page.list.ListConfig

/**
 * The app's base list screen: shows the view model's list in the layout's recyclerView through
 * [adapter], the page config's empty layout in app_page_state_container while the list is empty,
 * and with [loadMoreType] AUTO asks for the next page at the end of the list. Row taps come to
 * [onItemClick], taps on a clickable view with an id in a row to [onItemChildClick].
 */
abstract class MYBaseListFragment<B : ViewDataBinding, VM : MYBaseListViewModel, T : Any> :
    MYBaseFragment<B, VM>(), adapter.ItemClickListener, listener.ItemClickListener {

    abstract val adapter: CommonAdapter<T>

    open val listConfig: ListConfig
        get() = ListConfig()

    open val loadMoreType: LoadMoreType
        get() = LoadMoreType.AUTO

    open fun createPageConfig(): PageConfig.Builder = PageConfig.Builder()

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {}

    override fun onItemChildClick(itemView: View, view: View, item: Any, position: Int) {}

    /**
     * A non-zero layoutId in listConfig inflates that layout directly. Zero falls back to finding
     * the binding class by reflection.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B {
        val layoutId = listConfig.layoutId
        return if (layoutId != 0) DataBindingUtil.inflate(inflater, layoutId, container, false)
        else super.createBinding(inflater, container)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout must contain a RecyclerView with id recyclerView, or the next line fails on
        // null.
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = adapter
        val emptyLayoutId = createPageConfig().emptyLayoutId
        // The state container is optional. Without it, or with emptyLayoutId 0, no empty view is
        // ever added.
        val state = view.findViewById<FrameLayout?>(R.id.app_page_state_container)
        viewModel.listLive.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list as List<T>)
            if (state != null && emptyLayoutId != 0) {
                // The previous empty view is found by its tag and removed on every emission, so at
                // most one is present. For example, empty then empty still leaves one, and a
                // non-empty list leaves none.
                state.findViewWithTag<View>(EMPTY)?.let { state.removeView(it) }
                if (list.isEmpty()) {
                    state.addView(layoutInflater.inflate(emptyLayoutId, state, false).apply { tag = EMPTY })
                }
            }
        }
        // Any type other than NONE adds the listener, not only AUTO.
        if (loadMoreType != LoadMoreType.NONE) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being
                    // false means the bottom is reached. Every such scroll event calls nextPage,
                    // so several events at the bottom can ask more than once.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.nextPage()
                }
            })
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private companion object {
        const val EMPTY = "page_empty"
    }
}
