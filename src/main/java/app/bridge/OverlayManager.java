/*
 * Tracks every overlay added to the JS map under a generated id and announces each new one to the
 * map through JsBridge. Marker icons are written as PNG into ResourceCache's in-memory map under a
 * localhost URL, and the same URL goes with the addMarker call, so it can be served from the
 * cache. prepare has to store the icon before register announces its URL, or the page may ask for
 * an image not yet there. MapCore and RenderState give overlays a narrow view of the map: posting,
 * camera moves, and whether an info window needs repositioning.
 */
package app.bridge;

import android.graphics.Bitmap;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Keeps the overlays on the JS map by id, and sends them to it. */
public final class OverlayManager {
    public final MapDelegate mapDelegate;
    public final JsBridge jsBridge;
    public final ResourceCache resourceCache;
    /**
     * Keyed by ids from generateId, e.g. "marker_3".
     */
    public final Map<String, BaseOverlay> overlays = new ConcurrentHashMap<>();
    public final MapCore mapCore = new MapCore();
    public final RenderState renderState = new RenderState();
    public InfoWindowHolder infoWindowHolder;
    /** Puts a shown info window back over its marker after the camera moved. */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            InfoWindowHolder holder = infoWindowHolder;
            // Reads the field once so a holder replaced meanwhile is not mixed with the old one.
            if (holder != null && holder.listener != null) holder.listener.place();
        }
    };
    /**
     * Starts at 0, so the first id is kind_1; one counter serves all kinds, so no two ids share a
     * number.
     */
    private final AtomicInteger nextId = new AtomicInteger();

    public OverlayManager(MapDelegate mapDelegate, JsBridge jsBridge, ResourceCache resourceCache) {
        this.mapDelegate = mapDelegate;
        this.jsBridge = jsBridge;
        this.resourceCache = resourceCache;
    }

    public String generateId(String kind) {
        return kind + "_" + nextId.incrementAndGet();
    }

    public void register(String id, BaseOverlay overlay, Object options) {
        overlays.put(id, overlay);
        if (options instanceof MarkerOptions) {
            MarkerOptions o = (MarkerOptions) options;
            // The icon URL is null when the marker has no icon.
            jsBridge.callJs("addMarker", id, o.getPosition(), o.getTitle(), iconUrl(o.getIcon()));
        } else {
            // Other overlays send their id and the text before its first underscore: "polygon_7"
            // sends "polygon".
            jsBridge.callJs("addOverlay", id, id.substring(0, id.indexOf('_')));
        }
    }

    /** Puts the marker's icon as PNG where the web view fetches it from (the in-memory resource map). */
    public void prepare(MarkerOptions options) {
        Bitmap icon = options.getIcon();
        if (icon == null) return;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The quality value is ignored for PNG, which is lossless.
        icon.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Locks the cache object while inserting into its map.
        synchronized (resourceCache) {
            resourceCache.resourceCache.put(iconUrl(icon), resourceCache.new PngCacheEntry(png.toByteArray()));
        }
    }

    static String iconUrl(Bitmap icon) {
        return icon == null ? null : "http://localhost_amap_bimap/" + System.identityHashCode(icon) + ".png";
    }

    /** Sets the two custom style ids on the map; null takes the custom style off. */
    public void applyCustomStyle(String[] styleIds) {
        // The cast makes the array one argument to the varargs call instead of spreading its two
        // elements.
        jsBridge.callJs("setCustomStyle", (Object) styleIds);
    }

    public void applyCustomStyleId(String styleId) {
        jsBridge.callJs("setCustomStyleId", styleId);
    }

    /** The map as the overlays reach it: posts to its main thread and moves its camera. */
    public final class MapCore {
        public void post(Runnable runnable) {
            // Runs on the thread behind the delegate's main handler.
            mapDelegate.mainHandler.post(runnable);
        }

        public void moveCamera(CameraUpdate update) {
            mapDelegate.moveCamera(update);
        }
    }

    public final class RenderState {
        /** Only a shown info window has to follow the camera. */
        public boolean shouldRefresh() {
            InfoWindowHolder holder = infoWindowHolder;
            return holder != null && holder.listener != null && holder.listener.currentInfoWindow != null;
        }
    }
}
