/*
 * Base class owning a fixed-size heap ByteBuffer, set to little-endian order before the
 * BufferWriter that wraps it is created.
 */
package app.bridge;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class LittleEndianBuffer {

    public final ByteBuffer buffer;
    public final BufferWriter writer;

    public LittleEndianBuffer(int initialSize) {
        this.buffer = ByteBuffer.allocate(initialSize);
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.writer = new BufferWriter(this.buffer);
    }
}
