/*
 * createMap needs the static appContext to be set beforehand; it builds a MapDelegate on the given
 * web view and keeps it. destroy tears that map down and forgets it, and saveInstanceState writes
 * its camera into the bundle.
 */
package app.bridge;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.amap.api.maps.IAMapWebView;
import com.amap.api.maps.model.CameraPosition;

import bridge.MapFragmentDelegate;

/** Holds the application context and the one map it creates. */
public final class ContextHolder implements MapFragmentDelegate {
    public static Context appContext;

    /** The kind of host that made this holder (AMapWrapper passes 4). */
    public final int hostType;
    public MapInterface mapDelegate;

    public ContextHolder(int hostType) {
        this.hostType = hostType;
    }

    @Override
    public MapInterface createMap(IAMapWebView webView) throws RemoteException {
        // Without a context no map is built, and the caller gets a RemoteException instead.
        if (appContext == null) throw new RemoteException("no context");
        // A second createMap replaces the stored delegate without destroying the first.
        mapDelegate = new MapDelegate(appContext, webView);
        return mapDelegate;
    }

    @Override
    public void destroy() {
        if (mapDelegate != null) mapDelegate.destroy();
        // Cleared so that a later destroy or save does nothing.
        mapDelegate = null;
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        // Only the target and zoom are saved; bearing and tilt are not kept.
        if (mapDelegate == null || outState == null) return;
        CameraPosition camera = mapDelegate.getCameraPosition();
        outState.putDouble("camera_lat", camera.target.latitude);
        outState.putDouble("camera_lng", camera.target.longitude);
        outState.putFloat("camera_zoom", camera.zoom);
    }
}
