package app.bridge;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

/**
 * Request on a raw URL string that is never cached.
 */
public final class DualStackRequest extends BaseRequest {
    public DualStackRequest(Context context, String url) {
        super(context, url);
        this.url = url;
        this.cacheable = false;
    }

    @Override
    public final Map<String, String> getHeaders() {
        String version;
        String xInfo = null;
        SdkInfo sdkInfo = Logger.getSdkInfo();
        if (sdkInfo != null) {
            version = sdkInfo.version;
        } else {
            version = null;
        }
        Hashtable<String, String> hashtable = new Hashtable<>(16);
        hashtable.put("User-Agent", AgentConfig.userAgent);
        hashtable.put("Accept-Encoding", "gzip");
        // %s formats a null version as "null" rather than leaving it empty.
        hashtable.put("platinfo", String.format(Locale.US, "platform=Android&sdkversion=%s&product=%s", version, "3dmap-lite"));
        Context context = this.context;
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
            hashtable.put("x-INFO", xInfo);
        }
        hashtable.put("key", DeviceInfo.getApiKey(this.context));
        hashtable.put("logversion", "2.1");
        return hashtable;
    }

    @Override
    public final String getDualStackUrl() {
        String str = this.url;
        if (!TextUtils.isEmpty(str)) {
            try {
                // Prefix the host with "dualstack-" unless it already has it
                Uri parse = Uri.parse(str);
                if (!parse.getAuthority().startsWith("dualstack-")) {
                    str = parse.buildUpon().authority("dualstack-" + parse.getAuthority()).build().toString();
                }
            } catch (Throwable ignored) {
            }
        }
        return str;
    }

    @Override
    public final Map<String, String> getSignedParams() {
        Hashtable<String, String> hashtable = new Hashtable<>(16);
        hashtable.put("key", DeviceInfo.getApiKey(this.context));
        String timestamp = SignUtil.getTimestamp();
        // The signature covers only the key-only query string; ts and scode are added afterwards,
        // so adding them earlier would change what is signed.
        String signature = SignUtil.sign(this.context, timestamp, ParamEncoder.toQueryString(hashtable));
        hashtable.put("ts", timestamp);
        hashtable.put("scode", signature);
        return hashtable;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final Object parseResponse(byte[] bytes) {
        ResponseData responseData;
        // Null bytes give a null result; name is never set here.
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
