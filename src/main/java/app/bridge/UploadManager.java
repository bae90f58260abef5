/*
 * Queues statistics records for storage on the shared TaskExecutor. submitItem and submitBatch
 * wrap one record or a non-empty list in an UploadTask. When that task runs, it serializes the
 * records and hands the bytes to uploadBytes, which writes them to the log store under log key
 * "e". Mode 3, reachable only through the int constructor, instead fills in the upload settings
 * and calls LogStore.upload. Modes 1 and 2 hold the UploadManager class lock while writing, which
 * is the same lock the synchronized submit methods take.
 */
package app.bridge;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class UploadManager {
    /**
     * Both fields are read only when mode 3 builds its SizeTrigger, where updateLimitKb is
     * multiplied by 1024, so 20 becomes 20480.
     */
    public static boolean updateLimited;
    public static int updateLimitKb;

    public static synchronized void submitItem(StatRecord item, Context context) {
        TaskExecutor.getInstance().execute(new UploadTask(context, item));
    }

    public static void uploadBytes(Context context, byte[] bytes) {
        LogConfig config = LogConfigFactory.create();
        LogConfigFactory.configure(context, config, "e", 1000, 307200, "2");
        // PlainEncoder is the fallback when configure leaves no encoder set.
        if (config.encoder == null) {
            config.encoder = new PlainEncoder();
        }
        // The file name is a random number from 0 to 99 followed by System.nanoTime(); for
        // example, 42 and 987654321 give "42987654321".
        String randomPart = Integer.toString(new Random().nextInt(100));
        String timePart = Long.toString(System.nanoTime());
        String fileName = randomPart + timePart;
        try {
            LogStore.write(fileName, bytes, config);
        } catch (Throwable e) {
            ErrorLogger.log("stm", "wts", e);
        }
    }

    /**
     * A null or empty list queues nothing, and any failure while queueing is swallowed.
     */
    public static synchronized void submitBatch(Context context, ArrayList<StatRecord> items) {
        try {
            if (items != null) {
                if (items.size() != 0) {
                    TaskExecutor.getInstance().execute(new UploadTask(context, items));
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Mode 1 carries one record and mode 2 a list; for any mode other than 1, 2 or 3, run does
     * nothing.
     */
    public static final class UploadTask extends BackgroundTask {
        public StatRecord item;
        public final Context context;
        public final int mode;
        public List<StatRecord> items;

        public UploadTask(Context context, StatRecord item) {
            this(context, 1);
            this.item = item;
        }

        public UploadTask(Context context, ArrayList<StatRecord> items) {
            this(context, 2);
            this.items = items;
        }

        public UploadTask(Context context, int mode) {
            this.context = context;
            this.mode = mode;
        }

        @Override
        public final void run() {
            // Mode 1 returns without logging when the context or the record is null.
            if (mode == 1) {
                try {
                    if (context != null && item != null) {
                        synchronized (UploadManager.class) {
                            Context ctx = context;
                            if (ctx != null) {
                                StatRecord record = item;
                                if (record != null) {
                                    uploadBytes(ctx, record.toBytes());
                                }
                            }
                        }
                        return;
                    }
                } catch (Throwable e) {
                    ErrorLogger.log("stm", "as", e);
                }
                return;
            }
            if (mode == 2) {
                try {
                    synchronized (UploadManager.class) {
                        if (items != null && context != null) {
                            // Null records are skipped. If a record fails to serialize, bytes
                            // stays the empty array, so uploadBytes is still called, with zero
                            // bytes.
                            byte[] bytes = new byte[0];
                            ByteArrayOutputStream baos = null;
                            try {
                                baos = new ByteArrayOutputStream();
                                for (StatRecord record : items) {
                                    if (record != null) {
                                        baos.write(record.toBytes());
                                    }
                                }
                                bytes = baos.toByteArray();
                            } catch (Throwable e) {
                                ErrorLogger.log("stm", "aStB", e);
                            } finally {
                                if (baos != null) {
                                    try {
                                        baos.close();
                                    } catch (Throwable e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                            uploadBytes(context, bytes);
                        }
                    }
                } catch (Throwable e) {
                    ErrorLogger.log("stm", "apb", e);
                }
                return;
            }
            if (mode != 3) {
                return;
            }
            try {
                if (context == null) {
                    return;
                }
                LogConfig config = LogConfigFactory.create();
                LogConfigFactory.configure(context, config, "e", 1000, 307200, "2");
                // Each setting is filled in only if configure left it unset, except interval,
                // which is always forced to 3600000 ms before the trigger is built so the trigger
                // uses it.
                if (config.uploader == null) {
                    config.uploader = new LogUploader(
                            new ContextUploadStep(context, new MiddleUploadStep(new InnerUploadStep(new BaseUploadStep()))));
                }
                config.interval = 3600000;
                if (TextUtils.isEmpty(config.triggerKey)) {
                    config.triggerKey = "cKey";
                }
                // The default trigger nests an hourly IntervalTrigger around a StorageTrigger on
                // the config directory and a SizeTrigger that uses the update limit fields.
                if (config.trigger == null) {
                    config.trigger = new IntervalTrigger(context, config.interval, config.triggerKey,
                            new StorageTrigger(config.directory,
                                    new SizeTrigger(context, updateLimited, 20480, 20480, "staticUpdate", updateLimitKb * 1024)));
                }
                LogStore.upload(config);
            } catch (Throwable e) {
                ErrorLogger.log("stm", "usd", e);
            }
        }
    }
}
