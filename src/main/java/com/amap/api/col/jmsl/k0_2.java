package com.amap.api.col.jmsl;

import app.bridge.TaskExecutor;

/** The task runner as some callers name it; the work is TaskExecutor's. */
public final class k0_2 {
    public static final k0_2 d = new k0_2();

    public void a(Runnable task) {
        TaskExecutor.getInstance().execute(task);
    }
}
