/*
 * Keeps the ByteBuffer it was given as a reference, not a copy.
 */
package app.bridge;

import java.nio.ByteBuffer;

/** Writes into a LittleEndianBuffer's buffer. */
public final class BufferWriter {
    public final ByteBuffer buffer;

    public BufferWriter(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
