/*
 * Turns raw touches on the map into long-click callbacks. handleTouch feeds events to a
 * GestureDetector. On a long press, ScreenLatLngBridge converts the pixel point through the map's
 * JS bridge, and the result is posted through overlayManager.mapCore to every registered
 * OnMapLongClickListener. The inner handler reaches the outer instance's delegate and managers.
 */
package app.bridge;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.amap.api.maps.AMap;
import com.autonavi.amap.mapcore.AmapDelegateListenerManager;

import java.util.List;

/** Touches on the map view: a long press becomes a map long-click at that point's LatLng. */
public final class TouchHandler {
    public final MapDelegate mapDelegate;
    public final AmapDelegateListenerManager listenerManager;
    public final OverlayManager overlayManager;
    public final GestureHandler gestureHandler;
    public boolean gestureEnabled = true;

    public TouchHandler(MapDelegate mapDelegate, Context context,
                        AmapDelegateListenerManager listenerManager, OverlayManager overlayManager) {
        this.mapDelegate = mapDelegate;
        this.listenerManager = listenerManager;
        this.overlayManager = overlayManager;
        this.gestureHandler = new GestureHandler(context);
    }

    public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
        /** 0 in a new gesture, 1 once it was taken as a long press. */
        public int state;
        private final GestureDetector detector;

        GestureHandler(Context context) {
            // Passing a main-looper Handler makes the detector's long-press timer fire on the main
            // thread, whatever thread built it.
            detector = new GestureDetector(context, this, new Handler(Looper.getMainLooper()));
        }

        public void handleTouch(MotionEvent event) {
            detector.onTouchEvent(event);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Set before the listener check, so the gesture counts as a long press even when
            // nobody listens.
            state = 1;
            final List listeners =
                    listenerManager.getListenerList(AMap.OnMapLongClickListener.class.hashCode());
            if (listeners == null) return;
            new ScreenLatLngBridge(mapDelegate, mapDelegate.jsBridge).screenToLngLat(
                    new Point((int) e.getX(), (int) e.getY()), latLng -> {
                        if (latLng == null) return;
                        overlayManager.mapCore.post(() -> {
                            // The list's lock is held while each listener is called in turn.
                            synchronized (listeners) {
                                for (Object l : listeners) ((AMap.OnMapLongClickListener) l).onMapLongClick(latLng);
                            }
                        });
                    });
        }
    }
}
