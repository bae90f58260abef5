/*
 * Searches movies by the typed keyword and marks which results already exist in the local records,
 * feeding the list base class. loadData reads the keyword at call time and copies each returned
 * film into a CopyMovie with an observable selected flag. It then sets that flag for any film_id
 * found in recordDao. delete and insert change those records through execute, so a later load
 * reflects them.
 */
package com.draririo.movieticketassistant.module.home.viewModel

import com.draririo.movieticketassistant.data.net.ApiConfig
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.CopyMovie
import com.draririo.movieticketassistant.data.bean.MovieBean
import com.draririo.movieticketassistant.data.db.MyDatabase
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.base.MYBaseListViewModel
import com.draririo.movieticketassistant.util.ApiSigner
import collect.dao.CollectDao
import kotlinx.coroutines.launch

class SearchViewModel(
    app: Application,
    bundle: Bundle,
    val myApi: MyApi
) : MYBaseListViewModel(app) {

    /**
     * Starts empty, so a load before the user types returns no items.
     */
    val keyword = MutableLiveData("")
    val searchStarted = MutableLiveData(false)
    val city: CityBean = bundle.getParcelable<CityBean>("cityBean")!!
    internal val recordDao: CollectDao =
        MyDatabase.getInstance(app).movieDao()

    override suspend fun loadData(): List<CopyMovie> {
        val list = ArrayList<CopyMovie>()
        // A null or empty keyword skips the network call, which also makes the non-null assertion
        // on the next line hold.
        if (!TextUtils.isEmpty(keyword.value)) {
            val key = keyword.value!!
            val params = mapOf(
                "agent_id" to ApiConfig.AGENT_ID,
                "app_id" to ApiConfig.APP_ID,
                "name" to key
            )
            val result = myApi.getSearchMovie(
                ApiConfig.AGENT_ID,
                ApiConfig.APP_ID,
                key,
                ApiSigner.getApiSign(MyApi.token, params)
            ).data
            val fl = result?.filmList
            if (fl != null) {
                for (movieBean in fl) {
                    // Every copy starts unselected, and the record check below decides its final
                    // state.
                    list.add(
                        CopyMovie(
                            movieBean.film_id,
                            movieBean.cast,
                            movieBean.film_code,
                            movieBean.film_types,
                            movieBean.grade,
                            movieBean.name,
                            movieBean.pic,
                            ObservableBoolean(false)
                        )
                    )
                }
            }
        }

        // Mark the movies that are already saved in the local records.
        val result = recordDao.getAll()
        // Compares each record with each result, so the cost grows with records times results, and
        // results that share a film_id are all marked.
        result?.forEach { record ->
            list.forEach { m ->
                if (m.film_id == record.film_id) {
                    m.selectStatus.set(true)
                }
            }
        }

        return list
    }

    // Deletes the stored record in a coroutine and calls success once it is done.
    fun delete(filmId: Int, success: () -> Unit) {
        execute {
            recordDao.deleteByFilmId(filmId)
        }.success {
            success()
        }
    }

    fun insert(movieInfo: MovieBean, success: () -> Unit) {
        // handleSearchInserted runs inside a coroutine launched in viewModelScope, so it stops if
        // the view model is cleared.
        execute { insertMovieFavorite(movieInfo) }.success { viewModelScope.launch { handleSearchInserted(success) } }
    }
}
