/*
 * For a 10-byte record the output is 14 bytes: the data, then the low 32 bits of the CRC value
 * written as an int.
 */
package app.bridge;

import java.nio.ByteBuffer;
import java.util.zip.CRC32;

/** Appends the CRC-32 of the record (4 bytes, big-endian), so a damaged record is seen. */
public final class MiddleEncoder extends LogEncoder {
    public MiddleEncoder(LogEncoder inner) {
        super(inner);
    }

    @Override
    protected byte[] transform(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return ByteBuffer.allocate(data.length + 4).put(data).putInt((int) crc.getValue()).array();
    }
}
