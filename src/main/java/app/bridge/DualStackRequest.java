/*
 * Builds a fixed-URL request whose headers identify the client and whose signed parameters carry
 * the API key, a timestamp and a signature over that key. getDualStackUrl gives a host-prefixed
 * form of the same address, and parseResponse wraps raw response bytes without reading them.
 */
package app.bridge;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

public final class DualStackRequest extends BaseRequest {
    public DualStackRequest(Context context, String url) {
        super(context, url);
        this.url = url;
        this.cacheable = false;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // A missing SdkInfo leaves version null, and String.format prints it as "null", so
        // platinfo then reads "sdkversion=null".
        String version;
        String xInfo = null;
        SdkInfo sdkInfo = Logger.getSdkInfo();
        if (sdkInfo != null) {
            version = sdkInfo.version;
        } else {
            version = null;
        }
        // Hashtable rejects null values. User-Agent and key are put without checks, so a null from
        // either ends the call with NullPointerException.
        Hashtable<String, String> headers = new Hashtable<>(16);
        headers.put("User-Agent", AgentConfig.userAgent);
        headers.put("Accept-Encoding", "gzip");
        headers.put("platinfo", String.format(Locale.US, "platform=Android&sdkversion=%s&product=%s", version, "3dmap-lite"));
        Context context = this.context;
        // Any Throwable while building x-INFO is reported and swallowed, so the other headers are
        // still returned.
        try {
            SignUtil.InfoParams infoParams = new SignUtil.InfoParams();
            infoParams.appName = DeviceInfo.getAppName(context);
            infoParams.appVersion = DeviceInfo.getAppVersion(context);
            xInfo = EncodeUtil.encode(SignUtil.buildInfo(infoParams));
        } catch (Throwable th) {
            CrashReporter.report("CI", "IX", th);
        }
        // A Hashtable takes no null, so a failed build leaves the header out.
        if (xInfo != null) {
            headers.put("x-INFO", xInfo);
        }
        headers.put("key", DeviceInfo.getApiKey(this.context));
        headers.put("logversion", "2.1");
        return headers;
    }

    @Override
    public final String getDualStackUrl() {
        // Null or empty addresses are returned as they are.
        String address = this.url;
        if (!TextUtils.isEmpty(address)) {
            try {
                // Prefix the host with "dualstack-" unless it already has it
                Uri uri = Uri.parse(address);
                // A URL with no authority gives null here; the resulting exception is caught and
                // the unprefixed address is returned. An authority "h" becomes "dualstack-h", with
                // scheme, path and query kept.
                if (!uri.getAuthority().startsWith("dualstack-")) {
                    address = uri.buildUpon().authority("dualstack-" + uri.getAuthority()).build().toString();
                }
            } catch (Throwable ignored) {
            }
        }
        return address;
    }

    @Override
    public final Map<String, String> getSignedParams() {
        Hashtable<String, String> params = new Hashtable<>(16);
        params.put("key", DeviceInfo.getApiKey(this.context));
        String timestamp = SignUtil.getTimestamp();
        // Only the key is in the signed query string; ts and scode are added after signing, so
        // they are not part of what is signed.
        String signature = SignUtil.sign(this.context, timestamp, ParamEncoder.toQueryString(params));
        params.put("ts", timestamp);
        params.put("scode", signature);
        return params;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final Object parseResponse(byte[] bytes) {
        ResponseData responseData;
        // Null bytes give a null result. Otherwise the bytes are kept as given and name stays
        // null.
        if (bytes == null) {
            responseData = null;
        } else {
            responseData = new ResponseData();
            responseData.data = bytes;
        }
        return responseData;
    }

    public static final class ResponseData {
        public byte[] data;
        public String name;
    }
}
