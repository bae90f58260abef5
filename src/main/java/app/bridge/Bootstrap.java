/*
 * init may run any number of times; checking contains and adding under the list's lock adds the
 * SDK info only once.
 */
package app.bridge;

/** Start-up of the map SDK: registers it so that ANR traces in its code are reported. */
public final class Bootstrap {
    public static void init() {
        SdkInfo sdk = Logger.getSdkInfo();
        synchronized (SdkRegistry.sdks) {
            if (!SdkRegistry.sdks.contains(sdk)) SdkRegistry.sdks.add(sdk);
        }
    }
}
