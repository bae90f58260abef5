/*
 * Checked, so callers must handle it; the underlying failure travels as its cause.
 */
package app.bridge;

/** A request that got no answer (no connection, timeout, broken stream). */
public class NoResponseException extends Exception {
    public NoResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
