/*
 * Encoders nest: new OuterEncoder(new MiddleEncoder(null)).encode(d) first appends the CRC, then
 * prefixes the length of the CRC'd record.
 */
package app.bridge;

/** One step of a record's encoding; the inner step runs first. */
public abstract class LogEncoder {
    private final LogEncoder inner;

    protected LogEncoder(LogEncoder inner) {
        this.inner = inner;
    }

    public final byte[] encode(byte[] data) {
        return transform(inner != null ? inner.encode(data) : data);
    }

    protected abstract byte[] transform(byte[] data);
}
