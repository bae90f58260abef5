/*
 * Runs one upload pass for a log kind: builds a config with fixed limits (1000 files, 4096000
 * bytes, log version "1"), attaches the trigger and an uploader chain, and hands it to
 * LogStore.upload.
 */
package app.bridge;

import android.content.Context;

/** Uploads the stored events of one log kind when its trigger allows. */
public final class LogUploadTask extends BackgroundTask {
    private final Context context;
    private final UploadTrigger trigger;
    private final String key;

    public LogUploadTask(Context context, UploadTrigger trigger, String key) {
        this.context = context;
        this.trigger = trigger;
        this.key = key;
    }

    @Override
    public void run() {
        LogConfig config = LogConfigFactory.create();
        LogConfigFactory.configure(context, config, key, 1000, 4096000, "1");
        config.trigger = trigger;
        config.uploader = new LogUploader(
                new ContextUploadStep(context, new MiddleUploadStep(new InnerUploadStep(new BaseUploadStep()))));
        // Any failure, runtime errors included, is logged and swallowed so the task ends normally;
        // files not yet deleted remain for a later run.
        try {
            LogStore.upload(config);
        } catch (Throwable t) {
            Logger.logException(t);
        }
    }
}
