/*
 * Forwards error reports to a static ErrorLogger, passing 1 as the first argument. When no logger
 * is set, log drops the message. New instances start enabled.
 */
package app.bridge;

public class LogHelper {

    public static ErrorLogger logger;

    public boolean enabled;
    public Thread.UncaughtExceptionHandler uncaughtHandler;

    public static void log(String tag, String message, Throwable err) {
        ErrorLogger log = LogHelper.logger;
        if (log != null) {
            log.report(1, tag, message, err);
        }
    }

    public LogHelper() {
        this.enabled = true;
    }
}
