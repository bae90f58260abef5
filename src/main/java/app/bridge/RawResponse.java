/*
 * Holds headers and body as given; the constructor keeps both by reference without copying.
 */
package app.bridge;

import java.util.List;
import java.util.Map;

/** A 200 answer as it came: headers by name and the body. */
public final class RawResponse {
    public final Map<String, List<String>> headers;
    public final byte[] body;

    public RawResponse(Map<String, List<String>> headers, byte[] body) {
        this.headers = headers;
        this.body = body;
    }
}
