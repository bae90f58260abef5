/*
 * Compresses the body with an InnerEncoder that has no inner step, marks the header map
 * accordingly, and hands both to the next step.
 */
package app.bridge;

import java.util.Map;

/** Gzips the body for the wire. */
public final class MiddleUploadStep extends UploadStep {
    private final InnerEncoder gzip = new InnerEncoder(null);

    public MiddleUploadStep(UploadStep next) {
        super(next);
    }

    @Override
    public boolean send(String url, byte[] body, Map<String, String> headers) {
        headers.put("Content-Encoding", "gzip");
        return next.send(url, gzip.encode(body), headers);
    }
}
