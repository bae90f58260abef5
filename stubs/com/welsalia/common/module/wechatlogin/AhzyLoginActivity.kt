/*
 * STAND-IN for the maker's WeChat sign-in screen (a sign-in service, not rebuilt): a local sign-in.
 * The user types a nickname and taps 登录; the screen signs in through AccountHelper and answers
 * RESULT_OK. Back answers RESULT_CANCELED.
 */
package com.welsalia.common.module.wechatlogin

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import com.welsalia.common.AccountHelper
import toast.ToastUtil

class AhzyLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = EditText(this).apply { hint = "昵称" }
        val login = Button(this).apply { text = "登录" }
        login.setOnClickListener {
            val nickName = name.text.toString().trim()
            if (nickName.isEmpty()) {
                ToastUtil.show(this, "请输入昵称")
            } else {
                AccountHelper.signIn(this, nickName)
                setResult(RESULT_OK)
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(name)
            addView(login)
        })
    }

    /** The sign-in launcher's lifecycle hook; CheckLoginAndVip only adds it to a lifecycle. */
    class LoginResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : DefaultLifecycleObserver
}
