/*
 * Resolves a resource URL to bytes plus MIME type and encoding by checking, in order, the
 * in-memory map, a copy under the app cache directory, and the bundled assets. loadResource only
 * reads the map, under the instance lock, and builds a new entry for each disk or asset hit. It
 * returns null when no source yields bytes.
 */
package app.bridge;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public final class ResourceCache {
    public final HashMap<String, CacheEntry> resourceCache = new HashMap<>();
    public final Context context;
    public final String cacheDir;
    public final String assetDir;

    public ResourceCache(Context context) {
        this.cacheDir = context.getCacheDir() + File.separator + "amap_web_res";
        this.assetDir = "map_assets";
        this.context = context;
    }

    public final CacheEntry loadResource(String url, String path, String mimeType, String encoding) {
        byte[] data;
        if (url == null) {
            return null;
        }
        // Stripping the asset URL prefix lets asset URLs and relative paths share one key.
        String key = url.replace("file:///android_asset/", "");
        synchronized (this) {
            // containsKey and get run under one lock, so a key mapped to null also returns at
            // once, with null.
            if (this.resourceCache.containsKey(key)) {
                return this.resourceCache.get(key);
            }
        }
        // Keys containing this marker are served from the map only; when absent, null is returned
        // and no file or asset is read.
        if (key.contains("localhost_amap_bimap")) {
            synchronized (this) {
                return this.resourceCache.get(key);
            }
        }
        // Defaults apply only when both are null; if either is given, both stay as passed. The
        // "png" test runs first, so a key containing both "png" and "/maps" gets image/png. Either
        // match sets gzip; anything else gets empty strings.
        if (mimeType == null && encoding == null) {
            if (key.contains("png")) {
                mimeType = "image/png";
            } else if (key.contains("/maps")) {
                mimeType = "application/javascript;charset=utf-8";
            } else {
                mimeType = "";
            }
            if (key.contains("png") || key.contains("/maps")) {
                encoding = "gzip";
            } else {
                encoding = "";
            }
        }
        if (path == null) {
            try {
                // A key without a scheme, such as a bare asset path, throws here and leaves path
                // null, which concatenation below turns into the text "null".
                path = new URL(key).getPath();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                path = null;
            }
        }

        // The replace collapses the doubled separator from a leading slash in path: cacheDir + "/"
        // + "/a/b.png" becomes cacheDir + "/a/b.png".
        String cachePath = (this.cacheDir + File.separator + path).replace("//", "/");
        File file = new File(cachePath);
        if (!file.exists()) {
            data = null;
        } else {
            ByteArrayOutputStream byteArrayOutputStream = null;
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                byteArrayOutputStream = new ByteArrayOutputStream();
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                data = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                ErrorLogger.logError("FileUtil", "readFileContents", th);
                Logger.logException(th);
                data = null;
            } finally {
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (Throwable ignored) {
                    }
                }
                Logger.closeQuietly(fileInputStream);
            }
        }
        // Fall back to the bundled assets when the cache has no copy
        if (data == null) {
            String assetPath = (this.assetDir + File.separator + path).replace("//", "/");
            AssetManager assets = this.context.getAssets();
            InputStream inputStream = null;
            try {
                inputStream = assets.open(assetPath);
                // available() is taken as the whole asset size; a zero leaves data null and the
                // method returns null.
                int available = inputStream.available();
                if (available != 0) {
                    data = new byte[available];
                    int offset = 0;
                    while (offset < available) {
                        offset += inputStream.read(data, offset, available - offset);
                    }
                }
            } catch (IOException | OutOfMemoryError ignored) {
                data = null;
            } finally {
                Logger.closeQuietly(inputStream);
            }
        }
        if (data != null) {
            return new CacheEntry(data, mimeType, encoding);
        }
        return null;
    }

    /**
     * Being a non-static inner class, each entry holds a reference to its ResourceCache and is
     * created through one. The constructor overwrites both field defaults, null arguments
     * included.
     */
    public class CacheEntry {
        public final byte[] data;
        public String mimeType = "";
        public String encoding = "utf-8";

        public CacheEntry(byte[] data, String mimeType, String encoding) {
            this.data = data;
            this.mimeType = mimeType;
            this.encoding = encoding;
        }
    }

    public final class PngCacheEntry extends CacheEntry {
        public PngCacheEntry(byte[] data) {
            // Fixed to image/png with an empty encoding, whatever the bytes are.
            super(data, "image/png", "");
        }
    }
}
