package app.bridge;

import java.util.List;
import java.util.Map;

/**
 * Holds one response's body, headers, URL and charset. No field is checked here.
 */
public final class ResponseData {

    public byte[] body;
    public Map<String, List<String>> headers;
    public String url;
    public String charset;
    public boolean fromCache;
}
