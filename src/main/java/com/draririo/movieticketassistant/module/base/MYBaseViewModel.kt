/*
 * execute launches in viewModelScope, so its work is cancelled when the view model is cleared. It
 * returns an Execution at once, and the caller chains success callbacks onto it. An exception from
 * the block is logged and swallowed, so on failure no callback runs.
 */
package com.draririo.movieticketassistant.module.base

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The app's base view model: runs work off the main thread and hands its result back on it. */
open class MYBaseViewModel(app: Application) : BaseViewModel(app) {
    val context: Context
        get() = application

    /** Runs [block] on the IO dispatcher; the callbacks given to [Execution.success] get its result on the main thread. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Execution<T> {
        val execution = Execution<T>()
        // Dispatched, not immediate: a quick block must not finish before the caller adds its callbacks.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val result = withContext(Dispatchers.IO) { block() }
                // Only the callbacks registered by now are run, each with the same result and in
                // the order they were added.
                execution.callbacks.forEach { it(result) }
            } catch (e: Exception) {
                Log.e("MYBaseViewModel", "execute failed", e)
            }
        }
        return execution
    }

    class Execution<T> {
        /**
         * Filled by success and read once by the coroutine after the block completes.
         */
        internal val callbacks = ArrayList<(T) -> Unit>()

        fun success(callback: (T) -> Unit): Execution<T> = apply { callbacks.add(callback) }
    }
}
