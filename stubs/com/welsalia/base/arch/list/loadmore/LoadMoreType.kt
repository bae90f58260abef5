package com.welsalia.base.arch.list.loadmore

/** Stand-in for the maker's paging modes: NONE loads one page; AUTO loads the next page at the end of the list. */
enum class LoadMoreType { NONE, AUTO }
