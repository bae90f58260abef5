/*
 * show takes the view from the holder's adapter. A null view hands the window to the JS map by
 * marker id and title; otherwise the native view is made visible, added to mapView once, wired to
 * the info-window click listeners and positioned by place. The view moves only when place runs.
 * dismissRunnable hides the native view and the JS window together.
 */
package app.bridge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

/**
 * Shows one info window at a time: the adapter's view laid over the map above the marker, or,
 * when the adapter gives none, the JS map's own window.
 */
public final class InfoWindowDelegate {
    public final Context context;
    public final MapDelegate mapDelegate;
    public final OverlayManager overlayManager;
    public InfoWindowHolder holder;
    /**
     * The marker whose window was last shown; dismissing does not clear it.
     */
    public Marker currentInfoWindow;
    private View currentView;
    public final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            // Hides the native view and also asks the JS map to hide its window, so one call
            // covers both kinds of window.
            if (currentView != null) currentView.setVisibility(View.GONE);
            currentView = null;
            overlayManager.jsBridge.callJs("hideInfoWindow");
        }
    };

    public InfoWindowDelegate(Context context, MapDelegate mapDelegate, OverlayManager overlayManager) {
        this.context = context;
        this.mapDelegate = mapDelegate;
        this.overlayManager = overlayManager;
    }

    public void show(Marker marker) {
        AMap.InfoWindowAdapter adapter = holder != null ? holder.adapter : null;
        View view = adapter != null ? adapter.getInfoWindow(marker) : null;
        // The previous view is hidden only when it is a different view; the same view stays in
        // use.
        if (currentView != null && currentView != view) currentView.setVisibility(View.GONE);
        currentInfoWindow = marker;
        currentView = view;
        if (view == null) {
            overlayManager.jsBridge.callJs("showInfoWindow", marker.getId(), marker.getTitle());
            return;
        }
        view.setVisibility(View.VISIBLE);
        // The click listener is set again on each show, so it always names the latest marker.
        view.setOnClickListener(v -> {
            // Listeners are looked up by the listener class's hashCode; null means none are
            // registered.
            List listeners = mapDelegate.listenerManager.getListenerList(
                    AMap.OnInfoWindowClickListener.class.hashCode());
            if (listeners == null) return;
            // Iterates while holding the list's own lock, so changes from other threads wait until
            // every listener has run.
            synchronized (listeners) {
                for (int i = 0, size = listeners.size(); i < size; i++)
                    ((AMap.OnInfoWindowClickListener) listeners.get(i)).onInfoWindowClick(marker);
            }
        });
        // A view that already has a parent is left where it is; with no mapView it is never
        // attached.
        if (view.getParent() == null && mapDelegate.mapView != null) {
            mapDelegate.mapView.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        place();
    }

    /** Puts the shown view's bottom centre on the marker's screen point. */
    public void place() {
        final View view = currentView;
        Marker marker = currentInfoWindow;
        if (view == null || marker == null || marker.getPosition() == null) return;
        // The projection answers through a callback; view and marker are captured at call time, so
        // a late answer still moves the view it was asked for.
        mapDelegate.getProjection().toScreenLocation(marker.getPosition(), point -> {
            if (point == null) return;
            // Point (200,300) with a 100×40 view gives x 150 and y 260, so the view's bottom
            // centre meets the marker. A view not yet laid out has size 0 and sits with its
            // top-left on the point.
            view.setX(point.x - view.getWidth() / 2f);
            view.setY(point.y - view.getHeight());
        });
    }
}
