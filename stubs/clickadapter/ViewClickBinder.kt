package clickadapter

import android.view.View

/** Stand-in for the maker's click binding adapter. */
object ViewClickBinder {
    fun bindClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
}
