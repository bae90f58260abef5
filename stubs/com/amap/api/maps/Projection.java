// Stand-in for the vendor's WebView map SDK: screen and map coordinate conversion, through the JS map.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

import app.bridge.ScreenProjection;

public final class Projection {
    private final ScreenProjection projection;

    public Projection(ScreenProjection projection) {
        this.projection = projection;
    }

    public void toScreenLocation(LatLng latLng, AMapCallback<Point> callback) {
        projection.lngLatToScreen(latLng, callback);
    }
}
