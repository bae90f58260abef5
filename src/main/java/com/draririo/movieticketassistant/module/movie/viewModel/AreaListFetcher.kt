/*
 * Requests the area list for the selected city and returns the response data, which may be null.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import com.draririo.movieticketassistant.data.net.ApiConfig
import com.draririo.movieticketassistant.data.bean.AreaBean
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.util.ApiSigner

/**
 * cityIdLive must be non-null and numeric; the signature uses its string form.
 */
internal suspend fun MovieAddressViewModel.fetchAreaList(): List<AreaBean>? =
    api.getArea(ApiConfig.AGENT_ID, ApiConfig.APP_ID, cityIdLive.value!!.toInt(), ApiSigner.getApiSign(MyApi.token, mapOf("agent_id" to ApiConfig.AGENT_ID, "app_id" to ApiConfig.APP_ID, "city_id" to cityIdLive.value!!))).data
