/*
 * Fetches the resource named by a SignedUrl as a streaming, non-cacheable request and turns the
 * result into an HttpResponse wrapped with its body. getHeaders merges the SignedUrl's extra
 * parameters into the request headers and records any Content-Encoding among them in
 * contentEncoding. convertHeaders later writes that value into the response header map, so it
 * stays null unless getHeaders ran first with such a parameter. fetch runs execute and turns a 304
 * into a response with no body; toResponse builds the 200 form.
 */
package app.bridge;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ResourceRequest extends BaseRequest {
    /**
     * Set only in getHeaders and read only in convertHeaders.
     */
    public String contentEncoding = null;
    public final SignedUrl request;

    public static final class ResourceResponse {
        public byte[] body;
        public final HttpResponse response;

        public ResourceResponse(HttpResponse httpResponse) {
            this.response = httpResponse;
        }

        public ResourceResponse(HttpResponse httpResponse, byte[] body) {
            this.response = httpResponse;
            this.body = body;
        }
    }

    public ResourceRequest(Context context, SignedUrl signedUrl) {
        super(context, signedUrl);
        this.request = signedUrl;
        this.streaming = true;
        this.cacheable = false;
    }

    /**
     * Matches the name exactly, case included. Returns null for a null map or a missing name.
     * Values are joined with commas, so ["a","b"] gives "a,b"; a single value is returned alone,
     * and an empty list gives "".
     */
    public static String getHeaderValue(String name, Map map) {
        if (map == null) {
            return null;
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() != null && ((String) entry.getKey()).equals(name)) {
                List<String> list = (List) entry.getValue();
                StringBuilder sb = new StringBuilder();
                int i = 0;
                if (list.size() == 1) {
                    sb.append(list.get(0));
                } else {
                    for (String value : list) {
                        sb.append(value);
                        int next = i + 1;
                        if (next != list.size()) {
                            sb.append(",");
                        }
                        i = next;
                    }
                }
                return sb.toString();
            }
        }
        return null;
    }

    /**
     * Copies each header whose key is not null and not exactly "Content-Type", joining multiple
     * values with commas as getHeaderValue does.
     */
    public final HashMap convertHeaders(Map map) {
        HashMap headers = new HashMap();
        if (map != null) {
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (entry.getKey() != null && (entry.getKey() == null || !((String) entry.getKey()).equals("Content-Type"))) {
                    List<String> list = (List) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    int i = 0;
                    if (list.size() == 1) {
                        sb.append(list.get(0));
                    } else {
                        for (String value : list) {
                            sb.append(value);
                            int next = i + 1;
                            if (next != list.size()) {
                                sb.append(",");
                            }
                            i = next;
                        }
                    }
                    headers.put(entry.getKey(), sb.toString());
                }
            }
        }
        // This overwrites any Content-Encoding the server sent, possibly with null, which HashMap
        // allows.
        headers.put("Content-Encoding", this.contentEncoding);
        // For URLs containing either substring, gzip replaces whatever contentEncoding held.
        if (getUrl().contains("vdata") || getUrl().contains("webapi.amap.com/maps")) {
            headers.put("Content-Encoding", "gzip");
        }
        return headers;
    }

    /**
     * Returns null when fetchUrl is null or on most failures. A NoResponseException is logged and
     * rethrown. An HttpStatusException whose getStatus() is 304 becomes a response without a body.
     */
    public final ResourceResponse fetch() throws NoResponseException {
        // fetchUrl is inherited and never set here.
        if (this.fetchUrl != null) {
            Exception exception;
            try {
                return (ResourceResponse) execute();
            } catch (HttpStatusException e) {
                exception = e;
                // Any status other than 304 falls through to the logging below and returns null.
                if (HttpURLConnection.HTTP_NOT_MODIFIED == e.getStatus()) {
                    HashMap responseHeaders = convertHeaders(e.getHeaders());
                    String contentType = getHeaderValue("Content-Type", e.getHeaders());
                    String encoding = getHeaderValue("Content-Encoding", e.getHeaders());
                    // No body stream is attached; content type and encoding come from the
                    // exception's headers.
                    HttpResponse httpResponse = new HttpResponse(contentType, null, encoding);
                    httpResponse.setResponseHeaders(responseHeaders);
                    // The 304 status and the reason come from the exception, while the header map
                    // is built by convertHeaders, so it carries no Content-Type.
                    httpResponse.statusCode = e.getStatus();
                    httpResponse.reasonPhrase = e.getReason();
                    return new ResourceResponse(httpResponse);
                }
            } catch (NoResponseException e) {
                Logger.logException(e);
                // Logged first, then rethrown so the caller can tell no response apart from the
                // null returned for other failures.
                throw e;
            } catch (Exception e) {
                exception = e;
            }
            Logger.logException(exception);
            return null;
        }
        return null;
    }

    @Override
    public final Map<String, String> getHeaders() {
        String version;
        SdkInfo sdkInfo = Logger.getSdkInfo();
        if (sdkInfo != null) {
            version = sdkInfo.version;
        } else {
            version = null;
        }
        Hashtable<String, String> headers = new Hashtable<>(16);
        headers.put("User-Agent", AgentConfig.userAgent);
        headers.put("Accept-Encoding", "gzip");
        headers.put("platinfo", String.format(Locale.US, "platform=Android&sdkversion=%s&product=%s", version, "3dmap-lite"));
        headers.put("X-INFO", SignUtil.getXInfo(this.context));
        headers.put("key", DeviceInfo.getApiKey(this.context));
        headers.put("logversion", "2.1");
        // Extra parameters are put after the built headers, so one named "key" replaces the API
        // key. Entries with a null name or value are skipped.
        Map<String, String> extraParams = this.request.extraParams;
        if (extraParams != null) {
            for (String name : extraParams.keySet()) {
                String value = extraParams.get(name);
                if (!(name == null || value == null)) {
                    headers.put(name, value);
                    // The name test is substring-based, so any name containing "Content-Encoding"
                    // counts; with several, the last in keySet order wins.
                    if (name.contains("Content-Encoding")) {
                        this.contentEncoding = extraParams.get(name);
                    }
                }
            }
        }
        return headers;
    }

    @Override
    public final String getUrl() {
        return this.request.url.toString();
    }

    @Override
    public final Object parseResponse(byte[] bytes) {
        // Always null; the body is handled in toResponse.
        return null;
    }

    @Override
    public final Object toResponse(RawResponse rawResponse) {
        HttpResponse httpResponse;
        if (rawResponse != null) {
            try {
                HashMap responseHeaders = convertHeaders(rawResponse.headers);
                String contentType = getHeaderValue("Content-Type", rawResponse.headers);
                String encoding = getHeaderValue("Content-Encoding", rawResponse.headers);
                httpResponse = new HttpResponse(contentType, new ByteArrayInputStream(rawResponse.body), encoding);
                httpResponse.setResponseHeaders(responseHeaders);
                httpResponse.statusCode = HttpURLConnection.HTTP_OK;
                httpResponse.reasonPhrase = "OK";
                return new ResourceResponse(httpResponse, rawResponse.body);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return null;
    }
}
