/*
 * Fetches the full city list through the view model's api and signs the request with the shared
 * token. A null data field gives an empty list rather than null.
 */
package com.draririo.movieticketassistant.module.home.viewModel

import com.draririo.movieticketassistant.data.net.ApiConfig
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.util.ApiSigner

class CityListLoader(private val model: CitySelectViewModel) {


    suspend fun load(): List<CityBean> {
        val list = ArrayList<CityBean>()
        // These are the same two values passed to getAllCity, so getApiSign signs exactly what the
        // call sends.
        val params = mapOf(
            "agent_id" to ApiConfig.AGENT_ID,
            "app_id" to ApiConfig.APP_ID
        )
        val result = model.api.getAllCity(
            ApiConfig.AGENT_ID,
            ApiConfig.APP_ID,
            ApiSigner.getApiSign(MyApi.token, params)
        ).data

        if (result != null) {
            list.addAll(result)
        }
        return list
    }
}
