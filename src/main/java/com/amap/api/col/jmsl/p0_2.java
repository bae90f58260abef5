package com.amap.api.col.jmsl;

import android.content.Context;

import app.bridge.DeviceInfo;
import app.bridge.MapDelegate;
import app.bridge.StartupTask;

/** Start-up work of a new map off the main thread: SDK registration, app and device facts. */
public final class p0_2 extends Thread {
    private final Context context;

    public p0_2(Context context, MapDelegate mapDelegate) {
        this.context = context;
    }

    @Override
    public void run() {
        DeviceInfo.load(context);
        new StartupTask(context).run();
    }
}
