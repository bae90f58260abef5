/*
 * A middle upload step: it sets the binary content type and the shared user agent, overwriting
 * earlier values, then forwards.
 */
package app.bridge;

import java.util.Map;

/** Marks the body as binary and names the client. */
public final class InnerUploadStep extends UploadStep {
    public InnerUploadStep(UploadStep next) {
        super(next);
    }

    @Override
    public boolean send(String url, byte[] body, Map<String, String> headers) {
        headers.put("Content-Type", "application/octet-stream");
        // Read on each send, so a changed AgentConfig.userAgent applies to the next upload.
        headers.put("User-Agent", AgentConfig.userAgent);
        return next.send(url, body, headers);
    }
}
