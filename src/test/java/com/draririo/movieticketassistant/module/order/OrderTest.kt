/*
 * Tests the order screens (confirm, payment, pay screen, order list and detail) by calling the
 * app's API clients directly to lock seats and save orders, then opening each screen with
 * startScreen. Requests are signed with ApiSigner over the token plus agent id, app id and each
 * call's own parameters. Payments answer unpaid unless a test sets a static paid flag.
 * answerInKoin puts a proxied client in place of the registered one when a test needs to record or
 * change calls. Signing out after each test resets the account.
 */
package com.draririo.movieticketassistant.module.order

import android.app.Activity
import android.os.Looper
import com.draririo.movieticketassistant.AppTestBase
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.answerInKoin
import com.draririo.movieticketassistant.data.bean.Content
import com.draririo.movieticketassistant.data.bean.OrderInfoBean
import com.draririo.movieticketassistant.data.bean.OrderSeatData
import com.draririo.movieticketassistant.data.bean.SaveOrderBean
import com.draririo.movieticketassistant.data.bean.SeatDataBean
import com.draririo.movieticketassistant.data.net.ApiConfig
import com.draririo.movieticketassistant.data.net.HttpOuterResult
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.data.net.createMainApi
import com.draririo.movieticketassistant.data.net.createMyApi
import com.draririo.movieticketassistant.lastDialog
import com.draririo.movieticketassistant.nextScreen
import com.draririo.movieticketassistant.pickInListDialog
import com.draririo.movieticketassistant.screen
import com.draririo.movieticketassistant.signInOn
import com.draririo.movieticketassistant.startScreen
import com.draririo.movieticketassistant.tap
import com.draririo.movieticketassistant.texts
import com.draririo.movieticketassistant.util.ApiSigner
import com.google.gson.Gson
import com.welsalia.base.util.ContainerActivity
import com.welsalia.common.AccountHelper
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.huifualipay.HuifuAliPayPlugin
import com.youth.banner.Banner
import api.PayService
import okhttp3.RequestBody
import okio.Buffer
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import payment.MiniProgramPayment
import com.draririo.movieticketassistant.event.ShowOrderEvent
import java.time.Duration
import java.time.LocalDate
import java.util.Locale

/** Orders against the API stand-in: confirm, pay (unpaid unless the test says so), pay screen, list, detail. */
class OrderTest : AppTestBase() {

    private val api = createMyApi()
    private val mainApi = createMainApi()

    /**
     * The signed map merges the fixed agent_id and app_id with the call's own pairs; mapOf keeps
     * the last value for a repeated key, so a pair in p would override a fixed one.
     */
    private fun sign(vararg p: Pair<String, String>) =
        ApiSigner.getApiSign(MyApi.token, mapOf("agent_id" to ApiConfig.AGENT_ID, "app_id" to ApiConfig.APP_ID, *p))

    /**
     * Carries what the confirm screen needs from a successful lock.
     */
    private class Lock(val showId: String, val orderNumber: String, val seatData: String)

    /** Locks two free seats of today's first show, as the seat map's buy flow does. */
    private fun lockTwoSeats(): Lock = runBlocking {
        val date = LocalDate.now().toString()
        val showId = api.getCinemaShow(ApiConfig.AGENT_ID, ApiConfig.APP_ID, 1001, 101, date,
            sign("cinemaid" to "1001", "film_id" to "101", "date" to date)).data!!.show_list!!.first().showid
        val free = api.getSeatList(ApiConfig.AGENT_ID, ApiConfig.APP_ID, showId, sign("showid" to showId))
            .data!!.seat_data.seats.filter { it.status == "N" }.take(2)
        // Each seat is priced 39.9, so the two seats make the 79.80 total checked on the confirm
        // screen.
        val seatData = Gson().toJson(free.map { SeatDataBean("A", it.seatId, 0, it.seatNo, 0, 0, 39.9) })
        val locked = api.lockSeat(ApiConfig.AGENT_ID, ApiConfig.APP_ID, "13800000000", showId, seatData,
            sign("tel" to "13800000000", "room_id" to showId, "seat_data" to seatData))
        // The order number comes from the lock response and ties later calls to these seats.
        Lock(showId, locked.data!!.order_info!!.order_number, seatData)
    }

    private fun openConfirm(lock: Lock) = startScreen(
        OrderFragment::class.java, "showId" to lock.showId, "orderNumber" to lock.orderNumber,
        "cinemaName" to "星光影城", "seatData" to lock.seatData, "tel" to "13800000000"
    ).also { screen -> waitFor { screen.window.decorView.texts().any { it.contains(":") && it.contains("-") } } }

