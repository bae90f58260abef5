/*
 * Converts between screen pixels and map coordinates by calling JavaScript functions through
 * JsBridge. Pixels are divided by DisplayConfig.density before they are sent. Results come back as
 * JSON to the parser objects, which then call the caller's AMapCallback.
 */
package app.bridge;

import android.graphics.Point;

import com.amap.api.maps.AMapCallback;
import com.amap.api.maps.model.LatLng;

/**
 * 屏幕坐标与经纬度的双向转换桥接。
 *  注意 密度转换
 */
public final class ScreenLatLngBridge implements ScreenProjection {

    public final MapInterface owner;
    public final JsBridge jsInvoker;

    @Override
    public final void screenToLngLat(Point screenPoint,
                                     AMapCallback<LatLng> callback) {
        // A null point returns without ever calling the callback.
        if (screenPoint == null) {
            return;
        }
        // At density 3, pixel (300, 150) is sent as the argument string [100.0,50.0].
        float logicalX = screenPoint.x / DisplayConfig.density;
        float logicalY = screenPoint.y / DisplayConfig.density;
        LatLngResultParser parser = new LatLngResultParser(callback);

        jsInvoker.invoke(
            "screenToLngLat",
            parser,
            new JsRawArgument(String.format("[%s,%s]", logicalX, logicalY))
        );
    }

    @Override
    public final void lngLatToScreen(LatLng latLng,
                                     AMapCallback<Point> callback) {

        double lat = latLng.latitude;
        double lng = latLng.longitude;
        PointResultParser parser = new PointResultParser(callback);

        // Longitude goes first in the array, the reverse of LatLng's latitude-first fields.
        jsInvoker.invoke(
            "lngLatToScreen",
            parser,
            new JsRawArgument(String.format("[%s,%s]", lng, lat))
        );
    }

    /**
     * 屏幕坐标与经纬度桥接构造器。
     */
    public ScreenLatLngBridge(MapInterface owner, JsBridge jsInvoker) {
        this.owner = owner;
        this.jsInvoker = jsInvoker;
    }
}
