// Stand-in for the vendor's WebView map SDK: a camera change, as built by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    /** New centre, or null to keep it. */
    public final LatLng target;
    /** New zoom, or NaN to keep it. */
    public final float zoom;
    /** Bounds to fit, with padding in pixels; null when the update is a centre and zoom. */
    public final LatLngBounds bounds;
    public final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
