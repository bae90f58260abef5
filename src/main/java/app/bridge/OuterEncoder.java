/*
 * A 14-byte input becomes 18 bytes starting 00 00 00 0E; a reader takes four bytes, then that
 * many.
 */
package app.bridge;

import java.nio.ByteBuffer;

/** Puts the record's length (4 bytes, big-endian) in front, so records sent together can be split. */
public final class OuterEncoder extends LogEncoder {
    public OuterEncoder(LogEncoder inner) {
        super(inner);
    }

    @Override
    protected byte[] transform(byte[] data) {
        return ByteBuffer.allocate(data.length + 4).putInt(data.length).put(data).array();
    }
}
