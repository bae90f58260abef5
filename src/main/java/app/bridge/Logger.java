/*
 * Static logging helpers under one Android log tag, plus a fixed SdkInfo describing this SDK and a
 * dotted-version comparison. error and logError both forward to logException, which writes the
 * stack trace at error level.
 */
package app.bridge;

import android.util.Log;

import java.io.Closeable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Logger {
    private static final String TAG = "amap-bridge";
    private static final SdkInfo SDK_INFO = new SdkInfo("3dmap-lite", "1.0.0", "lite",
            new String[] {"com.amap.api.maps", "com.autonavi.amap", "app.bridge"});
    /** When a timed phase started, by the stat name it is reported under. */
    public static final Map<String, Long> startTimes = new ConcurrentHashMap<>();

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void logException(Throwable t) {
        Log.e(TAG, "error", t);
    }

    public static void error(Throwable t) {
        logException(t);
    }

    public static void logError(Throwable t) {
        logException(t);
    }

    /**
     * Swallows any failure from close, runtime errors included; null is ignored.
     */
    public static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Throwable ignored) {
        }
    }

    public static SdkInfo getSdkInfo() {
        return SDK_INFO;
    }

    /**
     * Compares dotted versions part by part as numbers: above 0 when version is newer than other
     * (or other is missing), 0 when equal, below 0 when older.
     */
    public static int compareVersions(String version, String other) {
        // A missing other counts as older, e.g. compareVersions("1.0", null) and
        // compareVersions("1.0", "") both give 1.
        if (other == null || other.isEmpty()) return 1;
        String[] a = version.split("\\."), b = other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // The shorter version is padded with 0, so "1.2" equals "1.2.0"; "1.10" beats "1.9"
            // because 10 > 9 as numbers.
            int x = i < a.length ? parse(a[i]) : 0, y = i < b.length ? parse(b[i]) : 0;
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // A non-numeric part such as "rc1" counts as 0.
            return 0;
        }
    }
}
