/*
 * Builds the upload URL from the server setting, the kind's key and log version, and passes it
 * with the body to the first step.
 */
package app.bridge;

import java.util.HashMap;
import java.util.Map;

/** Uploads a log kind's records to {server}/log/upload through a chain of steps. */
public final class LogUploader {
    private final UploadStep first;

    public LogUploader(UploadStep first) {
        this.first = first;
    }

    public boolean upload(LogConfig config, byte[] body) {
        String url = ServerConfig.getServerUrl() + "/log/upload?type=" + config.key + "&logversion=" + config.version;
        // Steps may add headers to this mutable map, as MiddleUploadStep adds Content-Encoding.
        Map<String, String> headers = new HashMap<>();
        return first.send(url, body, headers);
    }
}
