package com.draririo.movieticketassistant.data.bean

/** Where the device was last located. */
data class Location(val longitude: Double, val latitude: Double)
