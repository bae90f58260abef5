// Stand-in for the maker's dialog library (com.rainy.dialog), not served: a bound DialogFragment and its factory.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the maker's bound dialog: shows layout [t] (bound through data binding when it is a
 * binding layout, else null), [m] of the screen wide at gravity [l], and hands the binding and the
 * dialog to [s].
 */
class CommonBindDialog<B : ViewDataBinding?> : DialogFragment() {
    var t: Int = 0
    var s: ((B, Dialog) -> Unit)? = null
    private var widthRatio = 0.8f
    private var gravity = android.view.Gravity.CENTER

    fun m(ratio: Float) {
        widthRatio = ratio
    }

    fun l(gravity: Int) {
        this.gravity = gravity
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "CommonBindDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (t == 0) null else inflater.inflate(t, container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = if (view.tag is String) DataBindingUtil.bind<ViewDataBinding>(view) else null
        s?.invoke(binding as B, requireDialog())
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout((resources.displayMetrics.widthPixels * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(gravity)
        }
    }
}

/** Stand-in for the maker's dialog factory. */
object DialogBuilder {
    fun <B : ViewDataBinding?> create(config: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> =
        CommonBindDialog<B>().apply(config)
}
