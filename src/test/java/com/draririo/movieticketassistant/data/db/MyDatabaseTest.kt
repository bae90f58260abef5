/*
 * Runs the favourites DAO against the app's database through a whole cycle of insert, lookup by
 * film id, listing, update and delete, each call on a worker thread.
 */
package com.draririo.movieticketassistant.data.db

import org.robolectric.RuntimeEnvironment
import com.draririo.movieticketassistant.data.bean.MovieBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MyDatabaseTest {

    /** Room refuses the main thread, as the app's view models do their work off it. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun favouritesAreStoredFoundListedReplacedAndDeleted() {
        val dao = MyDatabase.getInstance(RuntimeEnvironment.getApplication()).movieDao()
        val movie = MovieBean(film_id = 7, name = "长津湖", pic = "p.jpg", city_id = 1, cityName = "北京")
        offMain {
            dao.insert(movie)
            dao.insert(MovieBean(film_id = 8, name = "你好", pic = "q.jpg"))
            // Inserting film 7 again replaces the stored row, so only the graded copy is found
            // afterwards.
            dao.insert(movie.copy(grade = "9.1"))
        }
        assertEquals(listOf(movie.copy(grade = "9.1")), offMain { dao.getByFilmId(7) })
        // No order is asserted for dao.all, so the ids are sorted first.
        assertEquals(listOf(7, 8), offMain { dao.all }.map { it.film_id }.sorted())
        offMain { dao.update(movie.copy(name = "水门桥")) }
        assertEquals("水门桥", offMain { dao.getByFilmId(7) }.single().name)
        // delete matches by film_id alone here, since the name and pic differ from what was
        // stored.
        offMain { dao.deleteByFilmId(7); dao.delete(MovieBean(film_id = 8, name = "", pic = "")) }
        assertEquals(emptyList<MovieBean>(), offMain { dao.all })
    }
}
