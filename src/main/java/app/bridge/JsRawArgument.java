/*
 * Holds a fragment of JS source; toString returns it unchanged, so string concatenation yields the
 * raw text.
 */
package app.bridge;

/** JS source text that JsBridge puts into a call as it is, unquoted. */
public final class JsRawArgument {
    public final String source;

    public JsRawArgument(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return source;
    }
}
