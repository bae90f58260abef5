/*
 * Adapts TextWatcher to a one-method callback. Only onTextChanged is forwarded, and it carries the
 * whole current text, so the receiver sees every edit but never the change positions.
 */
package textwatcher

import android.text.Editable
import android.text.TextWatcher

/** Hands each change of a text field's text to [callback]. */
class KeywordWatcher(private val callback: Callback) : TextWatcher {
    interface Callback {
        fun onTextChanged(s: CharSequence?)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = callback.onTextChanged(s)

    override fun afterTextChanged(s: Editable?) {}
}
