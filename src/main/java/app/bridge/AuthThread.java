/*
 * Runs a new map's one-time start-up on its own thread. It first caches the app's key, name and
 * version, then runs StartupTask with the same context.
 */
package app.bridge;

import android.content.Context;

/** Start-up work of a new map off the main thread: SDK registration, app and device facts. */
public final class AuthThread extends Thread {
    private final Context context;

    public AuthThread(Context context, MapDelegate mapDelegate) {
        this.context = context;
    }

    @Override
    public void run() {
        DeviceInfo.load(context);
        new StartupTask(context).run();
    }
}
