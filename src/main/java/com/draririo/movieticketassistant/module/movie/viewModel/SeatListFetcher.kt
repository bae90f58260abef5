/*
 * Fetches the seat list for the view model's showId by signing the agent, app and show parameters,
 * and returns the response data, or null when there is none.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import com.draririo.movieticketassistant.data.net.ApiConfig
import com.draririo.movieticketassistant.data.bean.CinemaSeatBean
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.util.ApiSigner.getApiSign

suspend fun CinemaSeatViewModel.fetchSeatList(): CinemaSeatBean? {
    // showId goes into both the signature and the request unchanged, so both use the same value.
    var sign = getApiSign(
        MyApi.token,
        mapOf(
            "agent_id" to ApiConfig.AGENT_ID,
            "app_id" to ApiConfig.APP_ID,
            "showid" to showId,
        )
    )

    return api.getSeatList(
        ApiConfig.AGENT_ID,
        ApiConfig.APP_ID,
        showId,
        sign
    ).data
}
