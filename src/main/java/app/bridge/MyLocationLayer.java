/*
 * Holds the my-location state for one map: the location source, the renderer and the listener that
 * receives fixes. Each fix is stored, drawn by the current renderer, then delivered to every
 * registered OnMyLocationChangeListener on the main thread.
 */
package app.bridge;

import android.location.Location;

import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.autonavi.amap.mapcore.AmapDelegateListenerManager;

import java.util.List;

/** My location: its source, the fixes it sends, and how they are drawn. */
public final class MyLocationLayer {
    public final MapInterface mapInterface;
    public final AmapDelegateListenerManager listenerManager;
    public final LocationListener locationListener = new LocationListener();
    public LocationSource locationSource;
    public MyLocationRenderer renderer;
    public boolean enabled;
    public final String[] customStyleIds = new String[2];

    public MyLocationLayer(MapInterface mapInterface, AmapDelegateListenerManager listenerManager) {
        this.mapInterface = mapInterface;
        this.listenerManager = listenerManager;
    }

    public final class LocationListener implements LocationSource.OnLocationChangedListener {
        /**
         * volatile so a fix written on the source's thread is seen by reads on other threads.
         */
        public volatile Location location;

        @Override
        public void onLocationChanged(final Location fix) {
            location = fix;
            // Copied to a local so a renderer replaced meanwhile is not read twice.
            MyLocationRenderer r = renderer;
            // A null fix is stored but not drawn; listeners still receive it.
            if (r != null && fix != null) r.update(fix);
            // Listeners are looked up by the listener interface's class hash code; when none are
            // registered nothing is posted.
            final List listeners =
                    listenerManager.getListenerList(AMap.OnMyLocationChangeListener.class.hashCode());
            if (listeners == null) return;
            mapInterface.runOnMainThread(() -> {
                // Iterates while holding the list's monitor, so changes made under that same
                // monitor cannot interleave with the loop.
                synchronized (listeners) {
                    for (Object l : listeners) ((AMap.OnMyLocationChangeListener) l).onMyLocationChange(fix);
                }
            });
        }
    }
}
