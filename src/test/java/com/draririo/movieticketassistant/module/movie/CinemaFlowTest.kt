/*
 * Exercises the cinema tab and the ticket flow screen by screen: the cinema list and city pick, a
 * cinema's film grid, a film's cinemas filtered by area and date, the show list, the seat map and
 * the buy that locks seats and opens the order. Every screen is a ContainerActivity whose FRAGMENT
 * extra names the fragment to host. A test taps a row, reads the Intent the tap started with
 * started(), and launches it with start() to reach the next screen. Short waits after taps and
 * dialog steps let posted work and loads finish before anything is asserted. The @Before hook
 * fixes location and city so every screen opens in the same place.
 */
package com.draririo.movieticketassistant.module.movie

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.AppTestBase
import com.draririo.movieticketassistant.MyApplication
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.Location
import com.draririo.movieticketassistant.find
import com.draririo.movieticketassistant.texts
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The cinema tab and the ticket flow, each screen started as the app starts it, against the API
 * stand-in. The served AMap client gives no fix under Robolectric, so the tests set the location
 * the way a located device would.
 */
class CinemaFlowTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test; a test that needs another city overwrites cityLiveData after it.
     */
    @Before
    fun located() {
        MyApplication.locationLiveData.value = Location(116.40, 39.91)
        MyApplication.cityLiveData.value = CityBean(1, "北京", "B", 1)
    }

    /**
     * setup() drives create, start and resume, so the hosted fragment's views exist when the
     * activity is returned.
     */
    private fun start(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

    /**
     * The spread extras join the FRAGMENT name in one Bundle. bundleOf takes Any? values and
     * throws for a type a Bundle cannot hold.
     */
    private fun start(fragment: Class<out Fragment>, vararg extras: Pair<String, Any?>): FragmentActivity =
        start(Intent(app, ContainerActivity::class.java)
            .putExtras(bundleOf(ContainerActivity.FRAGMENT to fragment.name, *extras)))

    /** What the last tap started: a screen hosted by ContainerActivity. */
    private fun started(fragment: Class<out Fragment>): Intent {
        // nextStartedActivity takes the oldest unread started Intent off the shadow's queue, so
        // each call consumes one start. When nothing was started it returns null, and the next
        // line then fails with an exception.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(fragment.name, intent.getStringExtra(ContainerActivity.FRAGMENT))
        return intent
    }

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    private fun RecyclerView.row(position: Int): View {
        // Scrolling first makes the RecyclerView lay the row out, since only laid-out positions
        // have a view holder.
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.tap(position: Int) {
        row(position).performClick()
        // The condition is already true, so this wait serves only to let the click's posted work
        // settle, not to check anything.
        waitFor { true }
    }

    /** Taps the row of the newest dialog (a sheet or list) that shows [text]. */
    private fun pick(text: String) {
        waitFor { true }
        // The text may sit in a label inside a row, so the found view is only a starting point.
        var view = ShadowDialog.getLatestDialog().window!!.decorView.find(text)!!
        // Climbs parents until a clickable view is found, since the listener usually sits on the
        // row that holds the label.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        waitFor { true }
    }

    @Test
    fun cinemaTabWithoutPermissionShowsBeijingsNearbyCinemasAndPicksAnotherCity() {
        // The city set here differs from what the tab then shows: without location permission the
        // tab still lists Beijing's three cinemas, as asserted below.
        MyApplication.cityLiveData.value = CityBean(2, "上海", "S", 1)
        val tab = start(MoviePageFragment::class.java)
        val city = tab.findViewById<TextView>(R.id.tv_city)
        val list = tab.list(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 3 }
        assertEquals("北京", city.text.toString())
        assertEquals("东城老电影院", list.row(0).texts()[0])

        city.performClick()
        // Picking Shanghai in the city dialog reloads the list with two cinemas and writes city id
        // 2 back to cityLiveData.
        pick("上海")
        waitFor { list.adapter!!.itemCount == 2 }
        // Both rows are scrolled into view and read, so the name is found whatever order the two
        // cinemas come in.
        assertTrue((0..1).flatMap { list.row(it).texts() }.contains("浦江影城"))
        assertEquals("上海", city.text.toString())
        assertEquals(2, MyApplication.cityLiveData.value!!.cityId)
    }

    @Test
    fun relocatingWithoutPermissionAsksForItFirst() {
        val asked = start(MoviePageFragment::class.java)
        // Relocating needs the location permission, which the test has not granted, so an
        // explanation dialog titled as a permission request shows first.
        asked.findViewById<View>(R.id.iv_location).performClick()
        waitFor { true }
        assertEquals("权限申请", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun cinemaInfoShowsTheNameAndAThreeColumnFilmGridWhoseFilmOpensItsShows() {
        val tab = start(MoviePageFragment::class.java)
        val cinemas = tab.list(R.id.recyclerView)
        waitFor { cinemas.adapter!!.itemCount == 3 }
        cinemas.tap(0)
        val intent = started(CinemaInfoFragment::class.java)
        // The first cinema row passes its id, 1003, as an Int extra.
        assertEquals(1003, intent.getIntExtra("cinemaId", 0))

        val info = start(intent)
        val films = info.list(R.id.recyclerView)
        // The safe call allows for the grid having no adapter yet while the cinema is still
        // loading.
        waitFor { films.adapter?.itemCount == 3 }
        assertTrue(info.window.decorView.texts().contains("东城老电影院"))
        assertEquals(3, (films.layoutManager as GridLayoutManager).spanCount)
        // The film at position 1 opens its shows at cinema 1003 with film id 104.
        films.tap(1)
        assertShowsStarted("东城老电影院", 104, 1003)
    }

    @Test
    fun cinemasForAFilmFollowTheAreaSheetAndTheDateStripAndOpenShows() {
        // Navigator starts the screen itself; started() then reads its Intent and start() launches
        // it. The film id travels as the String "101".
        MovieAddressFragment.Navigator.navigate(app, CityBean(1, "北京", "B", 1), "101", "星河归途")
        val screen = start(started(MovieAddressFragment::class.java))
        val address = screen.findViewById<TextView>(R.id.tv_address)
        val cinemas = screen.list(R.id.recyclerView)
        waitFor { cinemas.adapter!!.itemCount == 2 }
        assertEquals("北京", address.text.toString())

        address.performClick()
        waitFor { true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView.texts()
        // Empty texts are filtered out because the sheet also holds views without text; "全部" comes
        // before the three districts.
        assertEquals(listOf("全部", "朝阳区", "海淀区", "东城区"), sheet.filter { it.isNotEmpty() })
        pick("海淀区")
        waitFor { cinemas.adapter!!.itemCount == 1 }
        // After a district is picked, the header joins the city name and the district.
        assertEquals("北京海淀区", address.text.toString())

        val dates = screen.list(R.id.recyclerViewTime)
        // The date strip offers six days.
        assertEquals(6, dates.adapter!!.itemCount)
        dates.tap(2)
        val fragment = (screen.supportFragmentManager.fragments[0] as MovieAddressFragment)
        // Position 2 selects the date two days from today, kept as yyyy-MM-dd, the form
        // LocalDate.toString() gives.
        assertEquals(LocalDate.now().plusDays(2).toString(), fragment.viewModel.selectedDate.value)
        waitFor { cinemas.adapter!!.itemCount == 1 }

        cinemas.tap(0)
        // The only Haidian cinema, 1002, with the film id 101 this screen was opened for.
        assertShowsStarted("海淀光影国际影城", 101, 1002)
    }

    @Test
    fun showListFollowsTheDateAndAShowOpensItsSeatMap() {
        // movieId and cinemaId go in as Int extras, the form the show list reads with getIntExtra.
        val screen = start(CinemaShowFragment::class.java,
            "cinemaName" to "海淀光影国际影城", "movieId" to 101, "cinemaId" to 1002)
        val shows = screen.list(R.id.recyclerView)
        waitFor { shows.adapter!!.itemCount == 5 }
        screen.list(R.id.recyclerViewTime).tap(1)
        // BASIC_ISO_DATE gives yyyyMMdd, the form embedded in the show id, while the row text
        // below shows yyyy-MM-dd.
        val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE)
        waitFor { shows.row(0).texts().any { it.contains(LocalDate.now().plusDays(1).toString()) } }

        shows.tap(3)
        val seats = started(CinemaSeatFragment::class.java)
        // The id joins cinema 1002, film 101, tomorrow's yyyyMMdd date and the tapped position 3
        // with hyphens.
        assertEquals("1002-101-$tomorrow-3", seats.getStringExtra("showId"))
        assertEquals("海淀光影国际影城", seats.getStringExtra("cinemaName"))
    }

    /** The 16:15 show (no surcharge) of 星河归途 at 星光影城 in [days] days; each test locks on another day. */
    private fun assertShowsStarted(cinemaName: String, movieId: Int, cinemaId: Int) {
        val shows = started(CinemaShowFragment::class.java)
        assertEquals(cinemaName, shows.getStringExtra("cinemaName"))
        assertEquals(movieId, shows.getIntExtra("movieId", 0))
        assertEquals(cinemaId, shows.getIntExtra("cinemaId", 0))
    }

    /**
     * Builds "1001-101-" plus the date days ahead in yyyyMMdd plus "-2". Tests pass 5, 4 and 3, so
     * each opens the same show slot on its own day.
     */
    private fun show(days: Long) = "1001-101-" + LocalDate.now().plusDays(days).format(DateTimeFormatter.BASIC_ISO_DATE) + "-2"

    private fun seatMap(days: Long): Pair<FragmentActivity, CinemaSeatFragment> {
        val screen = start(CinemaSeatFragment::class.java, "showId" to show(days), "cinemaName" to "星光影城（朝阳店）")
        // 45 cells are 5 rows of 9 columns, padding included.
        waitFor { screen.list(R.id.seatRecyclerView).adapter?.itemCount == 45 }
        return screen to screen.supportFragmentManager.fragments[0] as CinemaSeatFragment
    }

    @Test
    fun seatMapPadsAndLabelsRowsAndTogglesFreeSeatsAndCouplesInPairs() {
        val (screen, page) = seatMap(5)
        val grid = screen.list(R.id.seatRecyclerView)
        // Nine columns: the 8 seats of a row plus padding.
        assertEquals(9, (grid.layoutManager as GridLayoutManager).spanCount)
        // Six cells of this show carry status "LK" and are not the user's.
        assertEquals(6, page.gridSeats.count { !it.isUser && it.status == "LK" })
        assertEquals(listOf("1", "2", "3", "4", "5"), (0 until 5).map { screen.list(R.id.rowRecyclerView).row(it).texts()[0] })
        assertTrue(screen.window.decorView.texts().containsAll(listOf("星河归途", "1号厅")))

        // each row of 8 seats is padded in front: 0 is padding, 1 is 1排1座, 12 the sold 2排3座
        grid.tap(0)
        // Tapping a padding cell selects nothing, so the status text stays empty.
        assertEquals("", page.viewModel.statusLive.value)
        grid.tap(1)
        assertEquals("1排1座", page.viewModel.statusLive.value)
        grid.tap(1)
        // Tapping a selected seat again deselects it.
        assertEquals("", page.viewModel.statusLive.value)
        grid.tap(12)
        // Position 12 is a sold seat, which cannot be picked.
        assertEquals("", page.viewModel.statusLive.value)
        grid.tap(37) // row 5 (_LRN_NNLR) is padded once in front: 37 is the left half 5排2座
        assertEquals("5排2座、5排3座", page.viewModel.statusLive.value)
        grid.tap(38)
        // Tapping the right half of the pair deselects both halves at once.
        assertEquals("", page.viewModel.statusLive.value)
    }

    private fun buy(screen: FragmentActivity, tel: String) {
        // Picks the first view whose text matches the buy button's label.
        screen.window.decorView.findViewWithText("确认选座").performClick()
        waitFor { true }
        val input = ShadowDialog.getLatestDialog()
        // R.id.content is the phone field of the input dialog and dialogNotarize its confirm
        // button.
        input.findViewById<EditText>(R.id.content).setText(tel)
        input.findViewById<View>(R.id.dialogNotarize).performClick()
        waitFor { true }
    }

    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches text containing the string, ignoring case; first() throws
        // when nothing matches.
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first()
    }

    @Test
    fun buyingChecksThePhoneLocksTheSeatsAndOpensTheOrderWithThem() {
        val (screen, _) = seatMap(4)
        val grid = screen.list(R.id.seatRecyclerView)
        grid.tap(1)
        grid.tap(29) // 4排2座, area B
        // Ten digits, so the phone check rejects the number with a toast and the input dialog
        // stays open for a second try.
        buy(screen, "1380013800")
        assertEquals("请输入正确的手机号!", ShadowToast.getTextOfLatestToast())
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.content).setText("13800138000")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogNotarize).performClick()
        waitFor { true }
        // A valid number leads to a second dialog that repeats the number before the seats are
        // locked.
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("核对您的购票的手机号为: 13800138000", confirm.findViewById<TextView>(R.id.content).text.toString())
        confirm.findViewById<View>(R.id.dialogNotarize).performClick()

        // The lock is asynchronous; the seat map finishes once the order screen has been started.
        waitFor { screen.isFinishing }
        val order = started(com.draririo.movieticketassistant.module.order.OrderFragment::class.java)
        assertEquals(show(4), order.getStringExtra("showId"))
        assertEquals("星光影城（朝阳店）", order.getStringExtra("cinemaName"))
        assertEquals("13800138000", order.getStringExtra("tel"))
        assertTrue(order.getStringExtra("orderNumber")!!.startsWith("SO"))
        val seatData = order.getStringExtra("seatData")!!
        // seatData is JSON. The row-1 seat is priced 39.9 and the area-B seat in row 4 is priced
        // 49.9.
        assertTrue(seatData, seatData.contains("\"SeatCode\":\"1-1\"") && seatData.contains("\"price\":39.9"))
        assertTrue(seatData, seatData.contains("\"SeatCode\":\"4-2\"") && seatData.contains("\"price\":49.9"))
        val orderScreen = start(order)
        // The order screen lists both picked seats by row and seat.
        waitFor { orderScreen.window.decorView.texts().joinToString().let { it.contains("1排1座") && it.contains("4排2座") } }
    }

    @Test
    fun aFailedLockToastsTheReasonHidesTheLoadingAndStaysOnTheSeatMap() {
        // Two seat maps on the same show three days ahead, both picking seat 1排1座, so only the
        // first buy can lock it.
        val (first, _) = seatMap(3)
        val (second, _) = seatMap(3)
        first.list(R.id.seatRecyclerView).tap(1)
        second.list(R.id.seatRecyclerView).tap(1)
        for (screen in listOf(first, second)) {
            buy(screen, "13800138000")
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogNotarize).performClick()
            // Each buy ends either with its screen finishing after a lock or with the toast saying
            // the seat is taken.
            waitFor { screen.isFinishing || ShadowToast.getTextOfLatestToast()?.startsWith("座位已被占用") == true }
        }
        assertFalse(second.isFinishing)
        // After the failed lock the loading dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Consumes the one order start made by the first screen; the next line proves nothing else
        // was started.
        started(com.draririo.movieticketassistant.module.order.OrderFragment::class.java)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
