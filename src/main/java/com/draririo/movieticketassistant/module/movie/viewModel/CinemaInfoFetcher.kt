/*
 * Fetches the info of the cinema whose cinemaId the view model holds: it signs the request
 * parameters, calls the cinema info endpoint and returns the response data, which may be null.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import com.draririo.movieticketassistant.data.net.ApiConfig
import com.draririo.movieticketassistant.data.bean.CinemaInfoBean
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.util.ApiSigner.getApiSign

suspend fun CinemaInfoViewModel.fetchCinemaInfo(): CinemaInfoBean? {
    // The signed map must hold exactly the values sent below, so cinemaId is turned into a string
    // the same way in both.
    var sign = getApiSign(
        MyApi.token,
        mapOf(
            "agent_id" to ApiConfig.AGENT_ID,
            "app_id" to ApiConfig.APP_ID,
            "cinemaid" to cinemaId.toString(),
        )
    )

    return api.getCinemaInfo(
        ApiConfig.AGENT_ID,
        ApiConfig.APP_ID,
        cinemaId.toString(),
        sign
    ).data
}
