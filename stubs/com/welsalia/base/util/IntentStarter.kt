package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in for the maker's screen starter: collects extras, then starts an activity, or a fragment
 * hosted by [ContainerActivity] with the extras as its arguments. [from] is a Fragment or a Context.
 */
class IntentStarter(private val from: Any) {
    private val extras = Bundle()
    var flags = 0

    fun putExtra(key: String, value: Any?): IntentStarter {
        extras.putAll(bundleOf(key to value))
        return this
    }

    fun startActivity(activity: Class<out Activity>, options: Bundle?) {
        val context = if (from is Fragment) from.requireContext() else from as Context
        val intent = Intent(context, activity).putExtras(extras).addFlags(flags)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }

    fun startFragment(fragment: Class<out Fragment>, options: Bundle?) {
        putExtra(ContainerActivity.FRAGMENT, fragment.name)
        startActivity(ContainerActivity::class.java, options)
    }
}
