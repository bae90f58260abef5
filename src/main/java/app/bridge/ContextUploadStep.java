/*
 * One step of the upload chain; it fills in the identity and signature headers, then passes the
 * URL and body on unchanged.
 */
package app.bridge;

import android.content.Context;

import java.util.Map;

/** Adds the app's key, X-INFO and the signature (ts, scode over the body's length and type). */
public final class ContextUploadStep extends UploadStep {
    private final Context context;

    public ContextUploadStep(Context context, UploadStep next) {
        super(next);
        this.context = context;
    }

    @Override
    public boolean send(String url, byte[] body, Map<String, String> headers) {
        // One timestamp serves both the ts header and the signature, so they match.
        String ts = SignUtil.getTimestamp();
        headers.put("key", DeviceInfo.getApiKey(context));
        headers.put("X-INFO", SignUtil.getXInfo(context));
        headers.put("ts", ts);
        headers.put("scode", SignUtil.sign(context, ts, url.substring(url.indexOf('?') + 1) + "&length=" + body.length));
        return next.send(url, body, headers);
    }
}
