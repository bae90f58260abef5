/*
 * A Runnable base whose subclasses must each supply their own run.
 */
package app.bridge;

/** Work that TaskExecutor runs off the main thread. */
public abstract class BackgroundTask implements Runnable {
    @Override
    public abstract void run();
}
