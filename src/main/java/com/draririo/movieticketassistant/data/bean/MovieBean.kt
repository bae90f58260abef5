package com.draririo.movieticketassistant.data.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A film as the server sends it and as a favourite in collect_record; the constructor order is the
 * column order that CollectDaoImpl reads.
 */
@Parcelize
@Entity(tableName = "collect_record")
data class MovieBean(
    @PrimaryKey val film_id: Int,
    val film_code: String? = null,
    val cast: String? = null,
    val director: String? = null,
    val duration: Int? = null,
    val film_types: String? = null,
    val grade: String? = null,
    val like: Int? = null,
    val like_re: String? = null,
    val name: String,
    val pic: String,
    val publish_date: String? = null,
    val sort: Int? = null,
    val version_types: String? = null,
    val intro: String? = null,
    val imgs: String? = null,
    val type: Int? = null,
    val language: String? = null,
    val moviearea: String? = null,
    var city_id: Int? = null,
    var cityName: String? = null,
    val actors: String? = null,
    val form_company: Int? = null
) : Parcelable
