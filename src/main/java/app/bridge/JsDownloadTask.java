/*
 * Fetches the file at url through the same proxy-aware connection that requests use. It hands
 * version, URL path and bytes to whatever DownloadCallback worker is still set. Failures of any
 * kind are logged and delivered as null data, so the callback still learns the download failed.
 */
package app.bridge;

import android.content.Context;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a new version of the JS map code; a task whose worker was taken away delivers nothing. */
public final class JsDownloadTask extends BackgroundTask {
    public final Context context;
    public final String url;
    public final String version;
    /**
     * volatile, so a worker set to null from another thread is seen by run before delivery.
     */
    public volatile DownloadCallback worker;

    public JsDownloadTask(Context context, DownloadCallback callback, String url, String version) {
        this.context = context;
        this.worker = callback;
        this.url = url;
        this.version = version;
    }

    @Override
    public void run() {
        byte[] data = null;
        String path = null;
        try {
            URL u = new URL(url);
            // The path is taken before connecting, so it is set even when the download fails.
            path = u.getPath();
            HttpURLConnection c = BaseRequest.open(context, url);
            try (InputStream in = c.getInputStream()) {
                // Only a 200 answer fills data; any other status leaves it null.
                if (c.getResponseCode() == HttpURLConnection.HTTP_OK) data = LineReader.readFully(in);
            } finally {
                c.disconnect();
            }
        } catch (Throwable t) {
            ErrorLogger.log("JsDownloadTask", "run", t);
        }
        // Read once into a local, so the check and the call use the same worker.
        DownloadCallback w = worker;
        if (w != null) w.onDownloaded(version, path, data);
    }
}
