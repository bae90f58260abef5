/*
 * Backs a movie detail screen. The movie and an optional city are read from the bundle, and each
 * action runs its work through execute and reports back through a success callback. delete works
 * on recordDao directly, while loadMovieInfo and insert hand off to findMovieById and
 * saveMovieWithCity.
 */
package com.draririo.movieticketassistant.module.home.viewModel

import android.app.Application
import android.os.Bundle
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.MovieBean
import com.draririo.movieticketassistant.data.db.MyDatabase
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.base.MYBaseViewModel

class MovieInfoViewModel(
    app: Application,
    bundle: Bundle,
    val myApi: MyApi
) : MYBaseViewModel(app) {

    /**
     * movieInfo is required and throws if it is absent, while cityBean may be null.
     */
    val movie = bundle.getParcelable<MovieBean>("movieInfo")!!
    val city = bundle.getParcelable<CityBean>("cityBean")
    internal val recordDao = MyDatabase.getInstance(app).movieDao()

    // Deletes the stored record in a coroutine and calls success once it is done.
    fun delete(filmId: Int, success: () -> Unit) {
        execute {
            recordDao.deleteByFilmId(filmId)
        }.success {
            success()
        }
    }

    fun loadMovieInfo(filmId: Int, success: (MovieBean) -> Unit) {
        execute { findMovieById(filmId) }.success { handleMovie(success, it) }
    }

    fun insert(movieInfo: MovieBean, success: () -> Unit) {
        execute { saveMovieWithCity(movieInfo) }.success { handleMovieInfoInserted(success) }
    }
}
