package app.bridge;

import java.util.List;
import java.util.Map;

/**
 * Holds one response's body, headers, URL, charset and status code. No field is checked here.
 */
public final class ResponseData {

    public byte[] body;
    public Map<String, List<String>> headers;
    public String url;
    public String charset;
    public boolean fromCache;
    public int statusCode;
}
