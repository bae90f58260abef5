package com.draririo.movieticketassistant.module.home.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.base.MYBaseViewModel

class CitySelectViewModel(app: Application, bundle: Bundle, private val api: MyApi) : MYBaseViewModel(app) {
    /**
     * Throws at construction unless the bundle holds a CityBean under "cityBean". The name is read
     * once and not refreshed afterwards.
     */
    val cityName = MutableLiveData(bundle.getParcelable<CityBean>("cityBean")!!.cityName)
}
