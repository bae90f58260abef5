package ui

import android.app.Activity
import android.graphics.Color

/** Stand-in for the maker's window styling: light status and navigation bars. */
object WindowStyle {
    fun applyStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
    }

    fun applyNavigationBar(activity: Activity) {
        activity.window.navigationBarColor = Color.WHITE
    }
}