    /** Saves an order for two locked seats as the confirm screen does, and answers it as the order list has it. */
    private fun savedOrder(): Content = runBlocking {
        val lock = lockTwoSeats()
        // Saves the order with a total of 79.8 and a count of 2, under the lock's order number.
        mainApi.saveOrder(SaveOrderBean("", "星光影城", "1号厅", "0003610F7886018", "流浪地球", "2030-01-01 10:00",
            lock.orderNumber, 0, 79.8, 0, "13800000000", "1排1座,1排2座", 2, "http://127.0.0.1:18080/img/1.png"))
        // first throws if the saved order is not on the first page of 20.
        mainApi.getOrderList(1, 20).data!!.content!!.first { it.orderNumber == lock.orderNumber }
    }

    private fun handleStep(orderNumber: String) = runBlocking {
        api.getOrderInfo(ApiConfig.AGENT_ID, ApiConfig.APP_ID, orderNumber, sign("order_number" to orderNumber)).data!!.handle_step
    }

    @After
    fun signOut() = AccountHelper.signOut(RuntimeEnvironment.getApplication())

    @Test
    fun confirmShowsSeatsTotalAndShowAndBackUnlocksTheSeats() {
        val lock = lockTwoSeats()
        val screen = openConfirm(lock)
        val texts = screen.window.decorView.texts()
        assertTrue(texts.toString(), "共2张" in texts && "¥79.80" in texts && "星光影城" in texts)
        // The payment countdown starts at 10:00 and may already have ticked into 09:5x.
        assertTrue(texts.toString(), screen.screen<OrderFragment>().binding.tvTime.text.matches(Regex("(10:00|09:5\\d)")))

        // Back asks for confirmation; confirming unlocks the seats, after which the order's
        // handle_step reads -1.
        screen.onBackPressedDispatcher.onBackPressed()
        screen.lastDialog().findViewById<android.view.View>(R.id.dialogNotarize).performClick()
        waitFor { screen.isFinishing }
        assertEquals(-1, handleStep(lock.orderNumber))
    }

    @Test
    fun payAsksForSignInSavesTheOrderAndOnlyAPaidPaymentOpensTheDetail() {
        val lock = lockTwoSeats()
        val screen = openConfirm(lock)
        screen.window.decorView.tap("立即支付")
        val login = screen.nextScreen()!!
        assertEquals(AhzyLoginActivity::class.java.name, login.component!!.className)
        signInOn(login, "小明")
        // Delivers the login result to the confirm screen as if the login activity had returned
        // OK.
        shadowOf(screen).receiveResult(login, Activity.RESULT_OK, null)
        // runCatching turns a throw while no dialog is up into false, so the poll keeps waiting
        // for the payment list dialog.
        waitFor { runCatching { screen.lastDialog().findViewById<android.view.View>(R.id.recyclerView) != null }.getOrDefault(false) }
        // The order is saved before any payment method is picked.
        assertTrue(runBlocking { mainApi.getOrderList(1, 20) }.data!!.content!!.any { it.orderNumber == lock.orderNumber })

        // With paid unset, the first payment method only toasts failure and starts nothing.
        screen.pickInListDialog(0)
        assertEquals("您取消了支付，或支付失败，请重新支付", ShadowToast.getTextOfLatestToast())
        assertNull(screen.nextScreen())

        // With the flag set, the same payment opens the order detail for the locked order.
        MiniProgramPayment.paid = true
        screen.window.decorView.tap("立即支付")
        screen.pickInListDialog(0)
        val detail = screen.nextScreen()!!
        assertEquals(OrderInfoFragment::class.java.name, detail.getStringExtra(ContainerActivity.FRAGMENT))
        assertEquals(lock.orderNumber, detail.getStringExtra("orderNumber"))
    }

