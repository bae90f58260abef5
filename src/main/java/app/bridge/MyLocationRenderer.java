/*
 * Turns my-location state into JS calls: the style's fill color, each fix as a position with its
 * accuracy, and a clear call that removes it. The last style set is kept; null is stored but sends
 * nothing.
 */
package app.bridge;

import android.content.Context;
import android.location.Location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

/** Draws my location on the JS map in the style set. */
public final class MyLocationRenderer {
    public final Context context;
    public final MapInterface mapInterface;
    public MyLocationStyle style;

    public MyLocationRenderer(Context context, MapInterface mapInterface) {
        this.context = context;
        this.mapInterface = mapInterface;
    }

    public void setStyle(MyLocationStyle style) {
        this.style = style;
        if (style != null) mapInterface.getJsBridge().callJs("setMyLocationStyle", style.getRadiusFillColor());
    }

    public void update(Location fix) {
        mapInterface.getJsBridge().callJs("setMyLocation",
                new LatLng(fix.getLatitude(), fix.getLongitude()), fix.getAccuracy());
    }

    public void clear() {
        mapInterface.getJsBridge().callJs("clearMyLocation");
    }
}
