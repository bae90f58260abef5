/*
 * A link in the UploadTrigger chain that is ready only when a directory is set and File.list gives
 * a non-empty array; a missing or unlistable directory gives null, so not ready.
 */
package app.bridge;

import java.io.File;

/** Only when the log directory holds something to send. */
public final class StorageTrigger extends UploadTrigger {
    private final String directory;

    public StorageTrigger(String directory, UploadTrigger next) {
        super(next);
        this.directory = directory;
    }

    @Override
    protected boolean ready() {
        String[] files = directory == null ? null : new File(directory).list();
        return files != null && files.length > 0;
    }
}
