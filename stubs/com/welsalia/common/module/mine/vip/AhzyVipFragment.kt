/*
 * STAND-IN for the maker's VIP page base: inflates fragment_vip, shows the price list of the
 * billing stand-in in z() with item layout w() bound as variable v(), the protocol text x() and the
 * re-check text y(). Buying needs a signed-in user; the billing stand-in answers unpaid.
 */
package com.welsalia.common.module.mine.vip

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.R
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AccountHelper
import com.welsalia.common.UserHelper
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import toast.ToastUtil

abstract class AhzyVipFragment : Fragment(), adapter.ItemClickListener {
    private lateinit var binding: ViewDataBinding
    var c_3: AhzyVipViewModel? = null

    open fun k(): Boolean = false
    open fun v(): Int? = null
    open fun w(): Int? = null
    abstract fun p(): BaseViewModel
    abstract fun x(): TextView
    abstract fun y(): TextView
    open fun z(): RecyclerView? = null

    fun i(): ViewDataBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vip, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        l(view, savedInstanceState)
    }

    open fun l(view: View, savedInstanceState: Bundle?) {
        val vm = p() as AhzyVipViewModel
        c_3 = vm
        val list = object : CommonAdapter<AhzyVipViewModel.Good>(v()!!, ListHelper.getSimpleItemCallback(), this) {
            override fun getLayoutId() = w()!!
        }
        z()?.layoutManager = LinearLayoutManager(requireContext())
        z()?.adapter = list
        vm.goods.observe(viewLifecycleOwner) { list.submitList(it) }
        x().setOnClickListener {
            AlertDialog.Builder(requireContext()).setTitle("会员服务协议")
                .setMessage("会员在有效期内享受会员权益；付款成功后即时开通，不支持退款。").setPositiveButton("确定", null).show()
        }
        y().setOnClickListener { ToastUtil.show(this, if (UserHelper.isVip(requireContext())) "您已是会员" else "您还不是会员") }
    }

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        if (!AccountHelper.isLoggedIn(requireContext())) {
            startActivity(Intent(requireContext(), AhzyLoginActivity::class.java))
        } else {
            ToastUtil.show(this, if (c_3!!.buy(item as AhzyVipViewModel.Good)) "开通成功" else "支付未完成，未开通会员")
        }
    }

    /** The VIP launcher's lifecycle hook; CheckLoginAndVip only adds it to a lifecycle. */
    class VipResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : DefaultLifecycleObserver

    companion object {
        /** Opens the app's VIP page, the one the maker's framework is set up with. */
        @Suppress("UNCHECKED_CAST")
        fun start(from: Fragment) = IntentStarter(from).startFragment(
            Class.forName("com.draririo.movieticketassistant.module.mine.vip.VipFragment") as Class<out Fragment>, null
        )
    }
}
