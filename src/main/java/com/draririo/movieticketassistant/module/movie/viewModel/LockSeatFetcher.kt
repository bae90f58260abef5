/*
 * Locks seats for a phone number in a room by sending the seat data along with a signature
 * computed over those same five parameters, and returns the API response as it is.
 */
package com.draririo.movieticketassistant.module.movie.viewModel

import com.draririo.movieticketassistant.data.net.ApiConfig
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.util.ApiSigner.getApiSign

suspend fun CinemaSeatViewModel.lockSeatFetch(
    tel: String,
    roomId: String,
    seatData: String
) = api.lockSeat(
    ApiConfig.AGENT_ID,
    ApiConfig.APP_ID,
    tel,
    roomId,
    seatData,
    getApiSign(
        MyApi.token,
        mapOf(
            "agent_id" to ApiConfig.AGENT_ID,
            "app_id" to ApiConfig.APP_ID,
            "tel" to tel,
            "room_id" to roomId,
            "seat_data" to seatData
        )
    )
)
