/*
 * Holds paging state for a list; every field is nullable.
 */
package com.draririo.movieticketassistant.data.bean

data class PageInfo(
    val isMore: Boolean?,
    val page: Int?,
    val size: Int?,
    val totalNum: Int?,
    val totalPage: Int?
)
