/*
 * Stores each log record as its own file in the configured directory and later sends them all as
 * one body. write encodes the record first, so the size check uses the bytes actually stored.
 * upload concatenates files oldest first, deletes them only after the uploader reports success,
 * then tells the trigger the byte count. Both methods are synchronized on the class, so a write
 * cannot add a file between an upload's listing and its deletion.
 */
package app.bridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** Log records as files in the kind's directory, uploaded together and deleted once sent. */
public final class LogStore {
    /** Writes the encoded record, unless the directory is full (file count or bytes). */
    public static synchronized boolean write(String name, byte[] data, LogConfig config) throws IOException {
        File dir = new File(config.directory);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        byte[] encoded = config.encoder != null ? config.encoder.encode(data) : data;
        File[] files = dir.listFiles();
        long used = 0;
        for (File f : files) used += f.length();
        // With maxBytes 100, 90 bytes used and a 12-byte encoded record, 102 > 100 refuses it; a
        // full directory returns false rather than throwing.
        if (files.length >= config.maxFiles || used + encoded.length > config.maxBytes) return false;
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(encoded);
        }
        return true;
    }

    /** Sends all stored records in one upload when the trigger allows it; true when sent. */
    public static synchronized boolean upload(LogConfig config) throws IOException {
        if (config.trigger != null && !config.trigger.shouldUpload()) return false;
        File[] files = new File(config.directory).listFiles();
        if (files == null || files.length == 0 || config.uploader == null) return false;
        // Oldest modification time first keeps the records in write order within the body.
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (File f : files) {
            try (FileInputStream in = new FileInputStream(f)) {
                all.write(LineReader.readFully(in));
            }
        }
        byte[] body = all.toByteArray();
        // On a failed upload the files stay in place for the next attempt.
        if (!config.uploader.upload(config, body)) return false;
        for (File f : files) f.delete();
        if (config.trigger != null) config.trigger.onUploaded(body.length);
        return true;
    }
}
