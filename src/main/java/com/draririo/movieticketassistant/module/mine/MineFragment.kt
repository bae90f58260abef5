/*
 * Shows the account page. On every resume it fills the view model with login state, a nickname and
 * VIP status, and the bound layout reads them from there. Once the view exists it binds this
 * fragment and the view model, styles the system bars and, when the switch is on, marks the window
 * secure. Its click handlers open the collection list and the order list.
 */
package com.draririo.movieticketassistant.module.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AccountHelper
import com.welsalia.common.UserHelper
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.SwitchUtil
import com.draririo.movieticketassistant.databinding.FragmentMineBinding
import com.draririo.movieticketassistant.module.order.OrderListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.WindowStyle

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    override val viewModel by viewModel<MineViewModel>()


    override fun onResume() {
        super.onResume()
        // This is read again on each resume, so coming back from another screen shows the current
        // login state.
        viewModel.loginLiveData.value = AccountHelper.isLoggedIn(requireContext())
        // The unwrap cannot fail because the value was set on the line above. A logged-in user
        // with no global user value gets a null nickname.
        viewModel.nickNameLiveData.value =
            if (viewModel.loginLiveData.value!!) AhzyGlobalLiveData.oAhzyUserLiveData.value?.nickName else "未登录"
        SwitchUtil.refreshSwitch("vip_service")
        // VIP shows only when both the switch and the user's VIP flag are true.
        viewModel.vipLiveData.value =
            SwitchUtil.isSwitchOn() && UserHelper.isVip(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        WindowStyle.applyStatusBar(requireActivity())
        WindowStyle.applyNavigationBar(requireActivity())

        if (SwitchUtil.isSwitchOn()) {
            // FLAG_SECURE blocks screenshots and screen recording for the whole activity window,
            // not only for this fragment.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun createEmptyView(): TextView {
        return TextView(requireContext())
    }

    fun onclickCollect(view: View) = IntentStarter(this).startFragment(MyCollectFragment::class.java, null)

    fun onclickOrder(view: View) = IntentStarter(this).startFragment(OrderListFragment::class.java, null)

}
