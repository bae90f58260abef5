/*
 * log always prints. The stored event is built on a TaskExecutor thread, so callers return at
 * once; the context and detail text are captured before the hand-off.
 */
package app.bridge;

import android.content.Context;
import android.util.Log;

/**
 * Errors of the map SDK: printed to the log and, once a context is known, stored as error events
 * (log key "b") for upload.
 */
public class ErrorLogger {
    public static void log(String where, String what, Throwable t) {
        Log.e(where, what, t);
        final Context context = ContextHolder.appContext;
        // Without a throwable, only the log line is written.
        if (context == null || t == null) return;
        final String detail = what + ": " + Log.getStackTraceString(t);
        TaskExecutor.getInstance().execute(
                () -> AnrReporter.reportEvent(context, Logger.getSdkInfo(), 1, where, detail));
    }

    public static void logError(String where, String what, Throwable t) {
        log(where, what, t);
    }

    public static void report(String where, String what, Throwable t) {
        log(where, what, t);
    }

    /** Level 1 is an error; lower levels are only printed. */
    public void report(int level, String where, String what, Throwable t) {
        // Level 0 only goes to Log.w; level 2 is printed and stored just like level 1.
        if (level >= 1) log(where, what, t);
        else Log.w(where, what, t);
    }
}
