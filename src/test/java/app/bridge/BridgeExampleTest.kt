/*
 * Runs the bridge classes against an in-process HttpServer and checks what callers see: the order
 * of resource lookups, signed fetches and 304 answers, stored logs that upload and are then
 * removed, JS asset updates, a nearby-delete post, encoded error events and the packed ad call.
 * JUnit makes a fresh instance for each test, so the server, its port and the requests and uploads
 * lists start empty every time. Tests that queue background work wait on TaskExecutor before they
 * assert.
 */
package app.bridge

import android.net.Uri
import android.os.Looper
import android.util.SparseArray
import com.amap.api.maps.JsMapWebView
import com.bytedance.sdk.openadsdk.yk.qp.iz.iz as AdPayload
import com.bytedance.sdk.openadsdk.yo.b.iz.b.b as ReportCalls
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.util.function.Function
import java.util.zip.GZIPInputStream

/** The caller's part of resources, requests, logs and ad calls: README "Example: resource, ...". */
@RunWith(RobolectricTestRunner::class)
class BridgeExampleTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Request URIs with their query strings, in arrival order; tests call single() on it, so one
     * extra request fails them.
     */
    private val requests = mutableListOf<String>()
    private val uploads = mutableListOf<String>()
    // The local stand-in server: /same answers 304, /log/upload takes uploads, the rest answers 200.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The root context matches every path, and the when switches on the path alone, so a query
        // string never changes the answer.
        createContext("/") { ex ->
            requests += ex.requestURI.toString()
            when (ex.requestURI.path) {
                "/same" -> { ex.responseHeaders.add("Expires", "0"); ex.sendResponseHeaders(304, -1) }
                "/nearby/data/delete" -> {
                    uploads += String(ex.requestBody.readBytes())
                    // A length of -1 sends the headers with no body.
                    ex.sendResponseHeaders(200, -1)
                }
                "/log/upload" -> {
                    // Decoded as ISO-8859-1 so each byte becomes one char, and the error-event
                    // test can turn the text back into the exact bytes.
                    uploads += String(GZIPInputStream(ex.requestBody).readBytes(), kotlin.text.Charsets.ISO_8859_1)
                    ex.sendResponseHeaders(200, -1)
                }
                else -> {
                    val body = "var map;".toByteArray()
                    ex.responseHeaders.add("Content-Type", "application/javascript")
                    // The length is fixed before writing, so the client reads exactly these bytes.
                    ex.sendResponseHeaders(200, body.size.toLong())
                    ex.responseBody.write(body)
                }
            }
            ex.close()
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    /**
     * Stops at once with no grace period, which frees the port after each test.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun resourceCacheLooksInMemoryThenCacheDirThenAssets() {
        val cache = ResourceCache(app)
        val url = "http://127.0.0.1/version.txt"
        // With nothing cached, the copy in assets answers; trim drops any trailing newline in that
        // file.
        assertEquals("1.0.0", String(cache.loadResource(url, null, null, null).data).trim())
        // The cache file is named after the URL's path, version.txt, directly under cacheDir;
        // mkdirs creates the directory first.
        File(cache.cacheDir, "version.txt").apply { parentFile!!.mkdirs(); writeText("2.0.0") }
        assertEquals("2.0.0", String(cache.loadResource(url, null, null, null).data))
        // An entry in the in-memory map, keyed by the full URL, beats the file.
        cache.resourceCache[url] = cache.CacheEntry("3.0.0".toByteArray(), "text/plain", "")
        assertEquals("3.0.0", String(cache.loadResource(url, null, null, null).data))
    }

    @Test
    fun signedRequestIsFetchedAnd304ComesBackWithoutBody() {
        // The query's v=nativeJSVersion goes out as v=2.0, followed by key, ts and a 64-hex-digit
        // scode, as the regex on requests[0] checks.
        val ok = ResourceRequest(app, SignedUrl(Uri.parse("$base/maps/main.js?v=nativeJSVersion"), null, app, "k1")).fetch()
        assertEquals(200, ok.response.statusCode)
        assertEquals("var map;", String(ok.body))
        assertTrue(requests[0], Regex("/maps/main.js\\?v=2.0&key=k1&ts=\\d+&scode=[0-9a-f]{64}").matches(requests[0]))

        // A 304 keeps its headers but has a null body, so a caller must check the status before
        // reading the body.
        val same = ResourceRequest(app, SignedUrl(Uri.parse("$base/same"), null, app, "k1")).fetch()
        assertEquals(304, same.response.statusCode)
        assertEquals("0", same.response.responseHeaders["Expires"])
        assertNull(same.body)
    }

    @Test
    fun statRecordsAreStoredThenUploadedAndRemoved() {
        // Points uploads at this test's server.
        ServerConfig.serverUrl = base
        UploadManager.submitBatch(app, arrayListOf(StatRecord("O027", "a=1"), StatRecord("O028", "b=2")))
        // Queues an empty task and waits for it, so the batch queued earlier has been written by
        // the time this returns. This holds only while the executor runs its tasks one at a time,
        // in order.
        TaskExecutor.getInstance().execute {}.get()
        // Stored batches go under bridge_logs in a folder named by log type, e, which the upload
        // query later carries as type=e; both records share one file.
        val stored = File(app.filesDir, "bridge_logs/e")
        assertEquals(1, stored.list()!!.size)

        // run() works on the test thread, so the upload and the removal are both done when it
        // returns.
        UploadManager.UploadTask(app, 3).run()
        assertTrue(uploads.single(), uploads.single().contains("\"O027\"") && uploads.single().contains("\"O028\""))
        assertTrue(requests.single().startsWith("/log/upload?type=e&logversion=2"))
        // A successful upload deletes the stored file.
        assertEquals(0, stored.list()!!.size)
    }

    @Test
    fun newerJsVersionIsDownloadedIntoTheCacheAndTheMapReloadsIt() {
        val web = JsMapWebView(app)
        // The delegate drives the recording web view, and its webClient holds the resource cache
        // that serves the map's JS.
        val map = MapDelegate(app, web)
        map.updateJsAssets("1.0.1", "$base/maps/main.js", 0)   // assets hold 1.0.0
        TaskExecutor.getInstance().execute {}.get()
        // The reload script is posted to the main looper, so it runs only once the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        // The downloaded body now answers for the URL.
        val served = map.webClient.resourceCache.loadResource("$base/maps/main.js", null, null, null)
        assertEquals("var map;", String(served.data))
        assertEquals(listOf("reloadJsAssets()"), web.scripts.takeLast(1))

        map.updateJsAssets("1.0.1", "$base/maps/main.js", 0)   // nothing newer: no download
        TaskExecutor.getInstance().execute {}.get()
        // There is still only the first download, because the cache now holds 1.0.1 and an equal
        // version fetches nothing.
        assertEquals(1, requests.size)
    }

    @Test
    fun nearbyDeleteIsPostedToTheServerSetting() {
        ServerConfig.serverUrl = base
        // With a 200 reply, execute() answers 0; the body is form-encoded, with key first and then
        // userid.
        assertEquals(0, NearbyDeleteRequest(app, "u1").execute())
        assertEquals("key=&userid=u1", uploads.single())
    }

    @Test
    fun errorEventIsStoredEncodedAndUploadedUnderItsKey() {
        ServerConfig.serverUrl = base
        AnrReporter.reportEvent(app, Logger.getSdkInfo(), 1, "MapDelegate", "boom")
        AnrReporter.scheduleGKeyUpload(app)
        TaskExecutor.getInstance().execute {}.get()
        // Error events upload as type=b with logversion=1, apart from the type=e stat logs.
        assertTrue(requests.single().startsWith("/log/upload?type=b&logversion=1"))
        // One record: 4-byte length, gzip of the text, CRC-32.
        val record = java.nio.ByteBuffer.wrap(uploads.single().toByteArray(kotlin.text.Charsets.ISO_8859_1))
        // ByteBuffer reads the length big-endian by default, and the gzip data starts after those
        // four bytes.
        val text = String(GZIPInputStream(record.array().inputStream(4, record.getInt() - 4)).readBytes())
        // The event text is JSON that holds classname and detail side by side.
        assertTrue(text, text.contains("\"classname\":\"MapDelegate\",\"detail\":\"boom\""))
    }

    @Test
    fun adCallProxyPacksPayloadAndCallIdForTheFunction() {
        var packed: SparseArray<Any>? = null
        val payload = AdPayload()
        // The Function is the only receiver here; it keeps the packed array and answers null, as
        // DefaultFunctions.DEFAULT does.
        ReportCalls(Function { packed = it; null }).b(payload)
        assertSame(payload, packed!![0])
        // The packed array carries the payload at key 0, the Int 111101 at -99999987 and the Void
        // class at -99999985. assertEquals on Any matches only if the value is a boxed Int.
        assertEquals(111101, packed!![-99999987])
        assertEquals(Void::class.java, packed!![-99999985])
    }
}
