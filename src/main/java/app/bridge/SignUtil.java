/*
 * Builds the pieces a signed request carries: an X-INFO string describing the app and device, a
 * millisecond timestamp, and an scode digest. sign and getTimestamp only delegate to createScode
 * and createTimestamp. The timestamp passed to createScode has to be the one sent with the
 * request, since the digest covers it.
 */
package app.bridge;

import android.content.Context;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Request signing: a timestamp and an scode over the app, the time and the parameters. */
public final class SignUtil {
    public static final class InfoParams {
        public String appName;
        public String appVersion;
    }

    /** The client description sent (encoded) as the X-INFO header. */
    public static String buildInfo(InfoParams params) {
        // Values are joined unencoded, e.g.
        // appname=Demo&appversion=2.0&os=android&osver=33&model=...; encoding happens in getXInfo.
        return "appname=" + params.appName + "&appversion=" + params.appVersion
                + "&os=android&osver=" + Build.VERSION.SDK_INT + "&model=" + Build.MODEL
                + "&sdkversion=" + Logger.getSdkInfo().version;
    }

    public static String getXInfo(Context context) {
        InfoParams params = new InfoParams();
        params.appName = DeviceInfo.getAppName(context);
        params.appVersion = DeviceInfo.getAppVersion(context);
        return EncodeUtil.encode(buildInfo(params));
    }

    public static String createTimestamp() {
        return Long.toString(System.currentTimeMillis());
    }

    public static String getTimestamp() {
        return createTimestamp();
    }

    /** SHA-256 (hex) of package name, key, timestamp and parameters, joined with ':'. */
    public static String createScode(Context context, String timestamp, String params) {
        // For package p, key k, time t and params q the digested text is "p:k:t:q".
        String text = context.getPackageName() + ":" + DeviceInfo.getApiKey(context) + ":" + timestamp + ":" + params;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // Each byte gives two lowercase hex digits, so the scode is always 64 characters.
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            // Every Java platform must provide SHA-256, so this is not expected.
            throw new IllegalStateException(e);
        }
    }

    public static String sign(Context context, String timestamp, String params) {
        return createScode(context, timestamp, params);
    }
}
