/*
 * A LogEncoder step that gzips its input.
 */
package app.bridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/** Gzip-compresses the record. */
public final class InnerEncoder extends LogEncoder {
    public InnerEncoder(LogEncoder inner) {
        super(inner);
    }

    @Override
    protected byte[] transform(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the gzip stream writes its trailer, so the bytes are taken only after the try
        // block ends.
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(data);
        } catch (IOException e) {
            // An IOException here is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
