/*
 * Does nothing when invoked; the first callback of the permission check.
 */
package com.draririo.movieticketassistant.module.movie

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
