/* STAND-IN for the maker's logger: Android's log. */
package logging

import android.util.Log

object Logger {
    fun error(message: String) {
        Log.e("Logger", message)
    }
}
