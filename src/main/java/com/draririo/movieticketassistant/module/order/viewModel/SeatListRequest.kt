/*
 * Request step that fetches the seat map for the view model's showId from api. The request is
 * signed over the agent, app and show ids with the current token.
 */
package com.draririo.movieticketassistant.module.order.viewModel

import com.draririo.movieticketassistant.data.bean.CinemaSeatBean
import com.draririo.movieticketassistant.data.net.ApiConfig
import com.draririo.movieticketassistant.data.net.HttpOuterResult
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.util.ApiSigner

class SeatListRequest(private val viewModel: OrderViewModel) {

    suspend operator fun invoke(): CinemaSeatBean? {
        // The signed map repeats the three query arguments, so change both together to keep the
        // signature covering what is sent.
        val result: HttpOuterResult<CinemaSeatBean> = viewModel.api.getSeatList(
            ApiConfig.AGENT_ID,
            ApiConfig.APP_ID,
            viewModel.showId,
            // signature over the request parameters
            ApiSigner.getApiSign(
                MyApi.token,
                mapOf(
                    "agent_id" to ApiConfig.AGENT_ID,
                    "app_id" to ApiConfig.APP_ID,
                    "showid" to viewModel.showId
                )
            )
        )
        // Only the data payload is returned; code and message are dropped here.
        return result.data
    }
}
