/*
 * Turns text into Base64 with the platform codec; "ab" becomes "YWI=".
 */
package app.bridge;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class EncodeUtil {
    /** Base64 of the UTF-8 text, on one line, as headers need it. */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
