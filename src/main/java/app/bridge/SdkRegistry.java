/*
 * A shared synchronized list of SDK descriptions, and a test whether a line contains any of the
 * given prefixes.
 */
package app.bridge;

import java.util.Vector;

/** The SDKs whose code an ANR trace is searched for. */
public final class SdkRegistry {
    public static final Vector<SdkInfo> sdks = new Vector<>();

    public static boolean matches(String line, String[] prefixes) {
        // Null line or prefixes, or no match, give false; null entries in the array are skipped.
        if (line == null || prefixes == null) return false;
        for (String p : prefixes) if (p != null && line.contains(p)) return true;
        return false;
    }
}
