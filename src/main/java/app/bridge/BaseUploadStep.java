/*
 * The final upload step; it has no next step. It opens its own connection through BaseRequest.open
 * with the application context and writes the body as given, turning every header the earlier
 * steps put in the map into a request property. Any failure is logged and returned as false, so
 * the caller only sees success or not.
 */
package app.bridge;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/** POSTs the body with the headers; true when the server answers 200. */
public final class BaseUploadStep extends UploadStep {
    public BaseUploadStep() {
        super(null);
    }

    @Override
    public boolean send(String url, byte[] body, Map<String, String> headers) {
        HttpURLConnection c = null;
        try {
            c = BaseRequest.open(ContextHolder.appContext, url);
            c.setDoOutput(true);
            for (Map.Entry<String, String> h : headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            return c.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            Logger.logException(e);
            return false;
        } finally {
            if (c != null) c.disconnect();
        }
    }
}
