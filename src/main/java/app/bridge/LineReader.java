/*
 * Wraps a stream in a charset-aware buffered reader whose readLine signals the end by
 * EOFException, so callers loop until the exception rather than testing for null. The static
 * readFully drains any stream into a byte array for JsVersionManager and LogStore.
 */
package app.bridge;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/** Reads lines; at the end of the stream readLine throws EOFException instead of giving null. */
public final class LineReader implements Closeable {
    private final BufferedReader reader;

    public LineReader(InputStream in, Charset charset) {
        reader = new BufferedReader(new InputStreamReader(in, charset));
    }

    public String readLine() throws IOException {
        String line = reader.readLine();
        if (line == null) throw new EOFException();
        return line;
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }

    static byte[] readFully(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Copies in 8 KB chunks until read returns -1; the stream is not closed here, so the
        // caller keeps ownership of it.
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
