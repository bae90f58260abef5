/*
 * Reads the package's manifest meta-data, label and version once into statics. Every getter calls
 * load first, so they work in any order and from any thread.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The app's map key (manifest meta-data com.amap.api.v2.apikey), name and version, read once. */
public final class DeviceInfo {
    private static String apiKey;
    private static String appName;
    private static String appVersion;

    public static synchronized void load(Context context) {
        // apiKey is assigned last, so a non-null key means all three values are set; the lock
        // keeps a second caller from seeing a half-loaded state.
        if (apiKey != null) return;
        PackageManager pm = context.getPackageManager();
        // These defaults stay if the lookup fails: an empty key, the package name as app name and
        // an empty version.
        String key = "";
        String name = context.getPackageName();
        String version = "";
        try {
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null) key = ai.metaData.getString("com.amap.api.v2.apikey", "");
            name = String.valueOf(pm.getApplicationLabel(ai));
            version = pm.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            Logger.logException(e);
        }
        appName = name;
        // A manifest without versionName gives null, which is stored as empty text.
        appVersion = version == null ? "" : version;
        apiKey = key;
    }

    public static String getApiKey(Context context) {
        load(context);
        return apiKey;
    }

    public static String getAppName(Context context) {
        load(context);
        return appName;
    }

    public static String getAppVersion(Context context) {
        load(context);
        return appVersion;
    }
}
