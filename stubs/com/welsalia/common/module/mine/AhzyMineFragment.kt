/*
 * STAND-IN for the maker's "mine" screen base: inflates the page's binding B and runs the maker's
 * rows on local stand-ins: sign-in (AhzyLoginActivity), contact, feedback, the privacy list
 * (隐私政策, 用户协议), update (no update server, so always up to date) and account setting (VIP
 * page, sign-out).
 */
package com.welsalia.common.module.mine

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.common.AccountHelper
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import java.lang.reflect.ParameterizedType
import toast.ToastUtil

abstract class AhzyMineFragment<B : ViewDataBinding, VM : AhzyMineViewModel> : Fragment() {
    abstract val viewModel: VM
    lateinit var binding: B

    abstract fun createEmptyView(): TextView

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as B
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AccountHelper.loadUser(requireContext())
    }

    fun onClickLogin(view: View) {
        startActivity(Intent(requireContext(), AhzyLoginActivity::class.java))
    }

    fun onClickContact(view: View) = message("联系客服", "请通过“意见反馈”留言，我们会尽快处理。")

    fun onClickFeedback(view: View) {
        val text = EditText(requireContext()).apply { hint = "请输入您的意见" }
        AlertDialog.Builder(requireContext()).setTitle("意见反馈").setView(text)
            .setPositiveButton("提交") { _, _ ->
                ToastUtil.show(this, if (text.text.isBlank()) "请输入内容" else "感谢您的反馈")
            }.setNegativeButton("取消", null).show()
    }

    fun onClickPrivacyList(view: View) {
        val titles = arrayOf("隐私政策", "用户协议")
        val texts = arrayOf(
            "本应用只在本机保存您的登录昵称、收藏的电影和订单信息，不向第三方提供。",
            "选座后请在倒计时内完成支付，超时座位将被释放；出票后如需退改，以影院规定为准。"
        )
        AlertDialog.Builder(requireContext()).setItems(titles) { _, which -> message(titles[which], texts[which]) }.show()
    }

    fun onClickUpdate(view: View) {
        ToastUtil.show(this, if (viewModel.oIsNeedUpdate.value == true) "发现新版本" else "已是最新版本")
    }

    fun onClickAccountSetting(view: View) {
        if (!AccountHelper.isLoggedIn(requireContext())) return onClickLogin(view)
        AlertDialog.Builder(requireContext()).setTitle("账号设置").setItems(arrayOf("会员中心", "退出登录")) { _, which ->
            if (which == 0) {
                AhzyVipFragment.start(this)
            } else {
                AccountHelper.signOut(requireContext())
                onResume()
            }
        }.show()
    }

    private fun message(title: String, text: String) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(text).setPositiveButton("确定", null).show()
    }
}
