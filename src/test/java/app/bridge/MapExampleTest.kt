/*
 * Drives AMapWrapper over a JsMapWebView, which records each script sent to JS and lets tests fire
 * JS events with sendEvent. readyMap runs the start-up order the wrapper needs: ask for the map,
 * call onCreate, then initWorker creates the map and onMapLoadComplete finishes loading. The main
 * looper is then idled so that posted callbacks run. Tests compare web.scripts with the exact
 * calls that were sent.
 */
package app.bridge

import android.os.Looper
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapWrapper
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.JsMapWebView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The caller's part of the map: README "Example: map pieces". */
@RunWith(RobolectricTestRunner::class)
class MapExampleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val web = JsMapWebView(app)
    private val wrapper = AMapWrapper(app, web)

    private fun readyMap(): AMap {
        var map: AMap? = null
        // The callback is kept until the map exists, and it fires only after the events below and
        // a looper idle.
        wrapper.getMapAsyn { map = it }
        wrapper.onCreate()                  // asks for the map before the JS has loaded
        web.sendEvent("initWorker")         // the JS is loaded: the map is created now
        web.sendEvent("onMapLoadComplete")
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails here if the callback never ran.
        return map!!
    }

    @Test
    fun cameraAndMarkerGoToJsAndJsEventsReachListeners() {
        val map = readyMap()
        // JS takes [longitude, latitude], so LatLng(39.9, 116.4) goes out as [116.4,39.9], and
        // zoom 12f goes out as 12.0.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(39.9, 116.4), 12f))
        // The map's first marker gets the id MARKER_1, which JS events use to name it.
        val marker = map.addMarker(MarkerOptions().position(LatLng(39.9, 116.4)).title("Cinema"))
        assertEquals(listOf("createMap()", "setCenterAndZoom([116.4,39.9],12.0,true)",
            "addMarker(\"MARKER_1\",[116.4,39.9],\"Cinema\",null)"), web.scripts)

        val clicked = mutableListOf<Marker>()
        val cameras = mutableListOf<CameraPosition>()
        map.setOnMarkerClickListener { clicked += it; true }
        map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) { cameras += position }
            override fun onCameraChangeFinish(position: CameraPosition) {}
        })
        web.sendEvent("onMarkerClick", marker.id)
        web.sendEvent("onMapChange", 31.2, 121.5, 15.0, 0.0, 30.0)   // JS numbers arrive as Double
        shadowOf(Looper.getMainLooper()).idle()

        // The listener gets the same Marker object that addMarker returned, found again by its id.
        assertSame(marker, clicked.single())
        assertEquals(15f, cameras.single().zoom)
        // onMapChange's numbers fill cameraPosition: 121.5 is read back as longitude, 15.0 as zoom
        // and 30.0 as tilt.
        assertEquals(121.5, map.cameraPosition.target.longitude, 0.0)
        assertEquals(30f, map.cameraPosition.tilt)
    }

    @Test
    fun markerClickWithoutListenerShowsInfoWindowAndCentresOnMarkerAndWindowTapReachesListener() {
        val map = readyMap()
        val marker = map.addMarker(MarkerOptions().position(LatLng(1.0, 2.0)).title("A"))
        // Clearing leaves only the scripts that the click itself sends.
        web.scripts.clear()
        web.sendEvent("onMarkerClick", marker.id)
        shadowOf(Looper.getMainLooper()).idle()
        // With no click listener, a click opens the info window with the title and centres on
        // [2.0,1.0] at zoom 10.0.
        assertEquals(listOf("showInfoWindow(\"MARKER_1\",\"A\")", "setCenterAndZoom([2.0,1.0],10.0,true)"), web.scripts)

        val window = View(app)
        val tapped = mutableListOf<Marker>()
        // Once an adapter gives a view, the click shows that view as an overlay on the web view.
        map.setInfoWindowAdapter { window }
        map.setOnInfoWindowClickListener { tapped += it }
        web.sendEvent("onMarkerClick", marker.id)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(window, web.overlayViews.last())
        // Tapping the overlay view calls the info-window listener with the clicked marker.
        window.performClick()
        assertSame(marker, tapped.single())
    }

    @Test
    fun callsBeforeCreateMapAreSentRightAfterItAndZoomLimitsAreClamped() {
        wrapper.onCreate()
        val delegate = wrapper.getMapFragmentDelegate() as ContextHolder
        // Zoom limits set before createMap are held and sent after it; 25 is clamped down to 20.0
        // and 1 up to 3.0.
        delegate.mapDelegate.setMaxZoomLevel(25f)
        delegate.mapDelegate.setMinZoomLevel(1f)
        assertEquals(listOf<String>(), web.scripts)
        web.sendEvent("initWorker")
        // Each limit call sends both limits, so two calls give two identical setZooms scripts.
        assertEquals(listOf("createMap()", "setZooms(3.0,20.0)", "setZooms(3.0,20.0)"), web.scripts)
    }
}
