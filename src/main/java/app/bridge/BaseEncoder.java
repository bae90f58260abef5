/*
 * The identity step of the LogEncoder chain; it gives null as its inner encoder.
 */
package app.bridge;

/** The record's text bytes as they are; the chain starts here. */
public final class BaseEncoder extends LogEncoder {
    public BaseEncoder() {
        super(null);
    }

    @Override
    protected byte[] transform(byte[] data) {
        // Returns the same array, not a copy.
        return data;
    }
}
