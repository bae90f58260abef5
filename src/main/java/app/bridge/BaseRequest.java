/*
 * Subclasses override the hooks getHeaders, getSignedParams, getDualStackUrl, getParams,
 * parseResponse and toResponse, and execute calls them in a fixed order on one new connection per
 * call. The address comes from getDualStackUrl plus the signed parameters, the body from
 * getParams, and the answer runs through toResponse and parseResponse. open is shared with the
 * upload and download code, so all of them use the same proxy choice and timeouts.
 */
package app.bridge;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * One HTTP request of the map SDK. execute() sends it (POST when getParams() gives a body), with
 * getHeaders() and the signed parameters, and hands a 200 answer to toResponse; any other status
 * throws HttpStatusException, no answer throws NoResponseException.
 */
public abstract class BaseRequest {
    public final Context context;
    public String url;
    /** Whether the answer may be cached; requests whose answers must stay fresh clear it. */
    public boolean cacheable = true;
    /** Keep the body as it came (e.g. still gzip-encoded, for a web view); else it is unpacked. */
    public boolean streaming;
    /** The address this request fetches, null when it has none. */
    public String fetchUrl;

    /**
     * url and fetchUrl start equal; later changes to url do not move fetchUrl.
     */
    public BaseRequest(Context context, String url) {
        this.context = context;
        this.url = url;
        this.fetchUrl = url;
    }

    /**
     * Signs before reading url, so the stored address is the signed one; a SignedUrl without a url
     * leaves both fields null.
     */
    public BaseRequest(Context context, SignedUrl signedUrl) {
        this.context = context;
        signedUrl.sign();
        this.url = signedUrl.url == null ? null : signedUrl.url.toString();
        this.fetchUrl = this.url;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public Map<String, String> getSignedParams() {
        return null;
    }

    public String getUrl() {
        return url;
    }

    public String getDualStackUrl() {
        return getUrl();
    }

    public String getParams() {
        return null;
    }

    /**
     * The bytes are always decoded as UTF-8, whatever charset the answer names.
     */
    public Object parseResponse(byte[] bytes) {
        return parseResponse(new String(bytes, StandardCharsets.UTF_8));
    }

    public Object parseResponse(String text) {
        return text;
    }

    /**
     * The raw answer's headers are dropped here; a subclass that needs them overrides this.
     */
    public Object toResponse(RawResponse response) {
        return parseResponse(response.body);
    }

    public Object execute() throws NoResponseException, HttpStatusException {
        String target = getDualStackUrl();
        Map<String, String> signed = getSignedParams();
        // An address that already has a '?' gets '&' and the encoded parameters; otherwise '?'
        // starts the query. Null or empty parameters leave the address as it is.
        if (signed != null && !signed.isEmpty()) {
            target += (target.contains("?") ? "&" : "?") + ParamEncoder.toQueryString(signed);
        }
        // Read once, before connecting; null means no body, so the method stays
        // HttpURLConnection's default GET.
        String body = getParams();
        HttpURLConnection c = null;
        try {
            c = open(context, target);
            // Headers go on before the body is written, because request properties can no longer
            // be set once the connection is open.
            for (Map.Entry<String, String> h : getHeaders().entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // try-with-resources closes the stream, which finishes the body before the status
                // is read.
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // If no body was written, this call is what sends the request.
            int status = c.getResponseCode();
            Map<String, List<String>> headers = c.getHeaderFields();
            // Checked before the stream is read, so answers other than 200 never reach toResponse.
            if (status != HttpURLConnection.HTTP_OK) throw new HttpStatusException(status, headers, c.getResponseMessage());
            byte[] data = LineReader.readFully(c.getInputStream());
            // The whole raw body is read first and then unpacked in memory; streaming requests
            // keep the gzip bytes.
            if (!streaming && "gzip".equalsIgnoreCase(c.getContentEncoding())) {
                data = LineReader.readFully(new GZIPInputStream(new ByteArrayInputStream(data)));
            }
            return toResponse(new RawResponse(headers, data));
        } catch (IOException e) {
            throw new NoResponseException("no answer from " + target, e);
        } finally {
            // Disconnects on every path, errors included.
            if (c != null) c.disconnect();
        }
    }

    /** A connection through the system proxy when ProxyResolver finds one, else direct. */
    static HttpURLConnection open(Context context, String address) throws IOException {
        // Which proxy is used is up to ProxyResolver; null means a direct connection.
        Proxy proxy = ProxyResolver.getSystemProxy(context);
        URL u = new URL(address);
        HttpURLConnection c = (HttpURLConnection) (proxy == null ? u.openConnection() : u.openConnection(proxy));
        // Connecting may wait up to 15 s, and then each read may wait up to another 15 s.
        c.setConnectTimeout(15000);
        c.setReadTimeout(15000);
        return c;
    }
}
