/*
 * A public mutable base URL; LogUploader appends paths that begin with a slash.
 */
package app.bridge;

/** Where the map SDK's own server calls and log uploads go: a setting, pointed at this machine. */
public final class ServerConfig {
    public static String serverUrl = "http://127.0.0.1:8080";

    public static String getServerUrl() {
        return serverUrl;
    }
}
