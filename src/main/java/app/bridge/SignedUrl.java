/*
 * Rewrites the stored Uri into a signed request URL. withKey puts the API key into the query. sign
 * then replaces a version placeholder, collects the query's key=value pairs into a table, and
 * appends a timestamp and an scode that SignUtil computes from them. The result, or the partly
 * rewritten URL if a step throws, replaces url.
 */
package app.bridge;

import android.content.Context;
import android.net.Uri;

import java.net.URL;
import java.net.URLDecoder;
import java.util.Hashtable;
import java.util.Map;

/**
 * 为 URL 附加签名并同步写回 Uri
 *
 */
public final class SignedUrl {
    public final Context context;
    public final String apiKey;
    public Uri url;
    public final Map<String, String> extraParams;

    public final String withKey(String url) {
        String key = this.apiKey;
        if (url.contains(key)) {
            return url;
        }
        if (!url.contains("key=YOUR_AMAP_KEY")) {
            StringBuilder sb;
            String keyParam;
            if (url.contains("?")) {
                sb = new StringBuilder(url);
                keyParam = "&key=";
            } else {
                sb = new StringBuilder(url);
                keyParam = "?key=";
            }
            return sb.append(keyParam).append(key).toString();
        } else {
            // 将占位 key 替换为当前 key
            return url.replace("key=YOUR_AMAP_KEY", "key=" + key);
        }
    }

    public final void sign() {
        String finalUrl = url.toString();
        if (finalUrl == null) {
            url = Uri.parse(finalUrl);
            return;
        }
        try {
            if (finalUrl.contains("v=nativeJSVersion")) {
                finalUrl = finalUrl.replace("v=nativeJSVersion", "v=2.0");
            }

            finalUrl = this.withKey(finalUrl);
            Hashtable<String, String> signParams = new Hashtable<>(16);
            String query = new URL(finalUrl).getQuery();
            if (query != null) {
                // Only for the log init endpoint is the query percent-decoded before the pairs are
                // read.
                if (finalUrl.contains("restapi.amap.com/v3/log/init")) {
                    query = URLDecoder.decode(query, "utf-8");
                }
                // 解析 key=value 形式的参数
                String[] params = query.split("&");
                try {
                    for (String param : params) {
                        String key = null;
                        String value = null;

                        // A pair without exactly one '=' gives no entry, so a=b=c and a bare flag
                        // are left out of the signature input. A repeated key keeps its last
                        // value.
                        String[] parts = param.split("=");
                        if (parts.length == 2) {
                            key = parts[0];
                            value = parts[1];
                        }

                        if (key != null && value != null) {
                            signParams.put(key, value);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            final String signTs = SignUtil.createTimestamp();
            final String signScode = SignUtil.createScode(this.context, signTs, ParamEncoder.encode(signParams));
            // The signature fields join an existing query with &, or start a new one with ?.
            if (query != null) {
                finalUrl = finalUrl + "&ts=" + signTs + "&scode=" + signScode;
            } else {
                finalUrl = finalUrl + "?ts=" + signTs + "&scode=" + signScode;
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        url = Uri.parse(finalUrl);
    }

    public SignedUrl(Uri uri, Map<String, String> params, Context ctx, String apiKey) {
        this.context = ctx;
        this.apiKey = apiKey;
        this.url = uri;
        this.extraParams = params;
    }
}
