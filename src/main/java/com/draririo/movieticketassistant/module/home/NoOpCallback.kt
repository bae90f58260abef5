/*
 * A callback that does nothing, with one shared NO_OP instance to reuse wherever an action is
 * required but none is wanted.
 */
package com.draririo.movieticketassistant.module.home

class NoOpCallback : Function0<Unit> {
    override fun invoke() {}

    companion object {
        val NO_OP = NoOpCallback()
    }
}
