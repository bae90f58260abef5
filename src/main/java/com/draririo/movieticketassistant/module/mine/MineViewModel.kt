/*
 * Holds the account page state that the fragment writes on resume. Until then it starts as logged
 * out, non-VIP and with a placeholder nickname.
 */
package com.draririo.movieticketassistant.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    val vipLiveData = MutableLiveData<Boolean>(false)
    val loginLiveData = MutableLiveData<Boolean>(false)
    val nickNameLiveData = MutableLiveData<String>("未登录")

}
