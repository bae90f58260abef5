/*
 * Wraps a lambda as a LiveData Observer and passes each changed value straight to it.
 */
package com.draririo.movieticketassistant.module.splash

import androidx.lifecycle.Observer

class LambdaObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = callback(value)
}
