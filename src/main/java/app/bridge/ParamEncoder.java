/*
 * String helpers for building request text: a sorted, URL-encoded query string, time formatting
 * with a caller-given pattern in the US locale, and UTF-8 bytes.
 */
package app.bridge;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class ParamEncoder {
    /** "a=1&b=2" with keys sorted and values URL-encoded, so equal maps give equal text. */
    public static String toQueryString(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap sorts by key whatever the input order: {b=2, a="x y"} gives
        // "a=x+y&b=2".
        for (Map.Entry<String, ?> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=');
            try {
                // A null value becomes the text "null"; keys are appended without encoding.
                sb.append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException impossible) {
                // UTF-8 is always supported, so this branch is not reached.
                throw new IllegalStateException(impossible);
            }
        }
        return sb.toString();
    }

    public static String encode(Map<String, ?> params) {
        return toQueryString(params);
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
