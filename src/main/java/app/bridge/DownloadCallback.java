/*
 * Receives what JsDownloadTask fetched and stores it through JsVersionManager. It reports to the
 * AMapCallback exactly once, with true only when the store succeeded.
 */
package app.bridge;

import com.amap.api.maps.AMapCallback;

/** Stores a finished JS download and says whether the map code was updated. */
public final class DownloadCallback {
    public final JsVersionManager jsVersionManager;
    /** Why the download runs; any reason but 0 cleans the old cache first. */
    public final int reason;
    public final AMapCallback callback;

    public DownloadCallback(JsVersionManager jsVersionManager, int reason, AMapCallback callback) {
        this.jsVersionManager = jsVersionManager;
        this.reason = reason;
        this.callback = callback;
    }

    public void onDownloaded(String version, String path, byte[] data) {
        boolean updated = false;
        // A failed download arrives with null data or path; it is reported as not updated and the
        // cache is left alone.
        if (data != null && path != null) {
            try {
                jsVersionManager.store(version, path, data, reason != 0);
                updated = true;
            } catch (Throwable t) {
                ErrorLogger.log("DownloadCallback", "store", t);
            }
        }
        callback.onCallback(updated);
    }
}
