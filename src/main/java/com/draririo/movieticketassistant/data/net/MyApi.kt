/*
 * Suspend Retrofit methods that map each parameter one-to-one onto a query or form field and
 * return HttpOuterResult wrapping the typed data. Callers pass ApiConfig's ids and compute sig
 * themselves before calling, because nothing in this interface signs a request. Reads are GETs
 * with @Query, while seat locking and unlocking are form POSTs.
 */
package com.draririo.movieticketassistant.data.net

import com.draririo.movieticketassistant.data.bean.AreaBean
import com.draririo.movieticketassistant.data.bean.CinemaInfoBean
import com.draririo.movieticketassistant.data.bean.CinemaListBean
import com.draririo.movieticketassistant.data.bean.CinemaSeatBean
import com.draririo.movieticketassistant.data.bean.CinemaShowBean
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.LockSeatBean
import com.draririo.movieticketassistant.data.bean.MovieAddressListBean
import com.draririo.movieticketassistant.data.bean.MovieListBean
import com.draririo.movieticketassistant.data.bean.OrderInfoBean
import com.draririo.movieticketassistant.data.bean.SearchMovieBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The ticketing server. Every call carries agent_id, app_id and sign, an ApiSigner signature with
 * [token] over all its other parameters.
 */
interface MyApi {

    /**
     * Takes only the identity parameters and the signature; the whole city list comes in one
     * answer, with no paging.
     */
    @GET("ticket/city/list")
    suspend fun getAllCity(
        @Query("agent_id") agent_id: String,
        @Query("app_id") app_id: String,
        @Query("sign") sig: String
    ): HttpOuterResult<List<CityBean>>

    /** type 0: showing now, 1: coming soon. */
    @GET("ticket/film/list")
    suspend fun getHOtMovie(
        @Query("agent_id") agent_id: String,
        @Query("app_id") app_id: String,
        @Query("type") type: Int,
        @Query("page_size") page_size: Int,
        @Query("page") page: Int,
        @Query("city_id") city_id: String,
        @Query("sign") sig: String
    ): HttpOuterResult<MovieListBean>

    /**
     * Retrofit URL-encodes name, so titles with spaces or Chinese characters arrive intact.
     */
    @GET("ticket/search")
    suspend fun getSearchMovie(
        @Query("agent_id") agent_id: String,
        @Query("app_id") app_id: String,
        @Query("name") name: String,
        @Query("sign") sig: String
    ): HttpOuterResult<SearchMovieBean>

    /**
     * Unlike getMovieAddress, this call has no page parameter, only page_size. Longitude and
     * latitude travel as strings, so the caller chooses their text form.
     */
    @GET("ticket/cinema/list")
    suspend fun getCinemaList(
        @Query("agent_id") agent_id: String,
        @Query("app_id") app_id: String,
        @Query("city_id") city_id: String,
        @Query("page_size") page_size: Int,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("sign") sig: String
    ): HttpOuterResult<CinemaListBean>

    /** The cinemas of a city (and area, unless area_id is empty) that show a film on date. */
    @GET("ticket/film/cinemas")
    suspend fun getMovieAddress(
        @Query("agent_id") agent_id: String,
        @Query("app_id") app_id: String,
        @Query("page_size") page_size: Int,
        @Query("page") page: Int,
        @Query("film_id") film_id: String,
        @Query("city_id") city_id: String,
        @Query("area_id") area_id: String,
        @Query("date") date: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("sign") sig: String
    ): HttpOuterResult<MovieAddressListBean>

    /**
     * city_id is an Int here while other calls take a String. Retrofit sends both as their text,
     * so the query looks the same.
     */
    @GET("ticket/area/list")
    suspend fun getArea(
        @Query("agent_id") agent_id: String,
        @Query("app_id") app_id: String,
        @Query("city_id") city_id: Int,
        @Query("sign") sig: String
    ): HttpOuterResult<List<AreaBean>>

    /**
     * cinemaid is a String here but an Int in getCinemaShow; both reach the server as the same
     * digits.
     */
    @GET("ticket/cinema/info")
    suspend fun getCinemaInfo(
        @Query("agent_id") agent_id: String,
        @Query("app_id") app_id: String,
        @Query("cinemaid") cinemaid: String,
        @Query("sign") sig: String
    ): HttpOuterResult<CinemaInfoBean>

    /**
     * The shows of one film at one cinema on date; the answer is a CinemaShowBean.
     */
    @GET("ticket/cinema/shows")
    suspend fun getCinemaShow(
        @Query("agent_id") agent_id: String,
        @Query("app_id") app_id: String,
        @Query("cinemaid") cinemaid: Int,
        @Query("film_id") film_id: Int,
        @Query("date") date: String,
        @Query("sign") sig: String
    ): HttpOuterResult<CinemaShowBean>

    /**
     * showid names the show whose seat map comes back as a CinemaSeatBean.
     */
    @GET("ticket/show/seats")
    suspend fun getSeatList(
        @Query("agent_id") agent_id: String,
        @Query("app_id") app_id: String,
        @Query("showid") showid: String,
        @Query("sign") sig: String
    ): HttpOuterResult<CinemaSeatBean>

    /** Locks the seats in seat_data (a JSON list of SeatDataBean) of show room_id for tel. */
    @FormUrlEncoded
    @POST("ticket/seat/lock")
    suspend fun lockSeat(
        @Field("agent_id") agent_id: String,
        @Field("app_id") app_id: String,
        @Field("tel") tel: String,
        @Field("room_id") room_id: String,
        @Field("seat_data") seat_data: String,
        @Field("sign") sig: String
    ): HttpOuterResult<LockSeatBean>

    /**
     * A form POST that names the seats by order_number. Data is typed Any?, so callers read only
     * code, success and message.
     */
    @FormUrlEncoded
    @POST("ticket/seat/unlock")
    suspend fun unLockSeat(
        @Field("agent_id") agent_id: String,
        @Field("app_id") app_id: String,
        @Field("order_number") order_number: String,
        @Field("sign") sig: String
    ): HttpOuterResult<Any?>

    /**
     * The answer's handle_step and tickets tell the caller how far the order has got.
     */
    @GET("ticket/order/info")
    suspend fun getOrderInfo(
        @Query("agent_id") agent_id: String,
        @Query("app_id") app_id: String,
        @Query("order_number") order_number: String,
        @Query("sign") sig: String
    ): HttpOuterResult<OrderInfoBean>

    /**
     * A const val, so token is inlined where it is used, with the same value as
     * ApiConfig.SIGN_KEY.
     */
    companion object {
        /** The key every request is signed with. */
        const val token = ApiConfig.SIGN_KEY
    }
}
