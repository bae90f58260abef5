/*
 * Derives a log file name as the lowercase hex MD5 of the event text, so equal texts always map to
 * the same 32-character name.
 */
package util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class LogNames {
    /** A log file name from the event's text (MD5 hex), so the same event is stored once. */
    public static String nameFor(String detail) {
        try {
            // String.valueOf turns null into "null", so a null detail names the same file as that
            // text.
            byte[] d = MessageDigest.getInstance("MD5").digest(String.valueOf(detail).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // %02x keeps the leading zero of small bytes, so each byte gives exactly two digits.
            for (byte b : d) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
