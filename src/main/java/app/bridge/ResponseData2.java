package app.bridge;

import java.util.List;
import java.util.Map;

/**
 * Holds one response: raw body bytes, header lists by name, and status code.
 */
public final class ResponseData2 {
    public byte[] body;
    public Map<String, List<String>> headers;
    public int statusCode;
}
