/*
 * Receives events from the map's JavaScript side and turns them into native state updates and
 * listener calls. An event arrives either at a @JavascriptInterface method directly or through
 * nativeCall, which picks the handler by command name and unboxes a positional argument array.
 * Handlers find listener lists in AmapDelegateListenerManager using the hash code of the listener
 * interface class. Most handlers post the notification onto overlayManager.mapCore and loop over
 * the list while holding its lock. Overlay events resolve string ids through
 * overlayManager.overlays, and camera events also overwrite the shared CameraState. The load and
 * render events report elapsed time measured from Logger.startTimes.
 */
package com.autonavi.amap.mapcore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.IAMapJsCallback;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.HashMap;
import java.util.List;

import app.bridge.AgentConfig;
import app.bridge.CameraManager;
import app.bridge.CameraState;
import app.bridge.JsBridge;
import app.bridge.Logger;
import app.bridge.OverlayManager;
import app.bridge.StatsReporter;

@SuppressLint("JavascriptInterface")
public class AMapJSCallBack implements IAMapJsCallback {
    /**
     * Lists are looked up by listener-class hash code. Every handler treats a null list as having
     * no listeners.
     */
    private final AmapDelegateListenerManager listenerManager;
    /**
     * Supplies overlays by id and the mapCore that listener work is posted to.
     */
    private final OverlayManager overlayManager;
    /**
     * May be null, and then onMapChange skips the camera-state update and only notifies listeners.
     */
    private final CameraManager cameraManager;
    private final Context mContext;
    /**
     * Holds the ready and pendingCreate flags that initWorker reads and resets.
     */
    private final JsBridge jsBridge;

     public AMapJSCallBack(Context context, AmapDelegateListenerManager listenerManager,
                           OverlayManager overlayManager, CameraManager cameraManager, JsBridge jsBridge){
          this.listenerManager = listenerManager;
          this.overlayManager = overlayManager;
          this.cameraManager = cameraManager;
          this.mContext = context;
          this.jsBridge = jsBridge;
     }
    @JavascriptInterface
    public void onMapBoundsChange(double ltLat, double ltLng, double rbLat, double rbLng) {
    }

    @JavascriptInterface
    public void onMapRenderComplete() {
        long currentTimeMillis = System.currentTimeMillis();
        Long renderStart = Logger.startTimes.get("amap_3dmap_rendertime");
        // Render time is now minus the start stamp saved under the same key, and 0 when there is
        // no stamp. For example, a start of 1000 ms and a current time of 1750 ms gives 750.
        long renderTime = renderStart != null ? currentTimeMillis - renderStart.longValue() : 0L;
        try {
            // A failed report is swallowed, so the debug log below still runs.
            HashMap map = new HashMap<>();
            map.put("amap_3dmap_rendertime", renderTime);
            map.put("amap_3dmap_render_background", 0L);
            StatsReporter.report(mContext, "O027", StatsReporter.encode(map));
        } catch (Throwable t) {
            // 统计上报失败时忽略
        }
        if (AgentConfig.debugEnabled) {
            Logger.debug("JAVA-JS首屏渲染完成");
        }
    }

