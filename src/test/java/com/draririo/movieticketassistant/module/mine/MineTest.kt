/*
 * Drives the mine tab inside ContainerActivity hosts under Robolectric, checking what it shows
 * signed out and signed in and where its entries lead. Each test taps by visible text and follows
 * the next started Intent to the following screen, using startScreen or the activity controller.
 * Room queries run on a worker thread because Room refuses them on the main thread. waitFor polls
 * until an asynchronous save or load has landed. Sign-in state is global to the application, so
 * the @After hook signs out and each test starts signed out.
 */
package com.draririo.movieticketassistant.module.mine

import android.app.Activity
import android.view.View
import com.draririo.movieticketassistant.AppTestBase
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.MovieBean
import com.draririo.movieticketassistant.data.db.MyDatabase
import com.draririo.movieticketassistant.module.home.MovieInfoFragment
import com.draririo.movieticketassistant.module.mine.vip.VipFragment
import com.draririo.movieticketassistant.module.movie.MovieAddressFragment
import com.draririo.movieticketassistant.module.order.OrderListFragment
import com.draririo.movieticketassistant.nextScreen
import com.draririo.movieticketassistant.screen
import com.draririo.movieticketassistant.signInOn
import com.draririo.movieticketassistant.startScreen
import com.draririo.movieticketassistant.tap
import com.draririo.movieticketassistant.texts
import com.welsalia.base.util.ContainerActivity
import com.welsalia.common.AccountHelper
import com.welsalia.common.UserHelper
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The mine tab: sign-in state, my collect, my orders entry and the VIP page with its stand-ins. */
class MineTest : AppTestBase() {

    /**
     * A getter rather than a stored value, so every use fetches the current test's application
     * instead of one captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, failing ones included, so a sign-in made in one test cannot carry
     * into the next.
     */
    @After
    fun signOut() = AccountHelper.signOut(app)

    /** Runs [block] off the main thread, where Room allows it. */
    private fun <T> off(block: () -> T): T {
        // Holds the block's outcome, a value or a thrown exception, so it can cross back from the
        // worker thread.
        var result: Result<T>? = null
        // join() blocks until the block has finished, so result is always set before it is read.
        // runCatching keeps an exception from ending the worker thread unseen.
        Thread { result = runCatching(block) }.apply { start(); join() }
        // Rethrows any exception from the block on the test thread, so a failing query fails the
        // test instead of passing a null through.
        return result!!.getOrThrow()
    }

    @Test
    fun mineShowsSignedOutOpensTheUserAgreementThenTheNicknameAfterSignInAndOpensMyOrders() {
        // The controller is kept so the test can later pause and resume this same activity, making
        // it re-read the account after sign-in.
        val controller = Robolectric.buildActivity(ContainerActivity::class.java,
            android.content.Intent(app, ContainerActivity::class.java).putExtra(ContainerActivity.FRAGMENT, MineFragment::class.java.name)).setup()
        val screen = controller.get()
        val root = screen.window.decorView
        // The screen's texts double as the assertion message, so a failure prints everything the
        // screen showed.
        assertTrue(root.texts().toString(), "未登录" in root.texts() && "登录" in root.texts())
        root.tap("用户协议")
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals("用户协议", shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).title)

