/*
 * Suspend Retrofit calls to the order server, made from coroutines. Each returns
 * MyHttpOuterResult, whose code callers compare with 200.
 */
package com.draririo.movieticketassistant.data.net

import com.draririo.movieticketassistant.data.bean.MyOrder
import com.draririo.movieticketassistant.data.bean.OrderListBean
import com.draririo.movieticketassistant.data.bean.SaveOrderBean
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's own order server: the orders a user has placed. */
interface MainApi {

    /**
     * The Gson converter serializes the order as the JSON request body.
     */
    @POST("app/order/save")
    suspend fun saveOrder(@Body order: SaveOrderBean): MyHttpOuterResult<MyOrder>

    /** page counts from 1. */
    @GET("app/order/list")
    suspend fun getOrderList(@Query("page") page: Int, @Query("size") size: Int): MyHttpOuterResult<OrderListBean>

    /**
     * The order number goes as a form field. Data is typed Any?, so the answer carries nothing
     * typed back.
     */
    @FormUrlEncoded
    @POST("app/order/delete")
    suspend fun deleteOrder(@Field("orderNumber") orderNumber: String): MyHttpOuterResult<Any?>
}
