/*
 * Both conversions deliver the converted point or coordinate to the callback instead of returning
 * it.
 */
package app.bridge;

import android.graphics.Point;

import com.amap.api.maps.AMapCallback;
import com.amap.api.maps.model.LatLng;

/** Screen pixels to map coordinates and back; answers come later through the callback. */
public interface ScreenProjection {
    void screenToLngLat(Point screenPoint, AMapCallback<LatLng> callback);

    void lngLatToScreen(LatLng latLng, AMapCallback<Point> callback);
}
