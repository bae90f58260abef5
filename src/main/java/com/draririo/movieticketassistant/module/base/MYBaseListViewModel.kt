/*
 * Keeps the shown list in listLive. refresh and nextPage both run the same argument-free loadData
 * through execute, so a subclass must track for itself which page loadData returns.
 */
package com.draririo.movieticketassistant.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData

/** The app's base list view model: [loadData] gives one page; [refresh] replaces the list, [nextPage] appends to it. */
abstract class MYBaseListViewModel(app: Application) : MYBaseViewModel(app) {
    val listLive = MutableLiveData<List<Any?>>()

    abstract suspend fun loadData(): List<Any?>

    open fun refresh() {
        execute { loadData() }.success { listLive.value = it }
    }

    open fun nextPage() {
        // Appends to the current value, treating a null list as empty.
        execute { loadData() }.success { listLive.value = listLive.value.orEmpty() + it }
    }
}
