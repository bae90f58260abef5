/*
 * Implementations build a MapInterface from the host's IAMapWebView, which may fail with
 * RemoteException, and take destroy and state saving from the host.
 */
package bridge;

import android.os.Bundle;
import android.os.RemoteException;

import com.amap.api.maps.IAMapWebView;

import app.bridge.MapInterface;

/** What a map host (fragment or view wrapper) asks of the map's owner. */
public interface MapFragmentDelegate {
    MapInterface createMap(IAMapWebView webView) throws RemoteException;

    void destroy();

    void saveInstanceState(Bundle outState);
}
