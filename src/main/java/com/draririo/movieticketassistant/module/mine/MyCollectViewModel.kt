package com.draririo.movieticketassistant.module.mine

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.room.Room
import com.draririo.movieticketassistant.data.bean.CopyMovie
import com.draririo.movieticketassistant.data.bean.MovieBean
import com.draririo.movieticketassistant.data.db.MyDatabase
import com.draririo.movieticketassistant.module.base.MYBaseListViewModel
import collect.dao.CollectDao

class MyCollectViewModel(app: Application) : MYBaseListViewModel(app) {

    // Raw beans in list order, looked up by position on item clicks
    val movies = ArrayList<MovieBean>()

    /**
     * Reuses the shared MyDatabase and builds "record.db" only when no instance is stored yet.
     */
    val movieDao: CollectDao = (MyDatabase.instance
        ?: Room.databaseBuilder(app.applicationContext, MyDatabase::class.java, "record.db")
            .build().also { MyDatabase.instance = it }).movieDao()

    /**
     * A null result from the DAO gives an empty list.
     */
    override suspend fun loadData(): List<Any?> {
        val movieBeans = movieDao.all
        return if (movieBeans != null) {
            // Replaced in the same order as the copies so item positions match. Every copy starts
            // as selected because each row is already collected.
            movies.clear()
            movies.addAll(movieBeans)
            movieBeans.map {
                CopyMovie(
                    it.film_id,
                    it.cast,
                    it.film_code,
                    it.film_types,
                    it.grade,
                    it.name,
                    it.pic,
                    ObservableBoolean(true)
                )
            }
        } else {
            emptyList()
        }
    }

    fun delete(filmId: Int, success: () -> Unit) {
        // The callback runs only after the delete succeeds.
        execute { movieDao.deleteByFilmId(filmId) }.success { success() }
    }

}
