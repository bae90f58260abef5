/*
 * Tests the home tab end to end. HomeTabActivity starts under Robolectric, the API server from
 * AppTestBase answers its calls, and each screen the home opens is started by hand from the intent
 * the tap produced. Before each test the city is reset to 北京 and the favourites database is
 * dropped, so rows inserted with offMain belong to one test only. Lists are read through their
 * CommonAdapter and rows are laid out on demand, while waitFor covers the app's background
 * loading.
 */
package com.draririo.movieticketassistant.module.home

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.AppTestBase
import com.draririo.movieticketassistant.MyApplication
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.answerInKoin
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.CopyMovie
import com.draririo.movieticketassistant.data.bean.MovieBean
import com.draririo.movieticketassistant.data.bean.SortModel
import com.draririo.movieticketassistant.data.db.MyDatabase
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.home_tab.HomeTabActivity
import com.draririo.movieticketassistant.module.movie.MovieAddressFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

/** The home tab's screens, opened from the tab screen as the app opens them, against the API stand-in. */
class HomeTabTest : AppTestBase() {

    private lateinit var homeController: ActivityController<HomeTabActivity>
    private lateinit var home: HomeTabActivity
    /**
     * This is a getter, so it always asks for the current instance after reset clears it.
     */
    private val dao get() = MyDatabase.getInstance(RuntimeEnvironment.getApplication()).movieDao()

    @Before
    fun reset() {
        MyApplication.cityLiveData.value = CityBean(1, "北京", "B", 1)
        // Clearing the cached instance makes getInstance open the database for this test's
        // application.
        MyDatabase.instance = null
    }

    /** The next test opens its own favourites database. */
    @After
    fun closeDatabase() {
        MyDatabase.instance = null
    }

    /** Room refuses the main thread, as the app's view models do their work off it. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private fun <T : View> RecyclerView.row(position: Int, id: Int = View.NO_ID): T {
        // Laying out at 1080 by 4000 creates view holders for the rows that fit; a row below that
        // fails on the !!.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        // With no id the whole row is returned. The casts are unchecked, so a wrong T fails only
        // where the view is used.
        return if (id == View.NO_ID) row as T else row.findViewById(id)
    }

    /**
     * Collects every view in pre-order, hidden ones included, unlike texts().
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> RecyclerView.items(): List<T> = (adapter as CommonAdapter<T>).currentList

    private fun startHome() {
        homeController = Robolectric.buildActivity(HomeTabActivity::class.java).setup()
        home = homeController.get()
        // The home is ready once its hot list holds the six films of 北京.
        waitFor { home.findViewById<RecyclerView>(R.id.hotRecyclerView).adapter!!.itemCount == 6 }
    }

    /** Taps [view] and starts the screen that the tap opened, as the device would. */
    private fun open(from: Activity, view: View, fragment: Class<*>): ContainerActivity {
        // Robolectric records started activities without starting them, so the intent is taken
        // here and built to run the screen.
        view.performClick()
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(fragment.name, intent.getStringExtra(ContainerActivity.FRAGMENT))
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
    }

    @Test
    fun homeShowsTheDefaultCitysHotAndUpcomingMoviesWithoutLocationPermission() {
        startHome()
        val upcoming = home.findViewById<RecyclerView>(R.id.recommendRecyclerView)
        // Upcoming films load separately from hot ones, so they are waited for on their own.
        waitFor { upcoming.adapter?.itemCount == 4 }
        assertEquals(listOf(101, 102, 103, 104, 105, 106), home.findViewById<RecyclerView>(R.id.hotRecyclerView).items<MovieBean>().map { it.film_id })
        assertEquals(listOf(201, 202, 203, 204), upcoming.items<MovieBean>().map { it.film_id })
        val city = home.findViewById<TextView>(R.id.tvCity)
        assertEquals("北京", city.text)

        MyApplication.cityLiveData.value = CityBean(2, "上海", "S", 1)
        // The new city shows after a resume.
        homeController.pause().resume()
        assertEquals("上海", city.text)
    }

