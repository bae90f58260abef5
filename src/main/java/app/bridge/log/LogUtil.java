/*
 * Forwards debug messages unchanged to app.bridge.Logger.debug.
 */
package app.bridge.log;

import app.bridge.Logger;

public final class LogUtil {
    public static void debug(String message) {
        Logger.debug(message);
    }
}
