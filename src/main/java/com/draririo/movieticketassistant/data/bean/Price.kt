/*
 * Holds an item's price figures; only user_price is non-nullable.
 */
package com.draririo.movieticketassistant.data.bean

data class Price(
    val agent_rebate: Double?,
    val price: Double?,
    val supplier_price: Double?,
    val user_price: Double
)
