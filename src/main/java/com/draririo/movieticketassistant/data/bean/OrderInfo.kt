/*
 * Holds a required order number and an optional created_at string.
 */
package com.draririo.movieticketassistant.data.bean

data class OrderInfo(val created_at:String?,
                     val order_number:String)
