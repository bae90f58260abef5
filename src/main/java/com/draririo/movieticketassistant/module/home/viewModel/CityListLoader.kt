package com.draririo.movieticketassistant.module.home.viewModel

import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.util.ApiSigner

class CityListLoader(private val model: CitySelectViewModel) {


    suspend fun load(): List<CityBean> {
        val list = ArrayList<CityBean>()
        // The signature covers only these two ids and must match the arguments passed to
        // getAllCity.
        val params = mapOf(
            "agent_id" to "AGENT_ID_PLACEHOLDER",
            "app_id" to "APP_ID_PLACEHOLDER"
        )
        val result = model.api.getAllCity(
            "AGENT_ID_PLACEHOLDER",
            "APP_ID_PLACEHOLDER",
            ApiSigner.getApiSign(MyApi.token, params)
        ).data

        // A null body yields an empty list.
        if (result != null) {
            list.addAll(result)
        }
        return list
    }
}
