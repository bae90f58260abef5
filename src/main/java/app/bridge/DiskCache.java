/*
 * Holds the limits and running totals for a cache directory: a 100 MB byte cap, a 100-file cap,
 * atomic size and count counters, and a synchronized, insertion-ordered map of file sizes.
 * Construction queues a CacheScanTask for the directory.
 */
package app.bridge;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class DiskCache {

    public final File cacheDir;
    public final long maxSize;
    public final int maxCount;
    public final AtomicLong totalSize;
    public final AtomicInteger fileCount;
    public final Map<File, Long> fileSizes = Collections.synchronizedMap(new LinkedHashMap<>());

    /**
     * Needs a url of at least three characters, or substring throws. Those three are kept as text
     * and the rest is hashed, so two urls that differ only after the third character usually get
     * different names.
     */
    public static String cacheFileName(String url) {
        return "cdu_" + url.substring(0, 3) + url.substring(3).hashCode();
    }

    public DiskCache(File cacheDir) {
        this.maxSize = 100 * 1024 * 1024;
        // 磁盘限制 100MB
        this.maxCount = 100;
        // 最大文件数量
        this.totalSize = new AtomicLong(0);
        this.fileCount = new AtomicInteger(0);
        this.cacheDir = cacheDir;

        TaskExecutor.getInstance().execute(new CacheScanTask(this, cacheDir));
    }
}
