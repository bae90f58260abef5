/*
 * An encoder with no inner step whose transform returns the same array it gets.
 */
package app.bridge;

/** Stores records as they are. */
public final class PlainEncoder extends LogEncoder {
    public PlainEncoder() {
        super(null);
    }

    @Override
    protected byte[] transform(byte[] data) {
        return data;
    }
}
