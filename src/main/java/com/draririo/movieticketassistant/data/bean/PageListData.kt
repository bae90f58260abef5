/*
 * Open base for paged lists; current_page is fixed at 1, and the other fields start null with
 * private setters.
 */
package com.draririo.movieticketassistant.data.bean

open class PageListData {
    val current_page: Int = 1
    var last_page: Int? = null
        private set
    var per_page: Int? = null
        private set
    var total: Int? = null
        private set

}
