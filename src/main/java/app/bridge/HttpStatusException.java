/*
 * BaseRequest.execute throws this for every answer other than 200. The message reads like "404 Not
 * Found", and the headers are the map HttpURLConnection returned.
 */
package app.bridge;

import java.util.List;
import java.util.Map;

/** A request that got an answer other than 200: its status, headers and reason. */
public class HttpStatusException extends Exception {
    private final int status;
    private final Map<String, List<String>> headers;
    private final String reason;

    public HttpStatusException(int status, Map<String, List<String>> headers, String reason) {
        // A null reason reads as "null" in the message, for example "500 null".
        super(status + " " + reason);
        this.status = status;
        this.headers = headers;
        this.reason = reason;
    }

    public int getStatus() { return status; }

    public Map<String, List<String>> getHeaders() { return headers; }

    public String getReason() { return reason; }
}
