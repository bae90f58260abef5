/*
 * Creates empty LogConfig objects and fills their storage fields, deriving one directory per log
 * kind under the app's private files directory.
 */
package app.bridge;

import android.content.Context;

import java.io.File;

public final class LogConfigFactory {
    public static LogConfig create() {
        return new LogConfig();
    }

    /** Log kind key lives in files/bridge_logs/key, holding at most maxFiles files and maxBytes bytes. */
    public static void configure(Context context, LogConfig config, String key, int maxFiles, int maxBytes, String version) {
        config.key = key;
        // For key "event" this gives <filesDir>/bridge_logs/event.
        config.directory = new File(new File(context.getFilesDir(), "bridge_logs"), key).getPath();
        config.maxFiles = maxFiles;
        config.maxBytes = maxBytes;
        config.version = version;
    }
}
