/*
 * Does nothing when invoked; passed as the cancel action of the phone-number confirmation dialog.
 */
package com.draririo.movieticketassistant.module.movie

internal object CancelCallback : () -> Unit {
    override fun invoke() {}
}
