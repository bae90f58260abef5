/*
 * A shared function object whose invoke does nothing.
 */
package com.draririo.movieticketassistant.module.movie

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
