package com.welsalia.base.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Stand-in for the maker's coroutine helper: awaits a job on the main thread and hands its result on (null on failure). */
object a_2 {
    fun <T> d(job: Deferred<T>, callback: (T?) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = try {
                job.await()
            } catch (e: Exception) {
                null
            }
            callback(result)
        }
    }
}
