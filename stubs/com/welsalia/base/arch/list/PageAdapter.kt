package com.welsalia.base.arch.list

import com.welsalia.base.arch.list.adapter.CommonAdapter

/** Stand-in for the maker's list page adapter: rows of [layoutId] whose taps go to this page's click callbacks. */
fun <T : Any> Any.createPageAdapter(layoutId: Int): CommonAdapter<T> =
    object : CommonAdapter<T>(24, ListHelper.getSimpleItemCallback(), this@createPageAdapter) {
        override fun getLayoutId(): Int = layoutId
    }
