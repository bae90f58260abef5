/*
 * Checks the ages that ElapsedTimeCache gives after two Wi-Fi scans 5000 ms apart. An item with
 * the same signal in both scans reports -5, an item new in the second scan reports 1, and an item
 * missing from the latest scan reports 0.
 */
package app.bridge

import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ElapsedTimeCacheTest {
    @Test
    fun firstScanIsNotFreshChangedSignalIsAndMissingOnesAreDropped() {
        val cache = ElapsedTimeCache()
        cache.updateWifi(arrayListOf(SignalItem(1, -50), SignalItem(2, -60)))
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 5000)
        cache.updateWifi(arrayListOf(SignalItem(1, -50), SignalItem(3, -70)))
        assertEquals(-5, ElapsedTimeCache.getSignedAge(cache.wifiEntries, 1).toInt())
        assertEquals(1, ElapsedTimeCache.getSignedAge(cache.wifiEntries, 3).toInt())
        assertEquals(0, ElapsedTimeCache.getSignedAge(cache.wifiEntries, 2).toInt())
    }
}
