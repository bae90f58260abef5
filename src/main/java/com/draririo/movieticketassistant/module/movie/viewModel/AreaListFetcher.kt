package com.draririo.movieticketassistant.module.movie.viewModel

import com.draririo.movieticketassistant.data.bean.AreaBean
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.util.ApiSigner

/**
 * cityIdLive must hold a numeric string, or !! or toInt() throws; the signature covers the same
 * three fields.
 */
private suspend fun MovieAddressViewModel.AreaListFetcher(): List<AreaBean>? =
    api.getArea("YOUR_AGENT_ID", "YOUR_APP_ID", cityIdLive.value!!.toInt(), ApiSigner.getApiSign(MyApi.token, mapOf("agent_id" to "YOUR_AGENT_ID", "app_id" to "YOUR_APP_ID", "city_id" to cityIdLive.value!!))).data
