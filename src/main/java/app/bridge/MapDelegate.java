/*
 * Implements the map interface by forwarding each map operation to a web-view-based map through a
 * JavaScript bridge, while keeping camera, style, overlay and location state on the Java side. The
 * constructor builds one shared bridge, overlay manager, camera manager and listener manager,
 * registers a JS callback object under the name "amapjs", and hands these shared objects to the
 * UI, projection, location, style and touch helpers. Most setters either update Java state and
 * then call a named JS function, or store a listener keyed by its interface class. Work that must
 * run on the main thread is posted through a main-looper handler. That handler and several setters
 * stop acting once destroy has set the destroyed flag.
 */
package app.bridge;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapCallback;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.IAMapWebView;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.autonavi.amap.mapcore.AMapJSCallBack;
import com.autonavi.amap.mapcore.AmapDelegateListenerManager;

import app.bridge.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** 地图逻辑委派类 */
public final class MapDelegate implements MapInterface {
  /**
   * Set once by destroy and never cleared. The handler and the location and info-window setters
   * check it and return early.
   */
  public boolean destroyed = false;
  public final CameraManager cameraManager;
  public final Context context;
  public final InfoWindowDelegate infoWindowDelegate;
  public final InfoWindowHolder infoWindowHolder;
  public final JsBridge jsBridge;
  /**
   * Shared with the JS callback, the location layer and the touch handler, so listeners registered
   * here are the ones those components look up.
   */
  public final AmapDelegateListenerManager listenerManager =
      new AmapDelegateListenerManager();
  public final IAMapWebView mapView;
  public final OverlayManager overlayManager;
  public final MapWebClient webClient;
  public AuthThread authThread;
  public boolean authStarted = false;
  public MyLocationLayer locationLayer;
  public MapStyleManager styleManager;
  public Projection projection;
  public TouchHandler touchHandler;
  public UiSettings uiSettings;
  /**
   * Bound to the main looper, so messages sent from any thread are handled on the UI thread. Only
   * message code 1 does anything: it re-enters createMap, which then takes its main-thread branch.
   */
  public final Handler mainHandler =
      new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
          // Messages still queued after destroy are dropped here. Runnables posted with post() are
          // dispatched without calling handleMessage, so this check does not cover them.
          if (destroyed) return;
          switch (message.what) {
            case 1:
              createMap();
              break;
            default:
              break;
          }
          super.handleMessage(message);
        }
      };

  public MapDelegate(Context context, IAMapWebView mapView) {
    if (AgentConfig.debugEnabled) Logger.debug("JAVA对象初始化:");
    // Only the application context is kept, and every helper built below receives this one instead
    // of the caller's context.
    this.context = context.getApplicationContext();
    this.mapView = mapView;
    DisplayConfig.density = this.context.getResources().getDisplayMetrics().density;
    webClient = new MapWebClient(this.context);
    // In a constructor this field is still null, so the auth thread is always created here. A
    // failure to start it is logged, authStarted stays false, and construction continues.
    if (authThread == null) {
      authThread = new AuthThread(this.context, this);
      if (!authStarted) try {
        authThread.setName("AuthThread");
        authThread.start();
        authStarted = true;
      } catch (Throwable e) {
        e.printStackTrace();
        Logger.error(e);
      }
    }

    // Construction order matters: the overlay manager needs the bridge, the camera manager needs
    // the overlay manager, and the JS callback needs all of them.
    jsBridge = new JsBridge(mapView, MapsInitializer.isContainsJsMapAssets());
    overlayManager = new OverlayManager(this, jsBridge, webClient.resourceCache);
    cameraManager = new CameraManager(this, overlayManager);
    AMapJSCallBack jsCallBack =
        new AMapJSCallBack(this.context, listenerManager, overlayManager, cameraManager, jsBridge);
    // A null map view is tolerated. The JS interface and web client are then simply not attached.
    if (mapView != null) {
      mapView.addAMapJavascriptInterface(jsCallBack, "amapjs");
      mapView.setWebViewClient(webClient);
    }

    infoWindowDelegate = new InfoWindowDelegate(this.context, this, overlayManager);
    infoWindowHolder = new InfoWindowHolder(this.context);
    // The holder and delegate are linked to each other under the holder's lock, the same lock
    // setInfoWindowAdapter takes before it swaps adapters.
    synchronized (infoWindowHolder) {
      infoWindowHolder.listener = infoWindowDelegate;
      infoWindowDelegate.holder = infoWindowHolder;
    }

    overlayManager.infoWindowHolder = infoWindowHolder;
    uiSettings = new UiSettings(new UiSettingsDelegate(this));
    projection = new Projection(new ScreenLatLngBridge(this, jsBridge));
    locationLayer = new MyLocationLayer(this, listenerManager);
    styleManager = new MapStyleManager(this, jsBridge);
    touchHandler = new TouchHandler(this, this.context, listenerManager, overlayManager);
    if (AgentConfig.debugEnabled) Logger.debug("JAVA对象初始化完成:");
  }

  @Override
  public final void createMap() {
    if (jsBridge != null) {
      if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
        // JS 尚未就绪时先记下，待就绪后再创建
        if (jsBridge.ready) {
          jsBridge.callJs("createMap");
          jsBridge.pendingCreate = false;
        } else jsBridge.pendingCreate = true;
      } else if (!mainHandler.hasMessages(1)) mainHandler.sendEmptyMessage(1);
    }
  }

  @Override
  public final void destroy() {
    // The flag is set first, so handler messages and setters that arrive during teardown become
    // no-ops. Only the bridge's own handler queue is cleared before "destroyMap" is sent.
    destroyed = true;
    overlayManager.applyCustomStyle(null);
    JsBridge bridge = jsBridge;
    if (bridge.handler != null) bridge.handler.removeCallbacksAndMessages(null);
    bridge.callJs("destroyMap");
  }

  @Override
  public final CameraPosition getCameraPosition() {
    CameraState state = cameraManager.cameraState;
    return CameraPosition.builder()
        .target(state.target)
        .zoom(state.zoom)
        .bearing(state.bearing)
        .tilt(state.tilt)
        .build();
  }

  @Override
  public final void moveCamera(CameraUpdate update) {
    // Passes true for an immediate move, plus the current zoom taken from camera state.
    if (jsBridge != null)
      jsBridge.applyCameraUpdate(update, true, cameraManager.cameraState.zoom);
  }

  @Override
  public final void animateCamera(CameraUpdate update) {
    // Same call as moveCamera, but the false flag requests an animated update.
    if (jsBridge != null)
      jsBridge.applyCameraUpdate(update, false, cameraManager.cameraState.zoom);
  }

  @Override
  public final int getMapType() {
    // Returns 1 when no style manager exists.
    return styleManager != null ? styleManager.style : 1;
  }

  @Override
  public final void setMapStyle(int style) {
    // A repeated call with the current style does nothing, so the JS map is not redrawn. The empty
    // string is sent as the second argument.
    if (styleManager != null && styleManager.style != style) {
      styleManager.style = style;
      styleManager.jsBridge.callJs("setMapStyle", style, "");
    }
  }

  @Override
  public final float getMinZoomLevel() {
    return cameraManager.cameraState.minZoom;
  }

  @Override
  public final float getMaxZoomLevel() {
    return cameraManager.cameraState.maxZoom;
  }

  @Override
  public final void setMaxZoomLevel(float level) {
    // Example: level 25 is clamped to 20, and with minZoom 10 maxZoom becomes 20. Level 2 becomes
    // 3, and with minZoom 5 maxZoom is raised to 5, so max never falls below min. Both bounds are
    // always sent together.
    CameraState s = cameraManager.cameraState;
    // 缩放级别限制在 3 到 20 之间，且不小于最小缩放级别
    if (level > 20.0F) level = 20.0F;
    if (level < 3.0F) level = 3.0F;
    float minZoom = s.minZoom;
    s.maxZoom = (level < minZoom) ? minZoom : level;
    jsBridge.callJs("setZooms", s.minZoom, s.maxZoom);
  }

  @Override
  public final void setMinZoomLevel(float level) {
    // Mirror of setMaxZoomLevel: with maxZoom 12, a level of 15 is stored as 12, so min never
    // exceeds max.
    CameraState s = cameraManager.cameraState;
    // 缩放级别限制在 3 到 20 之间，且不大于最大缩放级别
    if (level < 3.0F) level = 3.0F;
    if (level > 20.0F) level = 20.0F;
    float maxZoom = s.maxZoom;
    s.minZoom = (level > maxZoom) ? maxZoom : level;
    jsBridge.callJs("setZooms", s.minZoom, s.maxZoom);
  }

  @Override
  public final void setLimitBounds(LatLngBounds bounds) {
    // A null bounds argument is ignored, so an existing limit is not cleared this way.
    if (bounds != null) {
      LatLng northeast = bounds.northeast;
      LatLng southwest = bounds.southwest;
      jsBridge.callJs("setLimitBounds", northeast, southwest);
    }
  }

  @Override
  public final void setLocationSource(LocationSource source) {
    if (destroyed) return;
    MyLocationLayer layer = locationLayer;
    // The old source is deactivated before the new one is stored, but the new source is not
    // activated here; setMyLocationEnabled does that. If deactivate throws, the new source is
    // never stored.
    try {
      LocationSource oldSource = layer.locationSource;
      if (oldSource != null) oldSource.deactivate();
      layer.locationSource = source;
    } catch (Throwable e) {
      ErrorLogger.report("MyLocationLayer", "setLocationSource", e);
      e.printStackTrace();
      Logger.error(e);
    }
  }

  @Override
  public final void setMyLocationStyle(MyLocationStyle style) {
    if (destroyed) return;
    MyLocationLayer layer = locationLayer;
    try {
      // Creates the renderer on first use, so a style can be applied before my-location is
      // enabled.
      if (layer.renderer == null) {
        layer.renderer = new MyLocationRenderer(ContextHolder.appContext, layer.mapInterface);
      }

      if (layer.renderer != null) layer.renderer.setStyle(style);
    } catch (Throwable e) {
      Logger.error(e);
    }
  }

  @Override
  public final MyLocationStyle getMyLocationStyle() {
    return locationLayer != null && locationLayer.renderer != null
        ? locationLayer.renderer.style
        : null;
  }

  @Override
  public final void setMyLocationEnabled(boolean enabled) {
    if (destroyed) return;
    MyLocationLayer layer = locationLayer;
    try {
      // Without a location source, only the enabled flag changes and nothing is activated.
      // Enabling activates the source with the layer's own listener and creates a renderer if
      // needed. Disabling clears the renderer and drops it, then deactivates the source.
      if (layer.locationSource != null) {
        if (enabled) {
          layer.locationSource.activate(layer.locationListener);

          if (layer.renderer == null) {
            layer.renderer = new MyLocationRenderer(ContextHolder.appContext, layer.mapInterface);
          }
        } else {
          if (layer.renderer != null) {
            layer.renderer.clear();
            layer.renderer = null;
          }

          layer.locationSource.deactivate();
        }
      }

      layer.enabled = enabled;
    } catch (Throwable e) {
      ErrorLogger.report("MyLocationLayer", "setMyLocationEnabled", e);
      e.printStackTrace();
      Logger.error(e);
    }
  }

  @Override
  public final Location getMyLocation() {
    MyLocationLayer layer = locationLayer;
    // Returns the last location the layer's listener received, and only while a source is set. It
    // can still be null before the first fix arrives.
    return (layer != null && layer.locationSource != null) ? layer.locationListener.location : null;
  }

  @Override
  public final InfoWindowDelegate getInfoWindowDelegate() {
    return infoWindowDelegate;
  }

  @Override
  public final void setInfoWindowAdapter(AMap.InfoWindowAdapter adapter) {
    if (destroyed) return;
    InfoWindowHolder holder = infoWindowHolder;
    // Runs under the holder lock that the constructor used to link holder and delegate. A null
    // adapter restores the holder's default adapter and sets useDefault.
    if (holder != null)
      synchronized (holder) {
        holder.adapter = adapter;
        if (adapter == null) {
          holder.adapter = holder.defaultAdapter;
          holder.useDefault = true;
        } else holder.useDefault = false;

        // Any info window currently shown is dismissed on the main thread and forgotten, so the
        // next one is built with the new adapter.
        InfoWindowDelegate delegate = holder.listener;
        if (delegate != null) {
          delegate.mapDelegate.runOnMainThread(delegate.dismissRunnable);
          delegate.currentInfoWindow = null;
        }
      }
  }

  @Override
  public final void clear() {
    // Calls the overlay manager with a null custom style, the same call destroy makes.
    overlayManager.applyCustomStyle(null);
  }

  @Override
  public final void runOnMainThread(Runnable runnable) {
    // A null runnable is ignored. On the main thread the runnable runs synchronously before this
    // method returns; otherwise it is queued on mainHandler.
    if (runnable == null) return;
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) runnable.run();
    else mainHandler.post(runnable);
  }

  @Override
  public final JsBridge getJsBridge() {
    return jsBridge;
  }

  @Override
  public final ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToBounds) {
    // Null entries are skipped, and only non-null positions are added to the bounds. If at least
    // one marker was added and moveToBounds is true, the camera animates to fit them with 50 as
    // padding. Any exception is logged and null is returned, but markers already added stay on the
    // map.
    try {
      ArrayList<Marker> markers = new ArrayList<>();
      LatLngBounds.Builder builder = LatLngBounds.builder();
      for (int i = 0; i < options.size(); ++i) {
        MarkerOptions option = options.get(i);
        if (options.get(i) != null) {
          markers.add(addMarker(option));
          if (option.getPosition() != null) {
            builder.include(option.getPosition());
          }
        }
      }
      if (moveToBounds && markers.size() > 0)
        animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
      return markers;
    } catch (Throwable e) {
      Logger.error(e);
      return null;
    }
  }

  @Override
  public final Circle addCircle(CircleOptions options) {
    // The clone, not the caller's object, is stored with the circle. The id is generated with a
    // type prefix, then the circle is built and registered under that id. There is no null check
    // here, unlike addMarker.
    CircleOptions option = options.clone();
    OverlayManager manager = overlayManager;
    String id = overlayManager.generateId("CIRCLE");
    Circle circle = new Circle(manager, option, id);
    manager.register(id, circle, option);
    return circle;
  }

  @Override
  public final Marker addMarker(MarkerOptions options) {
    // Returns null for null options. Note that prepare receives the caller's options, while the
    // marker is built and registered with the clone.
    if (options == null) return null;
    MarkerOptions option = options.clone();
    OverlayManager manager = overlayManager;
    manager.prepare(options);
    String id = manager.generateId("MARKER");
    Marker marker = new Marker(manager, option, id);
    manager.register(id, marker, option);
    return marker;
  }

  @Override
  public final Polygon addPolygon(PolygonOptions options) {
    // Same clone, id, construct and register sequence as addCircle, with the "POLYGON" prefix.
    PolygonOptions option = options.clone();
    OverlayManager manager = overlayManager;
    String id = overlayManager.generateId("POLYGON");
    Polygon polygon = new Polygon(manager, option, id);
    manager.register(id, polygon, option);
    return polygon;
  }

  @Override
  public final Polyline addPolyline(PolylineOptions options) {
    // Same sequence again with the "POLYLINE" prefix.
    PolylineOptions option = options.clone();
    OverlayManager manager = overlayManager;
    String id = overlayManager.generateId("POLYLINE");
    Polyline polyline = new Polyline(manager, option, id);
    manager.register(id, polyline, option);
    return polyline;
  }

  @Override
  public final void dispatchTouchEvent(MotionEvent event) {
    TouchHandler handler = touchHandler;
    // The mask strips the pointer index, so down and up are seen for any pointer.
    int action = event.getAction() & MotionEvent.ACTION_MASK;
    // A down event resets the gesture state to 0 and re-enables gesture handling, and an up event
    // re-enables it too. Any other action leaves the flag as the gesture handler left it.
    if (action == MotionEvent.ACTION_DOWN) {
      handler.gestureHandler.state = 0;
      handler.gestureEnabled = true;
    } else if (action == MotionEvent.ACTION_UP) handler.gestureEnabled = true;
    // A gesture-handler exception is printed and swallowed, so touch listeners below are still
    // notified.
    if (handler.gestureEnabled)
      try {
        handler.gestureHandler.handleTouch(event);
      } catch (Throwable e) {
        e.printStackTrace();
      }
    try {
      // Listeners are looked up by the listener interface's class hash code, the same key the
      // setters below use. With no listeners the method returns early. Iteration holds the list's
      // lock so registration cannot change it mid-loop.
      List listeners =
          handler.listenerManager.getListenerList(AMap.OnMapTouchListener.class.hashCode());
      if (listeners == null || listeners.size() <= 0) return;
      synchronized (listeners) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext())
          ((AMap.OnMapTouchListener) iterator.next()).onTouch(event);
      }
    } catch (Throwable e) {
      try {
        ErrorLogger.report("AMapGesture", "onTouchHandler", e);
        e.printStackTrace();
      } catch (Throwable ignored) {
      }
    }
  }

  @Override
  public final void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) {
    // Each listener setter stores one listener per interface, keyed by that interface's class hash
    // code, through the shared listener manager.
    AmapDelegateListenerManager manager = listenerManager;
    if (manager != null)
      manager.setListener(AMap.OnCameraChangeListener.class.hashCode(), listener);
  }

  @Override
  public final void setOnMyLocationChangeListener(AMap.OnMyLocationChangeListener listener) {
    AmapDelegateListenerManager manager = listenerManager;
    if (manager != null)
      manager.setListener(AMap.OnMyLocationChangeListener.class.hashCode(), listener);
  }

  @Override
  public final void setOnMapLongClickListener(AMap.OnMapLongClickListener listener) {
    AmapDelegateListenerManager manager = listenerManager;
    if (manager != null)
      manager.setListener(AMap.OnMapLongClickListener.class.hashCode(), listener);
  }

  @Override
  public final void setOnPolylineClickListener(AMap.OnPolylineClickListener listener) {
    AmapDelegateListenerManager manager = listenerManager;
    if (manager != null)
      manager.setListener(AMap.OnPolylineClickListener.class.hashCode(), listener);
  }

  @Override
  public final void setOnMapTouchListener(AMap.OnMapTouchListener listener) {
    AmapDelegateListenerManager manager = listenerManager;
    if (manager != null)
      manager.setListener(AMap.OnMapTouchListener.class.hashCode(), listener);
  }

  @Override
  public final void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
    AmapDelegateListenerManager manager = listenerManager;
    if (manager != null)
      manager.setListener(AMap.OnMarkerClickListener.class.hashCode(), listener);
  }

  @Override
  public final void setOnInfoWindowClickListener(AMap.OnInfoWindowClickListener listener) {
    AmapDelegateListenerManager manager = listenerManager;
    if (manager != null)
      manager.setListener(AMap.OnInfoWindowClickListener.class.hashCode(), listener);
  }

  @Override
  public final void setOnMapReadyListener(AMap.OnMapReadyListener listener) {
    AmapDelegateListenerManager manager = listenerManager;
    if (manager != null)
      manager.setListener(AMap.OnMapReadyListener.class.hashCode(), listener);
  }

  @Override
  public final void setBuildingsEnabled(boolean enabled) {
    // Forwarded directly to JS. No Java-side state records whether buildings are shown.
    jsBridge.callJs("showMapBuilding", enabled);
  }

  @Override
  public final void setCustomStyleId(String customStyleId) {
    // Handed to the overlay manager unchanged, including null.
    overlayManager.applyCustomStyleId(customStyleId);
  }

  @Override
  public final void setMapLabelEnabled(boolean enabled) {
    // Sent to JS as-is, with no Java-side state.
    jsBridge.callJs("showMapLabel", enabled);
  }

  @Override
  public final void setOnMarkerDragListener(AMap.OnMarkerDragListener listener) {
    AmapDelegateListenerManager manager = listenerManager;
    if (manager != null)
      manager.setListener(AMap.OnMarkerDragListener.class.hashCode(), listener);
  }

  @Override
  public final void setOnMapClickListener(AMap.OnMapClickListener listener) {
    AmapDelegateListenerManager manager = listenerManager;
    if (manager != null)
      manager.setListener(AMap.OnMapClickListener.class.hashCode(), listener);
  }

  @Override
  public final void setTrafficEnabled(boolean enabled) {
    // Sent to JS as-is, with no Java-side state.
    jsBridge.callJs("showTraffic", enabled);
  }

  @Override
  public final void updateCustomStyle() {
    // The style-id array is sent only when its first or second entry is non-null; otherwise null
    // is sent. This assumes the array has at least two entries. With no location layer, null is
    // sent.
    MyLocationLayer layer = locationLayer;
    OverlayManager manager = overlayManager;
    if (layer != null) {
      String[] styleIds = layer.customStyleIds;
      manager.applyCustomStyle(styleIds[0] != null || styleIds[1] != null ? styleIds : null);
    } else manager.applyCustomStyle(null);
  }

  @Override
  public final void updateJsAssets(
      String version, String url, int reason) {
    MapWebClient webClient = this.webClient;
    if (webClient != null) {
      // Tells the bridge that assets changed only when the callback receives true. The paths in
      // this method that report false do nothing else.
      AMapCallback amapCallback =
          new AMapCallback() {
            @Override
            public void onCallback(Object result) {
              boolean updated = ((Boolean) result).booleanValue();
              if (updated) jsBridge.notifyAssetsUpdated();
            }
          };

      JsVersionManager jsVersionManager = webClient.jsVersionManager;
      // Without a version the update is reported as not done, and neither cache is read.
      if (version == null) {
        amapCallback.onCallback(false);
      }
      else {
        // Both cached versions are re-read before comparing. The download runs only when
        // compareVersions is positive against both the assets version and the file-cache version.
        // Example: if the result is positive against assets but zero against the file cache,
        // needUpdate is false and the callback gets false.
        jsVersionManager.readFileCacheVersion();
        jsVersionManager.readAssetsVersion();
        int assetsComparison =
            Logger.compareVersions(version, jsVersionManager.assetsVersion);
        int fileCacheComparison =
            Logger.compareVersions(version, jsVersionManager.fileCacheVersion);
        boolean needUpdate;
        if (assetsComparison > 0 && fileCacheComparison > 0) {
          needUpdate = true;
        } else {
          needUpdate = false;
        }

        boolean debug = AgentConfig.debugEnabled;
        if (debug) {
          StringBuilder message = (new StringBuilder("updateJsVersion  version "))
              .append(version)
              .append(" assetsJsVersion ")
              .append(jsVersionManager.assetsVersion)
              .append(" fileCacheVersion ")
              .append(jsVersionManager.fileCacheVersion);
          LogUtil.debug(message.toString());
          message = (new StringBuilder("updateJsVersion needUpdate "));
          message.append(needUpdate);
          LogUtil.debug(message.toString());
        }

        if (needUpdate) {
          JsDownloadTask jsDownloadTask = jsVersionManager.downloadTask;
          // A previous task's worker reference is cleared before the new task replaces it on the
          // version manager.
          if (jsDownloadTask != null && jsDownloadTask.worker != null) {
            jsDownloadTask.worker = null;
          }

          if (debug) {
            StringBuilder message = (new StringBuilder("start download new js version "));
            message.append(url);
            LogUtil.debug(message.toString());
            message = (new StringBuilder("clean js cache reason "));
            message.append(reason);
            LogUtil.debug(message.toString());
          }

          DownloadCallback downloadCallback =
              new DownloadCallback(jsVersionManager, reason, amapCallback);
          // The new task is stored on the version manager before it is submitted. DownloadCallback
          // carries the reason and the callback that notifies the bridge.
          JsDownloadTask downloadTask =
              new JsDownloadTask(jsVersionManager.context, downloadCallback, url, version);
          jsVersionManager.downloadTask = downloadTask;
          TaskExecutor.getInstance().execute(downloadTask);
        }
        else {
          amapCallback.onCallback(false);
        }
      }
    }
  }

  @Override
  public final UiSettings getUiSettings() {
    return uiSettings;
  }

  @Override
  public final Projection getProjection() {
    return projection;
  }

  @Override
  public final View getMapView() {
    // Returns null when the map view is not an Android View, including when it is null.
    return (mapView instanceof View) ? (View) mapView : null;
  }

  @Override
  public final String getMapApprovalNumber() {
    // Returns null when no style manager exists. The usage report is sent at most once per
    // process, because the static flag is set only after the report succeeds; after a failure it
    // is tried again on the next call.
    if (styleManager != null) {
      boolean reported = StatsReporter.bzMapReviewReported;
      Context appContext = context;
      if (!reported) {
        try {
          HashMap params = new HashMap();
          params.put("amap_3dmap_bzmapreview", Integer.valueOf(1));
          StatsReporter.report(appContext, "O031", StatsReporter.toQuery(params));
          StatsReporter.bzMapReviewReported = true;
        } catch (Throwable ignored) {
        }
      }

      // A stored non-empty value takes precedence; otherwise the built-in constant is returned.
      String number = (String) PrefsStore.get(appContext, "approval_number", "mc", "");
      if (!TextUtils.isEmpty(number)) {
        return number;
      } else {
        return "GS(2019)6379号";
      }
    } else {
      return null;
    }
  }

  @Override
  public final String getWebApprovalNumber() {
    // Same once-per-process report as getMapApprovalNumber, under its own flag. There is no
    // style-manager check here, so this method never returns null.
    boolean reported = StatsReporter.wxMapReviewReported;
    Context appContext = context;
    if (!reported) {
      try {
        HashMap params = new HashMap();
        params.put("amap_3dmap_wxmapreview", Integer.valueOf(1));
        StatsReporter.report(appContext, "O032", StatsReporter.toQuery(params));
        StatsReporter.wxMapReviewReported = true;
      } catch (Throwable ignored) {
      }
    }

    // Read from the same preference store under a different key, with its own built-in fallback.
    String number = (String) PrefsStore.get(appContext, "approval_number", "si", "");
    if (!TextUtils.isEmpty(number)) {
      return number;
    } else {
      return "GS(2020)617号";
    }
  }
}