    @Test
    fun citySelectListsCitiesByPinyinAndATapReloadsHomesHotMovies() {
        startHome()
        val hot = home.findViewById<RecyclerView>(R.id.hotRecyclerView)
        val select = open(home, home.findViewById(R.id.tvCity), CitySelectFragment::class.java)
        val list = select.findViewById<ListView>(R.id.listview)
        waitFor { list.adapter != null }
        val names = (0 until list.adapter.count).map { (list.adapter.getItem(it) as SortModel).cityName }
        // Cities are sorted by pinyin: beijing, guangzhou, hangzhou, shanghai, shenzhen, with
        // shang before shen at the third letter.
        assertEquals(listOf("北京", "广州", "杭州", "上海", "深圳"), names)
        assertEquals(4, select.findViewById<RecyclerView>(R.id.hotRecyclerview).adapter!!.itemCount)
        val sideBar = select.findViewById<View>(R.id.sidebar)
        // The touch lands halfway down slot 18 of 27 in the side bar's height, the slot where the
        // asserted letter S sits.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, sideBar.height * 18.5f / 27, 0))
        assertEquals("S", select.findViewById<TextView>(R.id.tvCharDialog).text)

        // Stops the home as it would be while behind the city screen, so the restart and resume
        // below take the path that reloads.
        homeController.pause().stop()
        // Position 3 of the sorted list is 上海.
        list.performItemClick(list, 3, 3L)
        assertEquals(true, select.isFinishing)
        homeController.restart().resume()
        assertEquals("上海", home.findViewById<TextView>(R.id.tvCity).text)
        // 上海 has seven films showing, and the grid shows the first six
        waitFor { hot.items<MovieBean>().map { it.film_id } == listOf(101, 102, 103, 105, 106, 107) }

        val again = open(home, home.findViewById(R.id.tvCity), CitySelectFragment::class.java)
        val hotCities = again.findViewById<RecyclerView>(R.id.hotRecyclerview)
        waitFor { hotCities.adapter?.itemCount == 4 }
        homeController.pause().stop()
        // Row 0 of the hot cities brings back 北京, as the asserts below show.
        hotCities.row<View>(0).performClick()
        assertEquals(true, again.isFinishing)
        homeController.restart().resume()
        waitFor { hot.items<MovieBean>().map { it.film_id } == listOf(101, 102, 103, 104, 105, 106) }
        assertEquals("北京", home.findViewById<TextView>(R.id.tvCity).text)

        // with the city list not answering, a touch on the side bar has no list to move
        val real = KoinJavaComponent.get<MyApi>(MyApi::class.java)
        // Only getAllCity fails, and every other call goes to the real API through reflection.
        answerInKoin(real) { m, args -> if (m.name == "getAllCity") error("offline") else m.invoke(real, *args) }
        val offline = open(home, home.findViewById(R.id.tvCity), CitySelectFragment::class.java)
        offline.findViewById<View>(R.id.sidebar).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The letter shows even with no list, and the top of the bar gives A.
        assertEquals("A", offline.findViewById<TextView>(R.id.tvCharDialog).text)
    }

    @Test
    fun moreMoviesShowsTheCitysHotMoviesInThreeColumnsAndOpensTheDetail() {
        startHome()
        val more = open(home, home.findViewById(R.id.tvHot), MoreMovieFragment::class.java)
        val grid = more.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { grid.adapter!!.itemCount == 6 }
        // The grid shows three films per row.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)

        // Row 1 is the second film, 102.
        grid.row<View>(1).performClick()
        val detail = shadowOf(more).nextStartedActivity
        assertEquals(MovieInfoFragment::class.java.name, detail.getStringExtra(ContainerActivity.FRAGMENT))
        // The detail gets the film and the current city as Parcelable extras.
        assertEquals(102, detail.getParcelableExtra<MovieBean>("movieInfo")!!.film_id)
        assertEquals("北京", detail.getParcelableExtra<CityBean>("cityBean")!!.cityName)
    }

