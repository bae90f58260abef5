/*
 * Base class for the app tests. Each test gets an ApiStubServer serving stubs/data on the port of
 * ApiConfig.BASE_URL and a Koin context that is stopped afterwards, and it can use waitFor to poll
 * for background results.
 */
package com.draririo.movieticketassistant

import android.os.Looper
import com.draririo.movieticketassistant.data.net.ApiConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.api.ApiStubServer
import java.net.BindException
import java.net.URI
import java.nio.file.Paths

/** Runs the app under Robolectric against the API stand-in at ApiConfig.BASE_URL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
abstract class AppTestBase {

    @Before
    fun startServer() {
        try {
            // The port comes from BASE_URL so the app reaches the server unchanged. Nothing here
            // stops the server, so later tests try the same port and end in the catch.
            ApiStubServer(Paths.get("stubs/data"), URI(ApiConfig.BASE_URL).port).start()
        } catch (e: BindException) {
            // started by an earlier test of this run
        }
    }

    @After
    fun stopApp() {
        // Stops the global Koin context so that the next test's application can start its own.
        stopKoin()
    }

    /** Lets the main looper and the app's background work run until [done] holds. */
    fun waitFor(done: () -> Boolean) {
        // Allows at most 500 rounds of 10 ms, about five seconds, before the final check.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        // One last check after the loop, so a result that arrives during the final sleep still
        // passes.
        assertTrue("timed out", done())
    }
}
