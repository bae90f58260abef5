// Stand-in for the vendor's WebView map SDK: the AMap facade over a map delegate, called members only.
package com.amap.api.maps;

import android.location.Location;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;

import app.bridge.MapInterface;

public class AMap {
    private final MapInterface delegate;

    public AMap(MapInterface delegate) {
        this.delegate = delegate;
    }

    public final void moveCamera(CameraUpdate update) {
        delegate.moveCamera(update);
    }

    public final Marker addMarker(MarkerOptions options) {
        return delegate.addMarker(options);
    }

    public final CameraPosition getCameraPosition() {
        return delegate.getCameraPosition();
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        delegate.setOnMarkerClickListener(listener);
    }

    public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
        delegate.setOnCameraChangeListener(listener);
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        delegate.setInfoWindowAdapter(adapter);
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        delegate.setOnInfoWindowClickListener(listener);
    }

    public interface OnMapReadyListener { void onMapReady(AMap map); }

    /**
     * Declares only getInfoWindow, while the AMap SDK's InfoWindowAdapter also declares
     * getInfoContents, which implementations there must provide.
     */
    public interface InfoWindowAdapter { View getInfoWindow(Marker marker); }

    public interface OnMapTouchListener { void onTouch(MotionEvent event); }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener { void onMyLocationChange(Location location); }

    public interface OnMapLongClickListener { void onMapLongClick(LatLng latLng); }

    public interface OnPolylineClickListener { void onPolylineClick(Polyline polyline); }

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
}
