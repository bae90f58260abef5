/*
 * One process-wide instance owns a single-thread executor, so tasks run in submission order on one
 * daemon thread that never keeps the JVM alive on its own.
 */
package app.bridge;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs background tasks one after another on one daemon thread. */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "amap-bridge-task");
        t.setDaemon(true);
        return t;
    });

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    /** The future completes when the task (and every task queued before it) has run. */
    public Future<?> execute(Runnable task) {
        return executor.submit(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                // Any Throwable is caught and logged here, so the returned future completes
                // normally and the tasks queued after it still run.
                ErrorLogger.log("TaskExecutor", "execute", t);
            }
        });
    }
}
