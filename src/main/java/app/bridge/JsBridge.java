/*
 * Builds each call as script text from the method name and its arguments turned by toJs, then
 * evaluates it in the web view. Until a createMap call passes through callJs, the other calls wait
 * in the queue in order; createMap then goes first, followed by the queued calls. invoke and
 * notifyAssetsUpdated skip the queue.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.IAMapWebView;
import com.amap.api.maps.model.LatLng;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends calls to the JS map as scripts such as {@code setZooms(3.0,20.0)}. Calls made before
 * createMap are queued and sent right after it; scripts always run on the main thread.
 */
public final class JsBridge {
    /** Set by the JS side (initWorker) once its code is loaded. */
    public volatile boolean ready;
    /** createMap was asked for before the JS was ready. */
    public volatile boolean pendingCreate;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final IAMapWebView webView;
    /** Whether the JS map's code comes from the app's own assets. */
    public final boolean localAssets;
    /**
     * Guarded by its own lock, together with created.
     */
    private final List<String> queue = new ArrayList<>();
    private boolean created;

    public JsBridge(IAMapWebView webView, boolean localAssets) {
        this.webView = webView;
        this.localAssets = localAssets;
    }

    public void callJs(String method, Object... args) {
        StringBuilder script = new StringBuilder(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) script.append(',');
            // callJs("setZooms", 3.0f, 20.0f) gives "setZooms(3.0,20.0)"; String arguments are
            // JSON-quoted.
            script.append(toJs(args[i]));
        }
        script.append(')');
        List<String> toSend = new ArrayList<>();
        // Choosing and draining under one lock means no call can slip in between createMap and the
        // queued calls.
        synchronized (queue) {
            if ("createMap".equals(method)) {
                created = true;
                // The load and first-render times that AMapJSCallBack reports run from here.
                Long now = System.currentTimeMillis();
                Logger.startTimes.put("amap_3dmap_launchtime", now);
                Logger.startTimes.put("amap_3dmap_rendertime", now);
                toSend.add(script.toString());
                toSend.addAll(queue);
                queue.clear();
            } else if (!created) {
                queue.add(script.toString());
            } else {
                toSend.add(script.toString());
            }
        }
        // Evaluated outside the lock, so posting scripts does not hold it.
        for (String s : toSend) evaluate(s, null);
    }

    /** Runs one call whose answer (JSON text) goes to the callback. */
    public void invoke(String method, ValueCallback<String> callback, JsRawArgument argument) {
        // The argument becomes text through its own toString, without toJs quoting.
        evaluate(method + "(" + argument + ")", callback);
    }

    /** Moves the camera at once (immediate) or animated; a NaN zoom keeps currentZoom. */
    public void applyCameraUpdate(CameraUpdate update, boolean immediate, float currentZoom) {
        if (update.bounds != null) {
            // Bounds win over target and zoom when both are set.
            callJs("setBounds", update.bounds.southwest, update.bounds.northeast, update.padding, immediate);
        } else {
            // A move-only update with a NaN zoom at currentZoom 12 becomes
            // "setCenterAndZoom([lng,lat],12.0,immediate)".
            float zoom = Float.isNaN(update.zoom) ? currentZoom : update.zoom;
            callJs("setCenterAndZoom", update.target, zoom, immediate);
        }
    }

    /**
     * New JS code is in the cache: the page reloads its code and says initWorker again. This goes
     * to the page at once, not through the queue of map calls.
     */
    public void notifyAssetsUpdated() {
        ready = false;
        evaluate("reloadJsAssets()", null);
    }

    private void evaluate(final String script, final ValueCallback<String> callback) {
        // Without a web view, calls are dropped silently.
        if (webView == null) return;
        // On the main thread the script runs at once; from other threads it is posted, so scripts
        // from one thread keep their order.
        if (Looper.myLooper() == Looper.getMainLooper()) webView.evaluateJavascript(script, callback);
        else handler.post(() -> webView.evaluateJavascript(script, callback));
    }

    /** A LatLng goes as [lng,lat], the order the JS map uses. */
    static String toJs(Object value) {
        if (value instanceof LatLng) {
            LatLng p = (LatLng) value;
            // LatLng(39.9, 116.4) becomes "[116.4,39.9]".
            return "[" + p.longitude + "," + p.latitude + "]";
        }
        // JSONObject.quote adds the quotes and escapes the text, so quotes inside it cannot break
        // the script.
        if (value instanceof String) return JSONObject.quote((String) value);
        if (value instanceof String[]) {
            StringBuilder sb = new StringBuilder("[");
            // sb.length() > 1 means something already follows '[', so commas go only between
            // items: {"a","b"} becomes ["a","b"].
            for (String s : (String[]) value) sb.append(sb.length() > 1 ? "," : "").append(toJs(s));
            return sb.append(']').toString();
        }
        // Numbers, booleans and null go as their string form; other objects use toString.
        return String.valueOf(value);
    }
}
