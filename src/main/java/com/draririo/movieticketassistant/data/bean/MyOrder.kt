/*
 * Carries one order's date, ids, path and amount as strings; the notify URL and both time bounds
 * may be null.
 */
package com.draririo.movieticketassistant.data.bean

data class MyOrder(
		val orderDate: String,
		val orderId: String,
		val backNotifyUrl: String?,
		val orderTmStart: String?,
		val orderTmEnd: String?,
		val originalId: String,
		val path: String,
		val transAmt: String
)
