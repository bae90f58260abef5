/*
 * One shared name for UTF-8, so the text encoding is chosen in one place.
 */
package app.bridge;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
}