    @Test
    fun payScreenCountsDownAndItsAlipayPaymentEndsUnpaid() {
        val order = savedOrder()
        val screen = startScreen(OrderPayFragment::class.java, "order_info" to order)
        // Dismisses the dialog the pay screen shows when it opens.
        screen.lastDialog().dismiss()
        val texts = screen.window.decorView.texts()
        assertTrue(texts.toString(), texts.any { "流浪地球" in it } && texts.any { "星光影城" in it })
        assertTrue(screen.screen<OrderPayFragment>().binding.tvTime.text.matches(Regex("(10:00|09:\\d\\d)")))

        // back from another app, the countdown goes on
        val again = Robolectric.buildActivity(ContainerActivity::class.java, screen.intent).setup()
        again.get().lastDialog().dismiss()
        again.pause().stop().restart().start().resume()
        val time = again.get().screen<OrderPayFragment>().binding.tvTime
        val shown = time.text.toString()
        // Advancing the main looper's clock by two seconds must change the shown time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNotEquals(shown, time.text.toString())

        screen.window.decorView.tap("立即支付")
        val login = screen.nextScreen()!!
        assertEquals(AhzyLoginActivity::class.java.name, login.component!!.className)
        // A cancelled login result only toasts that sign-in failed.
        shadowOf(screen).receiveResult(login, Activity.RESULT_CANCELED, null)
        assertEquals("登录失败，请重新登录", ShadowToast.getTextOfLatestToast())

        signInOn(login, "小红")
        // in a locale with a decimal comma, the amount still goes out as 79.80
        val sent = ArrayList<String>()
        val pay = PayService.create()
        answerInKoin(pay) { m, args ->
            if (m.name == "postJson") sent.add(Buffer().also { (args[1] as RequestBody).writeTo(it) }.readUtf8())
            m.invoke(pay, *args) }
        // The default locale writes decimals with a comma here, yet the amount must still go out
        // with a point; the US locale is set back afterwards.
        Locale.setDefault(Locale.GERMANY)
        screen.window.decorView.tap("立即支付")
        screen.pickInListDialog(1)
        waitFor { ShadowToast.getTextOfLatestToast() == "您取消了支付，或支付失败，请重新支付" }
        Locale.setDefault(Locale.US)
        assertNull(screen.nextScreen())
        // single() also proves exactly one payment request was sent.
        assertTrue(sent.toString(), sent.single().contains("\"transAmt\":\"79.80\""))

        // with no token stored, the payment fails through its callback
        AccountHelper.signOut(screen)
        var paid: Boolean? = null
        // Signing out removed the stored token, so the callback is expected to report false.
        runBlocking { HuifuAliPayPlugin.startAliPay(screen, "星光影城", 79.8f, order.orderNumber) { ok, _, _ -> paid = ok } }
        assertEquals(false, paid)
    }

    @Test
    fun orderListLabelsOpensDeletesAndRefreshesOnShowOrderEvent() {
        val first = savedOrder()
        val screen = startScreen(OrderListFragment::class.java)
        val list = screen.screen<OrderListFragment>()
        // Order numbers in the adapter's current list, read afresh on each call.
        fun shown() = list.adapter.currentList.map { it.orderNumber }
        waitFor { first.orderNumber in shown() }

        val second = savedOrder()
        // Posting the event makes the list reload and pick up the second order.
        EventBus.getDefault().post(ShowOrderEvent())
        waitFor { second.orderNumber in shown() }

        val row = list.binding.recyclerView.findViewHolderForAdapterPosition(shown().indexOf(second.orderNumber))!!.itemView
        // An unpaid order's status label reads "购票".
        assertEquals("购票", row.findViewById<android.widget.TextView>(R.id.tvStatus).text)
        row.performClick()
        // Tapping the row opens the pay screen.
        assertEquals(OrderPayFragment::class.java.name, screen.nextScreen()!!.getStringExtra(ContainerActivity.FRAGMENT))
        row.findViewById<android.view.View>(R.id.flStatus).performClick()
        // The status area starts a screen carrying the row's order number.
        assertEquals(second.orderNumber, screen.nextScreen()!!.getStringExtra("orderNumber"))

        row.findViewById<android.view.View>(R.id.tvDelete).performClick()
        // Delete removes only the second order and toasts success.
        waitFor { second.orderNumber !in shown() }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertTrue(first.orderNumber in shown())
    }

    @Test
    fun detailLabelsTheOrderAndShowsQrCodesOnlyOnceTicketsAreIssued() {
        val lock = lockTwoSeats()
        val unpaid = startScreen(OrderInfoFragment::class.java, "orderNumber" to lock.orderNumber)
        waitFor { "待支付" in unpaid.window.decorView.texts() }
        // An unpaid order shows no tickets, so the banner has no adapter.
        assertFalse(unpaid.screen<OrderInfoFragment>().binding.banner.adapter != null)

        // The stand-in never issues tickets: the ticketing server's answer for an issued order.
        answerInKoin(api) { m, args ->
            if (m.name != "getOrderInfo") m.invoke(api, *args)
            else HttpOuterResult(200, "成功", true, OrderInfoBean(3,
                listOf(seat("3排4座"), seat("3排5座")),
                listOf(OrderInfoBean.Ticket("A1", null, null), OrderInfoBean.Ticket(null, "B2", "C3"))))
        }
        val screen = startScreen(OrderInfoFragment::class.java, "orderNumber" to lock.orderNumber)
        waitFor { "已出票" in screen.window.decorView.texts() }
        // The seat positions are joined by a comma with no space.
        assertTrue(screen.window.decorView.texts().contains("3排4座,3排5座"))
        val banner: Banner<*, *> = screen.screen<OrderInfoFragment>().binding.banner
        // One banner page per ticket, so the two tickets give a count of 2.
        assertEquals(2, banner.realCount)
    }

    /**
     * Only position, the eleventh argument, is set; every other field is null.
     */
    private fun seat(position: String) = OrderSeatData(null, null, null, null, null, null, null, null, null, null,
        position, null, null, null, null, null, null, null, null, null)
}
