/*
 * Both factories build a fresh Retrofit with a Gson converter for the given base URL. Retrofit
 * rejects a base URL that does not end in a slash, so every path below is relative to it.
 */
package com.draririo.movieticketassistant.data.net

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .addConverterFactory(GsonConverterFactory.create())
    .build()

/** The ticketing server's API, at ApiConfig.BASE_URL unless another address is given. */
fun createMyApi(baseUrl: String = ApiConfig.BASE_URL): MyApi = retrofit(baseUrl).create(MyApi::class.java)

/** The order server's API, at ApiConfig.BASE_URL unless another address is given. */
fun createMainApi(baseUrl: String = ApiConfig.BASE_URL): MainApi = retrofit(baseUrl).create(MainApi::class.java)
