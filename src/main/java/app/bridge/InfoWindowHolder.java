/*
 * Holds the current adapter, starting with defaultAdapter, whose null view sends every window to
 * the JS map. InfoWindowDelegate reads adapter on each show, so a new adapter applies from the
 * next window.
 */
package app.bridge;

import android.content.Context;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

/** The info-window adapter in use; the default one lets the JS map draw the window. */
public final class InfoWindowHolder {
    public final Context context;
    public final AMap.InfoWindowAdapter defaultAdapter = new AMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }
    };
    public AMap.InfoWindowAdapter adapter = defaultAdapter;
    public boolean useDefault = true;
    public InfoWindowDelegate listener;

    public InfoWindowHolder(Context context) {
        this.context = context;
    }
}
