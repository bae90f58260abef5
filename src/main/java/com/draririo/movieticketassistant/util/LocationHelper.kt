/*
 * Keeps one AMapLocationClient for the process and turns its listener callback into a suspend
 * call. initClient must run before getLocation; until then, getLocation returns null.
 */
package com.draririo.movieticketassistant.util

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/** One-shot device location through the AMap location client. */
object LocationHelper {
    private var client: AMapLocationClient? = null

    fun initClient(context: Context) {
        // Only the first call creates the client. It uses the application context, so no activity
        // is held, and once-location mode.
        if (client == null) {
            client = AMapLocationClient(context.applicationContext).apply {
                setLocationOption(AMapLocationClientOption().apply { isOnceLocation = true })
            }
        }
    }

    /** The next location the client reports (its errorCode tells whether it is valid). */
    suspend fun getLocation(): AMapLocation? = withContext(Dispatchers.Main) {
        val client = client ?: return@withContext null
        // Suspends until the listener fires. The listener stops the client, so each call ends
        // after one report.
        suspendCancellableCoroutine { continuation ->
            client.setLocationListener { location ->
                client.stopLocation()
                // isActive skips resuming when the caller was cancelled in the meantime.
                if (continuation.isActive) continuation.resume(location)
            }
            client.startLocation()
        }
    }
}
