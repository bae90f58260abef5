/* STAND-IN for the maker's app-wide state: the signed-in user (null when signed out). */
package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

object AhzyGlobalLiveData {
    class AhzyUserLiveData : MutableLiveData<User?>()

    val oAhzyUserLiveData = AhzyUserLiveData()
}
