/*
 * Declares the full set of map operations a host calls: lifecycle, camera, map type and zoom
 * limits, my-location settings, overlays, listeners, projection and style. Implementations run
 * over a JS map and reach it through getJsBridge, while runOnMainThread lets work that touches
 * views or listeners be posted to the UI thread. The default methods at the end map alternative
 * call names onto the declared ones, so an implementation writes each behavior once.
 */
package app.bridge;

import android.location.Location;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;

/** The map as a host sees it; MapDelegate implements it over the JS map. */
public interface MapInterface {
    /**
     * Builds the map; the default onCreate below does nothing else.
     */
    void createMap();
    void destroy();
    CameraPosition getCameraPosition();
    void moveCamera(CameraUpdate update);
    void animateCamera(CameraUpdate update);
    int getMapType();
    void setMapStyle(int style);
    float getMinZoomLevel();
    float getMaxZoomLevel();
    void setMaxZoomLevel(float level);
    void setMinZoomLevel(float level);
    void setLimitBounds(LatLngBounds bounds);
    void setLocationSource(LocationSource source);
    void setMyLocationStyle(MyLocationStyle style);
    MyLocationStyle getMyLocationStyle();
    void setMyLocationEnabled(boolean enabled);
    /**
     * MyLocationLayer keeps the latest fix its source delivered.
     */
    Location getMyLocation();
    InfoWindowDelegate getInfoWindowDelegate();
    void setInfoWindowAdapter(AMap.InfoWindowAdapter adapter);
    void clear();
    /**
     * MyLocationLayer uses this to deliver location callbacks to listeners on the UI thread.
     */
    void runOnMainThread(Runnable runnable);
    /**
     * MyLocationRenderer sends all its drawing calls through the bridge returned here.
     */
    JsBridge getJsBridge();
    /**
     * Adds several markers in one call; the second argument is a flag passed alongside the
     * options.
     */
    ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToBounds);
    Circle addCircle(CircleOptions options);
    Marker addMarker(MarkerOptions options);
    Polygon addPolygon(PolygonOptions options);
    Polyline addPolyline(PolylineOptions options);
    /**
     * The default onTouchEvent below forwards here unchanged.
     */
    void dispatchTouchEvent(MotionEvent event);
    void setOnCameraChangeListener(AMap.OnCameraChangeListener listener);
    void setOnMyLocationChangeListener(AMap.OnMyLocationChangeListener listener);
    void setOnMapLongClickListener(AMap.OnMapLongClickListener listener);
    void setOnPolylineClickListener(AMap.OnPolylineClickListener listener);
    void setOnMapTouchListener(AMap.OnMapTouchListener listener);
    void setOnMarkerClickListener(AMap.OnMarkerClickListener listener);
    void setOnInfoWindowClickListener(AMap.OnInfoWindowClickListener listener);
    void setOnMapReadyListener(AMap.OnMapReadyListener listener);
    void setBuildingsEnabled(boolean enabled);
    void setCustomStyleId(String customStyleId);
    void setMapLabelEnabled(boolean enabled);
    void setOnMarkerDragListener(AMap.OnMarkerDragListener listener);
    void setOnMapClickListener(AMap.OnMapClickListener listener);
    void setTrafficEnabled(boolean enabled);
    void updateCustomStyle();
    void updateJsAssets(String version, String url, int reason);
    UiSettings getUiSettings();
    Projection getProjection();
    View getMapView();
    String getMapApprovalNumber();
    String getWebApprovalNumber();

    // The names AMapWrapper uses for four of the calls above.
    default View getView() {
        return getMapView();
    }

    /**
     * Only registers the listener; when it fires depends on the implementation's
     * setOnMapReadyListener.
     */
    default void getMapAsync(AMap.OnMapReadyListener listener) {
        setOnMapReadyListener(listener);
    }

    /**
     * createMap declares no checked exception, so this default never throws the RemoteException in
     * its signature.
     */
    default void onCreate() throws RemoteException {
        createMap();
    }

    /**
     * Passes the event straight to dispatchTouchEvent.
     */
    default void onTouchEvent(MotionEvent event) {
        dispatchTouchEvent(event);
    }
}