    @Test
    fun searchMarksCollectedFilmsTogglesTheHeartAndOpensTheCinemas() {
        // Film 102 is collected before the screen opens, so the search must mark it.
        offMain { dao.insert(MovieBean(film_id = 102, name = "山城小馆", pic = "p")) }
        startHome()
        val search = open(home, home.findViewById(R.id.llSearch), SearchMovieFragment::class.java)
        val input = search.findViewById<EditText>(R.id.inputEdit)
        // Searching with an empty field only shows a toast prompt.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入关键字搜索", ShadowToast.getTextOfLatestToast())

        input.setText("城")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { results.adapter!!.itemCount == 2 }
        // Both hits contain 城, and only 102 shows as collected, from the database.
        assertEquals(listOf(102 to true, 204 to false), results.items<CopyMovie>().map { it.film_id to it.selectStatus.get() })

        // Tapping the heart in row 1 collects film 204 and stores it.
        results.row<ImageView>(1, R.id.ivLike).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        waitFor { offMain { dao.getByFilmId(204) }.isNotEmpty() }
        // Tapping the heart in row 0 uncollects film 102 and removes its row.
        results.row<ImageView>(0, R.id.ivLike).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "取消收藏" }
        assertEquals(emptyList<MovieBean>(), offMain { dao.getByFilmId(102) })
        // Three toasts in all: the empty-search prompt and one for each heart tap.
        assertEquals("a toast a heart tap", 3, ShadowToast.shownToastCount())

        results.row<TextView>(1, R.id.tvMovieUp).performClick()
        val cinemas = shadowOf(search).nextStartedActivity
        assertEquals(MovieAddressFragment::class.java.name, cinemas.getStringExtra(ContainerActivity.FRAGMENT))
        // The film id travels as a String extra.
        assertEquals("204", cinemas.getStringExtra("movieId"))
    }

    @Test
    fun movieDetailShowsTheFilmLikesAndUnlikesItAndBuysTickets() {
        // Film 101 is stored first, so the detail opens with the collected icon.
        offMain { dao.insert(MovieBean(film_id = 101, name = "星河归途", pic = "p")) }
        startHome()
        val detail = open(home, home.findViewById<RecyclerView>(R.id.hotRecyclerView).row(0), MovieInfoFragment::class.java)
        val like = detail.findViewById<ImageView>(R.id.ivLike)
        // The icon may not be set yet when the screen opens, so it is polled.
        waitFor { shadowOf(like.drawable).createdFromResId == R.drawable.ic_love }
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.picRecyclerView).adapter!!.itemCount)
        val texts = views(detail.window.decorView).filterIsInstance<TextView>()
        assertTrue(texts.map { it.text.toString() }.containsAll(listOf("星河归途", "科幻,冒险", "时长128分钟", "5320人想看")))

        (like.parent as View).performClick()
        // Unliking swaps the icon to ic_heart, shows the toast 取消成功 and deletes the row.
        waitFor { shadowOf(like.drawable).createdFromResId == R.drawable.ic_heart }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<MovieBean>(), offMain { dao.getByFilmId(101) })
        (like.parent as View).performClick()
        // Liking again shows the full red heart and leaves one stored row.
        waitFor { shadowOf(like.drawable).createdFromResId == R.drawable.ic_heart_red_full }
        assertEquals(1, offMain { dao.getByFilmId(101) }.size)

        // The 购票 button opens the cinemas for film 101, with its id sent as a String.
        texts.single { it.text == "购票" }.performClick()
        val cinemas = shadowOf(detail).nextStartedActivity
        assertEquals(MovieAddressFragment::class.java.name, cinemas.getStringExtra(ContainerActivity.FRAGMENT))
        assertEquals("101", cinemas.getStringExtra("movieId"))
    }
}
