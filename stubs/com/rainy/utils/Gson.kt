package com.rainy.utils

import com.google.gson.Gson

private val gson = Gson()

/** Stand-in for the maker's shared Gson. */
fun getGson(): Gson = gson
