/*
 * Calls the app's MyApi and MainApi, built by createMyApi and createMainApi, against an
 * ApiStubServer that serves stubs/data on a free port shared by all tests of the class. Every
 * MyApi call carries a signature, which sign builds from agent_id, app_id and the same parameters
 * the call sends. The tests cover browsing, seat locking, saving and deleting orders, and the
 * error answers.
 */
package com.draririo.movieticketassistant.data.net

import com.draririo.movieticketassistant.data.bean.SaveOrderBean
import com.draririo.movieticketassistant.data.bean.SeatDataBean
import com.draririo.movieticketassistant.util.ApiSigner
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import stub.api.ApiStubServer
import java.nio.file.Paths
import java.time.LocalDate

/** The app's MyApi and MainApi, built by its factory, against the stand-in server of stubs/. */
class ApiTest {

    companion object {
        private lateinit var server: ApiStubServer
        private lateinit var api: MyApi
        private lateinit var mainApi: MainApi

        @BeforeClass
        @JvmStatic
        fun start() {
            server = ApiStubServer(Paths.get("stubs/data"), 0)
            // start() returns the port it bound, and the base URL is built from that port.
            val url = "http://127.0.0.1:${server.start()}/"
            api = createMyApi(url)
            mainApi = createMainApi(url)
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    private val agent = ApiConfig.AGENT_ID
    private val app = ApiConfig.APP_ID

    /**
     * The map must hold exactly the parameters the call sends besides sig; one extra key gets a
     * 401, as the last test shows.
     */
    private fun sign(vararg params: Pair<String, String>) =
        ApiSigner.getApiSign(MyApi.token, mapOf("agent_id" to agent, "app_id" to app, *params))

    /**
     * Each seat is sent as JSON, with its id in two fields and a price of 39.9.
     */
    private fun seatData(vararg seatIds: String) = Gson().toJson(seatIds.map { SeatDataBean("A", it, 0, it, 0, 0, 39.9) })

    /** Locks the seats of a show for one phone number, signed as LockSeatFetcher signs it. */
    private suspend fun lock(showId: String, seats: String) =
        api.lockSeat(agent, app, "13800000000", showId, seats, sign("tel" to "13800000000", "room_id" to showId, "seat_data" to seats))

    private suspend fun firstShowToday(): String {
        // LocalDate.toString gives yyyy-MM-dd, the form that is both signed and sent.
        val date = LocalDate.now().toString()
        val shows = api.getCinemaShow(
            agent_id = agent, app_id = app, cinemaid = 1001, film_id = 101, date = date,
            sig = sign("cinemaid" to "1001", "film_id" to "101", "date" to date)
        ).data!!.show_list!!
        // first() throws if cinema 1001 has no show of film 101 today.
        return shows.first().showid
    }

    @Test
    fun browsesCitiesMoviesOfACityPageByPageAndItsCinemasNearestFirst() = runBlocking {
        val cities = api.getAllCity(agent, app, sign()).data!!
        val beijing = cities.single { it.cityName == "北京" }
        assertEquals("B", beijing.firstletter)
        assertEquals(1, beijing.ishot)

        // Page 2 of size 4 over 6 films: last_page is 2, and page 2 holds only the fifth and sixth
        // films, 105 and 106.
        val params = arrayOf("type" to "0", "page_size" to "4", "page" to "2", "city_id" to "${beijing.cityId}")
        val page = api.getHOtMovie(agent, app, 0, 4, 2, "${beijing.cityId}", sign(*params)).data!!
        assertEquals(6, page.total)
        assertEquals(2, page.last_page)
        assertEquals(listOf(105, 106), page.data!!.map { it.film_id })

        // standing next to cinema 1002
        val cinemas = api.getCinemaList(agent, app, "1", 40, "116.3162", "39.9834",
            sign("city_id" to "1", "page_size" to "40", "longitude" to "116.3162", "latitude" to "39.9834")).data!!.data!!
        // Nearest first: cinema 1002 at 0m, then 1003, then 1001.
        assertEquals(listOf(1002, 1003, 1001), cinemas.map { it.cinemaid })
        assertEquals("0m", cinemas.first().distance_text)
    }

    @Test
    fun aLockedSeatIsRefusedToAnotherBuyerUntilUnlocked() = runBlocking {
        val showId = firstShowToday()
        val seat = api.getSeatList(agent, app, showId, sign("showid" to showId)).data!!.seat_data.seats.first { it.status == "N" }

        // The first lock creates an order, and its price of 39.9 comes back as the string "39.90".
        val first = lock(showId, seatData(seat.seatId))
        assertTrue(first.success)
        val orderNumber = first.data!!.order_info!!.order_number
        assertEquals("39.90", first.data!!.final_price)

        // A second lock of the same seat answers 409 without success.
        val second = lock(showId, seatData(seat.seatId))
        assertFalse(second.success)
        assertEquals(409, second.code)
        val info = api.getOrderInfo(agent, app, orderNumber, sign("order_number" to orderNumber)).data!!
        // The order lists the locked seat by its seat number.
        assertEquals(listOf(seat.seatNo), info.seat_data.map { it.position_seat })

        // Unlocking frees the seat, so the same lock now succeeds.
        assertTrue(api.unLockSeat(agent, app, orderNumber, sign("order_number" to orderNumber)).success)
        assertTrue(lock(showId, seatData(seat.seatId)).success)
    }

    @Test
    fun aSavedOrderIsListedThenDeleted() = runBlocking {
        val showId = firstShowToday()
        // The seats are locked first, since saving needs an order number that the server knows.
        val orderNumber = lock(showId, seatData("2-1", "2-2")).data!!.order_info!!.order_number
        val order = SaveOrderBean("c", "星光影城（朝阳店）", "1号厅", "m", "星河归途", "t", orderNumber, 0, 79.8, 0, "13800000000", "2排1座,2排2座", 2, "p")

        val saved = mainApi.saveOrder(order)
        assertEquals(200, saved.code)
        // The 79.8 sent comes back as the transAmt string "79.80".
        assertEquals("79.80", saved.data!!.transAmt)
        val listed = mainApi.getOrderList(1, 20).data!!.content!!
        // The saved order is first on page 1 of the list.
        assertEquals(orderNumber, listed.first().orderNumber)

        assertEquals(200, mainApi.deleteOrder(orderNumber).code)
        assertTrue(mainApi.getOrderList(1, 20).data!!.content!!.none { it.orderNumber == orderNumber })
        // A second delete gives 404, and saving with an order number that was never locked also
        // gives 404.
        assertEquals(404, mainApi.deleteOrder(orderNumber).code)
        assertEquals(404, mainApi.saveOrder(order.copy(orderNumber = "unknown")).code)
    }

    @Test
    fun aBadSignatureOrAnUnknownIdGetsAnError() = runBlocking {
        val badSign = api.getAllCity(agent, app, sign("extra" to "x"))
        assertEquals(401, badSign.code)
        assertFalse(badSign.success)
        // A signature over an extra parameter fails with 401, the message 签名错误 and no data.
        assertEquals("签名错误", badSign.message)
        assertNull(badSign.data)

        val unknown = api.getCinemaInfo(agent, app, "999", sign("cinemaid" to "999"))
        // An unknown cinema id gives 404 and no data.
        assertEquals(404, unknown.code)
        assertNull(unknown.data)
    }
}
