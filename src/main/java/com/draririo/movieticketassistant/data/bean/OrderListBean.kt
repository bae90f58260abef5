/*
 * Pairs an optional list of Content items with optional PageInfo; either may be null.
 */
package com.draririo.movieticketassistant.data.bean

data class OrderListBean(
		val content:MutableList<Content>?,
		val pageInfo: PageInfo?,
)