        root.tap("登录")
        // !! fails the test when the tap started no activity.
        val login = screen.nextScreen()!!
        assertEquals(AhzyLoginActivity::class.java.name, login.component!!.className)
        val signIn = signInOn(login, "小明")
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).resultCode)
        // Pausing and resuming mimics coming back from the login screen. Idling the main looper
        // then runs the posted updates before the texts are read.
        controller.pause().resume()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(root.texts().toString(), "小明" in root.texts() && "登录" !in root.texts())

        root.tap("我的订单")
        // The orders entry starts a ContainerActivity whose FRAGMENT extra names
        // OrderListFragment.
        assertEquals(OrderListFragment::class.java.name, screen.nextScreen()!!.getStringExtra(ContainerActivity.FRAGMENT))
    }

    @Test
    fun myCollectOfAFilmCollectedOnItsDetailUncollectsCollectsAgainAndOpensTheFilmsCinemas() {
        // The same database instance the app writes to, so the row saved by the detail screen's
        // collect tap is visible here.
        val dao = MyDatabase.getInstance(app).movieDao()
        val detail = startScreen(MovieInfoFragment::class.java,
            "movieInfo" to MovieBean(film_id = 7, name = "深海", pic = ""), "cityBean" to CityBean(1, "北京", "B", 1))
        (detail.findViewById<View>(R.id.ivLike).parent as View).performClick()
        // The collect is saved asynchronously, so the DAO is polled on a worker thread until film
        // 7's row exists before the collect list is opened.
        waitFor { off { dao.getByFilmId(7) }.isNotEmpty() }
        val mine = startScreen(MineFragment::class.java)
        mine.window.decorView.tap("我的收藏")
        val screen = startScreen(mine.nextScreen()!!)
        val list = screen.screen<MyCollectFragment>()
        // The list loads asynchronously; waits until exactly the one collected film is shown.
        waitFor { list.adapter.itemCount == 1 }
        val row = list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView

        // The first tap on the row's like icon removes film 7 from the database; the second tap
        // collects it again, confirmed by the toast and by the row being back.
        row.findViewById<View>(R.id.ivLike).performClick()
        waitFor { off { dao.getByFilmId(7) }.isEmpty() }
        row.findViewById<View>(R.id.ivLike).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertTrue(off { dao.getByFilmId(7) }.isNotEmpty())

        // Opens the film's cinemas, passing the film id as the String "7" rather than an Int.
        row.findViewById<View>(R.id.tvMovieUp).performClick()
        val cinemas = screen.nextScreen()!!
        assertEquals(MovieAddressFragment::class.java.name, cinemas.getStringExtra(ContainerActivity.FRAGMENT))
        assertEquals("7", cinemas.getStringExtra("movieId"))
    }

    @Test
    fun vipPageListsPricesAndABuyEndsUnpaidUnlessTheBillingAnswersPaid() {
        // Signs in directly rather than through the login screen, because the buy path checks VIP
        // state of a signed-in user.
        AccountHelper.signIn(app, "小红")
        val mine = startScreen(MineFragment::class.java)
        mine.window.decorView.tap("账号设置")
        // Index 0 of the account settings list dialog leads to the VIP screen.
        ShadowDialog.getLatestDialog().let { it as android.app.AlertDialog }.listView.performItemClick(null, 0, 0)
        val screen = startScreen(mine.nextScreen()!!)
        val vip = screen.screen<VipFragment>()
        // Waits until the RecyclerView that z() returns holds three rows.
        waitFor { vip.z()!!.adapter!!.itemCount == 3 }
        val first = vip.z()!!.findViewHolderForAdapterPosition(0)!!.itemView
        // The price text has two spaces between the plan name and the amount.
        assertTrue(screen.window.decorView.texts().toString(), "月度会员  ¥15.00" in screen.window.decorView.texts())

        // With paid unset, a buy only toasts that payment is unfinished and leaves the user
        // without VIP.
        first.performClick()
        assertEquals("支付未完成，未开通会员", ShadowToast.getTextOfLatestToast())
        assertFalse(UserHelper.isVip(app))

        // Setting the flag makes the next buy report paid, which turns the signed-in user into a
        // VIP.
        AhzyVipViewModel.paid = true
        first.performClick()
        assertTrue(UserHelper.isVip(app))
        // Once VIP, refreshing the status only toasts that the user already is one.
        screen.window.decorView.tap("已付款？刷新会员状态")
        assertEquals("您已是会员", ShadowToast.getTextOfLatestToast())
    }
}
