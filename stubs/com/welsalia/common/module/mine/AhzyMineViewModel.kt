/* STAND-IN for the maker's "mine" view model: whether an update is waiting (no update server here, so never). */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {
    val oIsNeedUpdate = MutableLiveData(false)
}
