/*
 * The type, stream and encoding are fixed at construction. Headers, status and reason are set
 * afterwards, so they stay null or 0 until a caller fills them.
 */
package app.bridge;

import java.io.InputStream;
import java.util.Map;

/** An answer for a web view: type, body stream, encoding, headers, status and reason. */
public final class HttpResponse {
    public final String mimeType;
    public final InputStream data;
    public final String encoding;
    public Map<String, String> responseHeaders;
    public int statusCode;
    public String reasonPhrase;

    public HttpResponse(String mimeType, InputStream data, String encoding) {
        this.mimeType = mimeType;
        this.data = data;
        this.encoding = encoding;
    }

    public void setResponseHeaders(Map<String, String> headers) {
        this.responseHeaders = headers;
    }
}
