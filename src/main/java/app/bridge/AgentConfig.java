/*
 * userAgent is sent as the User-Agent header on each upload by InnerUploadStep.
 */
package app.bridge;

/** Settings for the map SDK's requests and logs. */
public final class AgentConfig {
    public static String userAgent = "AMAP SDK Android Map Lite";
    /** Debug output of the map bridge on or off. */
    public static boolean debugEnabled;
}
