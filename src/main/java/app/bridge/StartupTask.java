/*
 * A background task that runs Bootstrap.init, ignoring any failure, and then calls DeviceUtil's
 * device and network caching methods with the stored context.
 */
package app.bridge;

import android.content.Context;

public final class StartupTask extends BackgroundTask {
    public final Context context;

    public StartupTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            Bootstrap.init();
        } catch (Throwable ignored) {
        }
        Context c = context;
        DeviceUtil.cacheDeviceInfo(c);
        DeviceUtil.cacheNetworkInfo(c);
    }
}
