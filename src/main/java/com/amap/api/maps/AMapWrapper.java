/*
 * Wraps a map built inside a given web view so callers get an AMap object and can forward
 * lifecycle calls to it. The constructor saves the application context in ContextHolder. It then
 * asks the lazily created MapFragmentDelegate to build a MapInterface for the web view, wraps that
 * in an AMap, and adds the map view to the web view at full size. Later calls reuse state set
 * here: getMapAsyn and onTouchEvent go to the MapInterface, and onCreate, onDestroy and
 * onSaveInstanceState go to the shared delegate.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.bridge.ContextHolder;
import bridge.MapFragmentDelegate;
import app.bridge.MapInterface;

public class AMapWrapper {

    /**
     * Created on first use by getMapFragmentDelegate and shared by the constructor and every
     * lifecycle method.
     */
    private MapFragmentDelegate mapFragmentDelegate;
    /**
     * Set by the constructor, and stays null if createMap throws.
     */
    private MapInterface localAMapDelegate;
    /**
     * The single AMap handed to ready listeners. onDestroy sets it back to null.
     */
    private AMap aMap;

    /**
     * If createMap throws RemoteException, the trace is printed and both map fields stay null, so
     * the wrapper has no map.
     */
    public AMapWrapper(Context context,IAMapWebView webView) {
        MapFragmentDelegate delegate = getMapFragmentDelegate();
        checkInitContext(context);
        try {
          localAMapDelegate = delegate.createMap(webView);

          aMap = new AMap(localAMapDelegate);
          ViewGroup.LayoutParams viewParam =new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
          webView.addView(localAMapDelegate.getView(),viewParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores the application context, not the one passed in. A null context leaves any earlier
     * stored value in place.
     */
    private void checkInitContext (Context context){
        if (context != null) {
            ContextHolder.appContext = context.getApplicationContext();
        }
    }

    /**
     * The listener gets this wrapper's AMap, not the map the delegate supplies, so callers always
     * see the object built in the constructor. A null listener turns the callback into a no-op,
     * and any throwable from registering is dropped.
     */
    public void getMapAsyn(final AMap.OnMapReadyListener readyListener){
        try {
            localAMapDelegate.getMapAsync(new AMap.OnMapReadyListener() {
                @Override
                public void onMapReady(AMap aMap) {
                    if(readyListener != null){
                        readyListener.onMapReady(AMapWrapper.this.aMap);
                    }
                }
            });
        } catch (Throwable t) {
            // 异步获取地图失败时忽略
        }
    }

    /**
     * The ContextHolder is created once and then reused, so all callers share one delegate.
     */
    public MapFragmentDelegate getMapFragmentDelegate() {
      if (mapFragmentDelegate == null) {
        mapFragmentDelegate = new ContextHolder(4);
      }
      return mapFragmentDelegate;
    }
    public final void onCreate() {
        MapFragmentDelegate delegate = getMapFragmentDelegate();
        try {
            // Reads mapDelegate straight from the ContextHolder. It may still be null before a map
            // exists, and then nothing happens.
            MapInterface mapDelegate = ((ContextHolder)delegate).mapDelegate;
            if(mapDelegate != null){
                mapDelegate.onCreate();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the event but always returns false, so the caller treats it as not consumed.
     */
    public boolean onTouchEvent(MotionEvent motionEvent){
        if(localAMapDelegate != null){
            localAMapDelegate.onTouchEvent(motionEvent);
        }
        return false;
    }
    /**
     * If destroy throws, the trace is printed and aMap keeps its value.
     */
    public final void onDestroy() {
        try {
          MapFragmentDelegate delegate = getMapFragmentDelegate();
          delegate.destroy();
          aMap = null;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void onLowMemory() {
        try {
            MapFragmentDelegate delegate = getMapFragmentDelegate();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void onPause() {
        try {
            MapFragmentDelegate delegate = getMapFragmentDelegate();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void onResume() {
        try {
            MapFragmentDelegate delegate = getMapFragmentDelegate();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Any failure while saving state is printed instead of being thrown to the caller.
     */
    public final void onSaveInstanceState(Bundle outState) {
        try {
            MapFragmentDelegate delegate = getMapFragmentDelegate();
            delegate.saveInstanceState(outState);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