    @JavascriptInterface
    public void initWorker(){
        // Marks the bridge ready. If createMap was requested before the script loaded, it is sent
        // now, and the flag is cleared so it is sent only once.
        jsBridge.ready = true;
        if(jsBridge.pendingCreate){
            jsBridge.callJs("createMap");
            jsBridge.pendingCreate = false;
        }
        if(AgentConfig.debugEnabled){
            Logger.debug("JAVA-JS代码加载完成");
        }
    }
    @JavascriptInterface
    public void onMapLoadComplete() {
        long currentTimeMillis = System.currentTimeMillis();
        Long launchStart = Logger.startTimes.get("amap_3dmap_launchtime");
        // Measured the same way as render time, but from the launch stamp. A missing stamp reports
        // 0.
        long launchTime = launchStart != null ? currentTimeMillis - launchStart.longValue() : 0L;
        try {
            HashMap map = new HashMap<>();
            map.put("amap_3dmap_launchtime", launchTime);
            StatsReporter.report(mContext, "O028", StatsReporter.encode(map));
        } catch (Throwable t) {
            // 统计上报失败时忽略
        }
        // Ready listeners receive null instead of an AMap, so they must not depend on that
        // argument.
        final List listeners =
                listenerManager.getListenerList(AMap.OnMapReadyListener.class.hashCode());
        if(listeners == null){
            return ;
        }
        // Posted so the listeners run on mapCore instead of on the caller's thread.
        overlayManager.mapCore.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Holds the list's lock for the whole loop, and the size is read once before
                    // iterating.
                    synchronized (listeners) {
                        for (int i = 0, size = listeners.size(); i < size; i++) {
                            AMap.OnMapReadyListener listener = (AMap.OnMapReadyListener) listeners.get(i);
                            listener.onMapReady(null);
                        }
                    }

                } catch (Throwable t) {
                    // A throwable from one listener ends the loop for the listeners after it. It
                    // is printed and logged, not rethrown.
                    t.printStackTrace();
                    Logger.logError(t);
                }
            }
        });


    }

    @JavascriptInterface
    public void onMapChange(final double lat, final double lng,
                       final float zoom, final float bearing, final float tilt) {
        // CameraState is changed right away on the calling thread, before listeners are posted, so
        // native reads of the camera see the new values as soon as this returns.
        if (cameraManager != null) {
            CameraState cameraState = cameraManager.cameraState;
            LatLng target = cameraState.target;
            // A new LatLng is made only when the position changed. The exact double comparison
            // means even a tiny difference replaces it.
            if(target.latitude!=lat||target.longitude!=lng) {
                cameraState.target = new LatLng(lat, lng);
            }
            cameraState.zoom = zoom;
            cameraState.bearing = bearing;
            cameraState.tilt = tilt;
            OverlayManager overlayLayer = cameraManager.overlayLayer;
            if (overlayLayer.renderState.shouldRefresh()) {
                // The overlay refresh is queued separately from the listener notification, and
                // only when renderState asks for it.
                overlayLayer.mapCore.post(overlayLayer.refreshTask);
            }
        }
        final List listeners =
                listenerManager.getListenerList(AMap.OnCameraChangeListener.class.hashCode());
        if(listeners == null){
            return ;
        }
        overlayManager.mapCore.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The CameraPosition is built inside the posted task from the captured
                    // arguments, so each listener in the loop gets the same instance.
                    CameraPosition cameraPosition = CameraPosition.builder().target(new LatLng(lat, lng))
                            .zoom(zoom).bearing(bearing).tilt(tilt).build();
                    synchronized (listeners){
                        for(int i = 0 ,size = listeners.size(); i < size; i++){
                            AMap.OnCameraChangeListener listener = (AMap.OnCameraChangeListener)listeners.get(i);
                            listener.onCameraChange(cameraPosition);
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    Logger.logError(t);
                }
            }
        });
    }

    @JavascriptInterface
    public void onMapChangeFinish(final double lat, final double lng, final float zoom,
                             final float bearing, final float tilt) {
        // Unlike onMapChange, this leaves CameraState alone and only calls onCameraChangeFinish on
        // the same camera-listener list.
        final List listeners =
                listenerManager.getListenerList(AMap.OnCameraChangeListener.class.hashCode());
        if(listeners == null){
            return ;
        }
        overlayManager.mapCore.post(new Runnable() {
            @Override
            public void run() {

                try {
                    CameraPosition cameraPosition = CameraPosition.builder().target(new LatLng(lat, lng))
                            .zoom(zoom).bearing(bearing).tilt(tilt).build();

                    synchronized (listeners){
                        for(int i = 0 ,size = listeners.size(); i < size; i++){
                            AMap.OnCameraChangeListener listener = (AMap.OnCameraChangeListener)listeners.get(i);
                            listener.onCameraChangeFinish(cameraPosition);
                        }
                    }


                } catch (Throwable t) {
                    t.printStackTrace();
                    Logger.logError(t);
                }
            }
        });
    }

  @JavascriptInterface
  public void onMarkerClick(String id) {
        // Unknown ids are ignored. A known overlay is cast to Marker.
        final BaseOverlay overlay = overlayManager.overlays.get(id);
        if(overlay == null){
            return ;
        }
        final List listeners =
                listenerManager.getListenerList(AMap.OnMarkerClickListener.class.hashCode());
        // With no click listeners, the default tap runs at once on the calling thread rather than
        // being posted.
        if(listeners == null){
            onMarkerTap((Marker) overlay);
            return ;
        }
        overlayManager.mapCore.post(new Runnable() {
            @Override
            public void run() {
                boolean preventContinue = false;
                try {
                    synchronized (listeners){
                        for(int i = 0 ,size = listeners.size(); i < size; i++){
                            AMap.OnMarkerClickListener listener = (AMap.OnMarkerClickListener)listeners.get(i);
                            // Results are OR-ed, so every listener is still called, and a single
                            // true cancels the default tap. For example, false, true, false gives
                            // true.
                            preventContinue |= listener.onMarkerClick((Marker)overlay);
                        }
                    }

                    if (preventContinue) {
                        return;
                    }
                    onMarkerTap((Marker)overlay);
                } catch (Throwable t) {
                    t.printStackTrace();
                    Logger.logError(t);
                }
            }
        });
    }

    @JavascriptInterface
    public void onMarkerDragstart(String id, double lat, double lng) {
        final BaseOverlay overlay = overlayManager.overlays.get(id);
        if(overlay == null){
            return ;
        }
        // The marker's position is updated before checking for listeners, so it follows the drag
        // even when nobody is listening.
        onMarkerDrag((Marker)overlay, lat, lng);
        final List listeners =
                listenerManager.getListenerList(AMap.OnMarkerDragListener.class.hashCode());
        if(listeners == null){
            return ;
        }
        overlayManager.mapCore.post(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (listeners){
                        for(int i = 0 ,size = listeners.size(); i < size; i++){
                            AMap.OnMarkerDragListener listener = (AMap.OnMarkerDragListener)listeners.get(i);
                            listener.onMarkerDragStart((Marker)overlay);
                        }

                    }


                } catch (Throwable t) {
                    t.printStackTrace();
                    Logger.logError(t);
                }
            }
        });
    }

  @JavascriptInterface
  public void onMarkerDragging(String id, double lat, double lng) {
        final BaseOverlay overlay = overlayManager.overlays.get(id);
        if(overlay == null){
            return ;
        }
        // Each intermediate point moves the marker first, then a task is posted that calls
        // onMarkerDrag on every listener.
        onMarkerDrag((Marker)overlay, lat, lng);
        final List listeners =
                listenerManager.getListenerList(AMap.OnMarkerDragListener.class.hashCode());
        if(listeners == null){
            return ;
        }
        overlayManager.mapCore.post(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (listeners){
                        for(int i = 0 ,size = listeners.size(); i < size; i++){
                            AMap.OnMarkerDragListener listener = (AMap.OnMarkerDragListener)listeners.get(i);
                            listener.onMarkerDrag((Marker)overlay);
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    Logger.logError(t);
                }
            }
        });
    }

    @JavascriptInterface
    public void onMarkerDragend(String id, double lat, double lng) {
        final BaseOverlay overlay = overlayManager.overlays.get(id);
        if(overlay == null){
            return ;
        }
        // The final drop point is applied before onMarkerDragEnd is posted.
        onMarkerDrag((Marker)overlay, lat, lng);

        final List listeners =
                listenerManager.getListenerList(AMap.OnMarkerDragListener.class.hashCode());
        if(listeners == null){
            return ;
        }
        overlayManager.mapCore.post(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (listeners){
                        for(int i = 0 ,size = listeners.size(); i < size; i++){
                            AMap.OnMarkerDragListener listener = (AMap.OnMarkerDragListener)listeners.get(i);
                            listener.onMarkerDragEnd((Marker)overlay);
                        }
                    }

                } catch (Throwable t) {
                    t.printStackTrace();
                    Logger.logError(t);
                }
            }
        });

    }
    /**
     * Shows the info window, then moves the camera to centre on the marker. A failed camera move
     * is printed and the info window stays shown.
     */
    private void onMarkerTap(Marker marker){//强行展示infowindow
         marker.showInfoWindow();
        try {
            overlayManager.mapCore.moveCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure setting the position is printed and not thrown, so the drag handlers still go on
     * to notify listeners.
     */
    private void onMarkerDrag(Marker marker, double lat, double lng){
        try {
            marker.setPosition(new LatLng(lat, lng));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void onMapClick(final double latitude, final double longitude) {
        final List listeners =
                listenerManager.getListenerList(AMap.OnMapClickListener.class.hashCode());
        if(listeners == null){
            return ;
        }
        overlayManager.mapCore.post(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (listeners){
                        for(int i = 0 ,size = listeners.size(); i < size; i++){
                            AMap.OnMapClickListener listener = (AMap.OnMapClickListener)listeners.get(i);
                            // Each listener is given its own LatLng instance.
                            listener.onMapClick(new LatLng(latitude, longitude));
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    Logger.logError(t);
                }
            }
        });
    }

    @JavascriptInterface
    public void onPolylineClick(String polylineId) {
        // Unlike a marker click, a polyline click has no default action. With no listeners the
        // click is dropped, and a found overlay is cast to Polyline.
        final BaseOverlay overlay = overlayManager.overlays.get(polylineId);
        if(overlay == null){
            return ;
        }
        final List listeners =
                listenerManager.getListenerList(AMap.OnPolylineClickListener.class.hashCode());
        if(listeners == null){
            return ;
        }
        overlayManager.mapCore.post(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (listeners){
                        for(int i = 0 ,size = listeners.size(); i < size; i++){
                            AMap.OnPolylineClickListener listener = (AMap.OnPolylineClickListener)listeners.get(i);
                            listener.onPolylineClick((Polyline)overlay);
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    Logger.logError(t);
                }
            }
        });
    }

    @JavascriptInterface
    public void log(String message) {
         // Messages are written only when debugging is on. A message containing a colon keeps only
         // the trimmed text before the first colon: for example, "tile: loaded 3" logs "tile".
         if (AgentConfig.debugEnabled){
             if(message.contains(":")){
                 Logger.debug(message.split(":")[0].trim());
             }else{
                 Logger.debug(message);
             }
         }
    }

    @Override
    @JavascriptInterface
    public void nativeCall(String cmd, Object[] data) {
        // A null command is ignored. Every branch that takes arguments skips the call when data is
        // null, and reads the arguments by position.
        if(cmd == null){
            return ;
        }
        if("log".equals(cmd)){
            if(data != null){
                log(data[0].toString());
            }
        } else if("onMapRenderComplete".equals(cmd)) {
             onMapRenderComplete();
        }else if("initWorker".equals(cmd)){
            initWorker();
        }else if("onMapLoadComplete".equals(cmd)){
            onMapLoadComplete();
        }else if("onMapClick".equals(cmd)) {
            if(data != null){
                // Coordinates are cast to Double, so the caller must supply boxed Double values.
                onMapClick((Double)data[0],(Double)data[1]);
            }
        }else if("onPolylineClick".equals(cmd)) {
            if(data != null){
                onPolylineClick((String)data[0]);
            }
        }else if("onMarkerClick".equals(cmd)) {
            if(data != null){
                onMarkerClick((String)data[0]);
            }
        }else if("onMarkerDragstart".equals(cmd)) {
            if(data != null){
                onMarkerDragstart((String)data[0],(Double)data[1],(Double)data[2]);
            }
        }else if("onMarkerDragging".equals(cmd)) {
            if(data != null){
                onMarkerDragging((String)data[0],(Double)data[1],(Double)data[2]);
            }
        }else if("onMarkerDragend".equals(cmd)) {
            if(data != null){
                onMarkerDragend((String)data[0],(Double)data[1],(Double)data[2]);
            }
        }else if("onMapChange".equals(cmd)) {
            if(data != null){
                // Zoom, bearing and tilt pass through Number.floatValue, so any numeric box works,
                // while latitude and longitude must still be Double.
                onMapChange((Double)data[0],(Double)data[1],((Number)data[2]).floatValue(),((Number)data[3]).floatValue(),((Number)data[4]).floatValue());
            }
        }else if("onMapChangeFinish".equals(cmd)) {
            if(data != null){
                onMapChangeFinish((Double)data[0],(Double)data[1],((Number)data[2]).floatValue(),((Number)data[3]).floatValue(),((Number)data[4]).floatValue());
            }
        }else if("onMapBoundsChange".equals(cmd)) {
            if(data != null){
                onMapBoundsChange((Double)data[0],(Double)data[1],(Double)data[2],(Double)data[3]);
            }
        }else{
             // Unknown commands go through log, so they show up only when debugging is enabled.
             log(cmd + " not found!!! ");
        }
    }

}
