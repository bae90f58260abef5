/*
 * Runs the app's real activities under Robolectric. The first test follows the splash screen to
 * the tab activity and checks each tab's fragment class by its tab tag. The second checks, on a
 * 360 by 720 dp screen, that a row on the home tab and one on tab 2 can be scrolled fully into
 * view.
 */
package com.draririo.movieticketassistant.module.splash

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TabHost
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.AppTestBase
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.find
import com.draririo.movieticketassistant.module.home.HomePageFragment
import com.draririo.movieticketassistant.module.home_tab.HomeTabActivity
import com.draririo.movieticketassistant.module.mine.MineFragment
import com.draririo.movieticketassistant.module.movie.MoviePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the launcher activity runs as on a device, then the tab screen shows each tab's
 * screen in turn; what each screen shows is saved as a PNG under target/screens/ (README: the start
 * command). Robolectric's TabHost keeps its tabs to itself, so the tab bar itself is not drawn.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest : AppTestBase() {

    /**
     * Draws the decor view at its current size into a bitmap, so the activity must be laid out
     * first, because Bitmap.createBitmap throws on a zero width or height. PNG ignores the quality
     * of 100, and the folder is resolved against the working directory.
     */
    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun splashOpensTheTabScreenWithItsThreeTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        save(splash, "1-splash")
        waitFor { splash.isFinishing }
        // Robolectric records the intent passed to startActivity, and the !! fails the test if
        // that intent names no component.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeTabActivity::class.java.name, next.component!!.className)

        // Built from the very intent the splash started, so the tab activity sees any extras the
        // splash put in it.
        val home = Robolectric.buildActivity(HomeTabActivity::class.java, next).setup().get()
        val tabs = home.findViewById<TabHost>(R.id.tabhost)
        listOf(HomePageFragment::class.java, MoviePageFragment::class.java, MineFragment::class.java)
            .forEachIndexed { index, tab ->
                tabs.currentTab = index
                // Idles for about a second, 50 rounds of 20 ms, so the new tab's fragment is in
                // place before the check.
                repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
                assertEquals(tab, home.supportFragmentManager.findFragmentByTag(tabs.currentTabTag)!!.javaClass)
                // Index 0 gives 2-<tag>, so the files sort in the order the screens were shown,
                // after 1-splash.
                save(home, "${index + 2}-${tabs.currentTabTag}")
            }
    }

    /** Asks the page to bring [row] on screen, as a swipe would, and checks that none of it is cut off. */
    private fun assertReachable(row: View) {
        // The rectangle is in the row's own coordinates and covers all of it, and true asks the
        // scrolling parents to jump there without animation.
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = Rect()
        assertTrue("$shown of ${row.height}", row.getGlobalVisibleRect(shown) && shown.height() == row.height)
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun homeAndMineScrollToTheirLastRowsOnA360By720Phone() {
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        val upcoming = home.findViewById<RecyclerView>(R.id.recommendRecyclerView)
        // childCount counts the row views laid out, not the adapter's items, so this waits until 6
        // hot rows and 4 upcoming rows are on the page.
        waitFor { home.findViewById<RecyclerView>(R.id.hotRecyclerView).childCount == 6 && upcoming.childCount == 4 }
        assertReachable(upcoming.getChildAt(0))

        home.findViewById<TabHost>(R.id.tabhost).currentTab = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertReachable(home.window.decorView.find("账号设置")!!)
    }
}
