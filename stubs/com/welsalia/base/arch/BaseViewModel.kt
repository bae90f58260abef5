package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Stand-in for the maker's base view model: holds the application and runs suspend work off the main thread. */
open class BaseViewModel(val application: Application) : ViewModel() {

    /** Starts [block] on the IO dispatcher in this view model's scope; await the result with coroutine.a_2.d. */
    fun <T> c(block: suspend CoroutineScope.() -> T): Deferred<T> =
        viewModelScope.async(Dispatchers.IO) { block() }
}
