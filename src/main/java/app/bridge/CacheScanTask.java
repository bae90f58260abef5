/*
 * Fills a DiskCache's size map and running totals from the files already on disk.
 */
package app.bridge;

import java.io.File;

/** Counts the files already in a disk cache's directory and their sizes. */
public final class CacheScanTask extends BackgroundTask {
    private final DiskCache cache;
    private final File dir;

    public CacheScanTask(DiskCache cache, File dir) {
        this.cache = cache;
        this.dir = dir;
    }

    @Override
    public void run() {
        File[] files = dir.listFiles();
        // listFiles gives null when the directory is missing or unreadable; the cache counts then
        // stay as they were.
        if (files == null) return;
        for (File f : files) {
            // Subdirectories are skipped, not walked.
            if (!f.isFile()) continue;
            cache.fileSizes.put(f, f.length());
            cache.totalSize.addAndGet(f.length());
            cache.fileCount.incrementAndGet();
        }
    }
}
