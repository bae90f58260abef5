/*
 * Just forwards to ErrorLogger.log, which prints the error and may queue it for upload.
 */
package app.bridge;

public final class CrashReporter {
    public static void report(String where, String what, Throwable t) {
        ErrorLogger.log(where, what, t);
    }
}
