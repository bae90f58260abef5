/*
 * Subclasses AhzyVipFragment and, through its overrides, supplies a data-binding variable id, an
 * item layout, its view model and three views taken from FragmentVipBinding. The inherited l
 * callback runs the base setup first. It then styles the system bars, binds the view model, the
 * page and the lifecycle owner to the layout, and may mark the window secure.
 */
package com.draririo.movieticketassistant.module.mine.vip

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.a_2
import com.draririo.movieticketassistant.databinding.FragmentVipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.WindowStyle

class VipFragment : AhzyVipFragment() {

    override fun k(): Boolean {
        return false
    }

    override fun v(): Int? {
        return BR.viewModel
    }

    override fun w(): Int? {
        return R.layout.item_good
    }

    override fun p(): BaseViewModel {
        return viewModel
    }

    /**
     * These three overrides cast i() to FragmentVipBinding, so i() must return that binding type
     * or a ClassCastException is thrown.
     */
    override fun x(): TextView {
        return (i() as FragmentVipBinding).protocol
    }

    override fun y(): TextView {
        return (i() as FragmentVipBinding).reCheckVip
    }

    override fun z(): RecyclerView? {
        return (i() as FragmentVipBinding).priceRecyclerView
    }

    //vm的创建
    private val viewModel by viewModel<VipViewModel>()

    override fun l(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The base implementation runs before the bars are styled and before the binding is
        // filled.
        super.l(
            view,
            savedInstanceState
        )
        WindowStyle.applyStatusBar(requireActivity())
        WindowStyle.applyNavigationBar(requireActivity())
        // Inside apply, viewModel names the binding's property, so the fragment's view model is
        // passed in as it.
        viewModel.let {
            (i() as FragmentVipBinding).apply {
                viewModel = it
                page = this@VipFragment
                lifecycleOwner = this@VipFragment
            }
        }

        c_3?.m("")
        if (a_2.d()) {
            // The flag is set on the activity's window, not only on this fragment, so it covers
            // everything that window shows.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

    }

}
