/*
 * Reads telephony and connectivity state through system services and keeps two volatile caches.
 * cacheDeviceInfo and cacheNetworkInfo fill them, and the getters use a cached value when there is
 * one, else read live without storing it. A missing service gives empty text or -1 instead of
 * failing.
 */
package app.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/** Device and network facts for request headers and error reports. */
public final class DeviceUtil {
    /** 0 lets requests use the system proxy; any other value connects directly. */
    public static int proxyPolicy = 0;
    /**
     * null means nothing is cached yet.
     */
    private static volatile String simInfo;
    /**
     * -1 means nothing is cached; a lookup that itself yields -1 is therefore read again on every
     * call.
     */
    private static volatile int networkType = -1;

    public static int getProxyPolicy(Context context) {
        return proxyPolicy;
    }

    public static void cacheDeviceInfo(Context context) {
        simInfo = readSimInfo(context);
    }

    public static void cacheNetworkInfo(Context context) {
        networkType = readNetworkType(context);
    }

    public static String getSimInfo(Context context) {
        // Read into a local once, so a concurrent cache write cannot change the value between the
        // check and the return.
        String s = simInfo;
        return s != null ? s : readSimInfo(context);
    }

    public static int getNetworkType(Context context) {
        int t = networkType;
        // Same single read as getSimInfo, for the same reason.
        return t != -1 ? t : readNetworkType(context);
    }

    public static String getNetworkProvider(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The operator's display name, unlike getNetworkOperator's numeric MCC+MNC code.
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    public static String getNetworkOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperator();
    }

    /** ConnectivityManager's type of the active network (1 is Wi-Fi), or -1 with none. */
    public static int getActiveNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? -1 : info.getType();
    }

    static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    private static String readSimInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Joined as operator code and SIM state number: operator "12345" with state 5 gives
        // "12345,5".
        return tm == null ? "" : tm.getSimOperator() + "," + tm.getSimState();
    }

    /** The mobile subtype of the active network (TelephonyManager's NETWORK_TYPE_*), or -1. */
    private static int readNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? -1 : info.getSubtype();
    }
}
