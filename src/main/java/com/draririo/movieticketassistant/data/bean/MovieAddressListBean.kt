/*
 * Wraps a nullable list of cinema entries in a PageListData subclass.
 */
package com.draririo.movieticketassistant.data.bean

data class MovieAddressListBean(
    val data: List<MovieAddressBean>?
): PageListData()
