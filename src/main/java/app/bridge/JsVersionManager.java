/*
 * Tracks two version strings for the JS map code, one read from the bundled assets and one from
 * the downloaded cache, and writes newly downloaded code into the cache. Each read method sets its
 * field to the trimmed file text, or to null when the file is missing or unreadable, so null means
 * no known version. store writes the code file first and version.txt second, then updates
 * fileCacheVersion, so the recorded version only changes after the data is on disk.
 */
package app.bridge;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Versions of the JS map code: the one bundled in assets (map_assets/version.txt) and the one
 * downloaded into the resource cache directory (version.txt there).
 */
public final class JsVersionManager {
    public final Context context;
    public final ResourceCache resourceCache;
    public String assetsVersion;
    public String fileCacheVersion;
    public JsDownloadTask downloadTask;

    public JsVersionManager(Context context, ResourceCache resourceCache) {
        this.context = context;
        this.resourceCache = resourceCache;
    }

    public void readFileCacheVersion() {
        try (InputStream in = new java.io.FileInputStream(new File(resourceCache.cacheDir, "version.txt"))) {
            fileCacheVersion = readAll(in);
        } catch (Exception e) {
            fileCacheVersion = null;
        }
    }

    public void readAssetsVersion() {
        try (InputStream in = context.getAssets().open(resourceCache.assetDir + "/version.txt")) {
            assetsVersion = readAll(in);
        } catch (Exception e) {
            assetsVersion = null;
        }
    }

    /** Stores downloaded code under its URL's path, where ResourceCache looks first. */
    public void store(String version, String path, byte[] data, boolean cleanFirst) throws Exception {
        File dir = new File(resourceCache.cacheDir);
        // cleanFirst wipes the whole cache directory, old version.txt included, before the new
        // file goes in; the mkdirs below recreates it.
        if (cleanFirst) deleteTree(dir);
        File file = new File(dir, path);
        // path may hold subdirectories, e.g. "js/map.js" creates cacheDir/js before writing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "version.txt"))) {
            out.write(version.getBytes(StandardCharsets.UTF_8));
        }
        fileCacheVersion = version;
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }

    private static String readAll(InputStream in) throws Exception {
        // trim drops a trailing newline, so a file holding "2.1.0\n" reads as "2.1.0".
        return new String(LineReader.readFully(in), StandardCharsets.UTF_8).trim();
    }
}
