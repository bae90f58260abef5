/*
 * Mutable record pairing a city's id and name with its sortLetters string.
 */
package com.draririo.movieticketassistant.data.bean

data class SortModel(
    var cityId: Int,
    var cityName: String,
    var sortLetters: String
)
