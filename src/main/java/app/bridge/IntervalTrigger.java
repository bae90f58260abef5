/*
 * Gates uploads by time: ready compares now with the time stored under key in the "bridge_upload"
 * preferences, and uploaded stores now.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

/** At most one upload per interval (ms) for its key; the last upload time is kept in preferences. */
public final class IntervalTrigger extends UploadTrigger {
    private final SharedPreferences prefs;
    private final long interval;
    private final String key;

    public IntervalTrigger(Context context, long interval, String key, UploadTrigger next) {
        super(next);
        this.prefs = context.getSharedPreferences("bridge_upload", Context.MODE_PRIVATE);
        this.interval = interval;
        this.key = key;
    }

    @Override
    protected boolean ready() {
        // A key that was never stored reads as 0, so the first check is ready. With an interval of
        // 86400000 ms and a last upload 1000 ms ago, the check is not ready.
        return System.currentTimeMillis() - prefs.getLong(key, 0L) >= interval;
    }

    @Override
    protected void uploaded(int bytes) {
        // The time is stored whatever the size of the upload, and apply writes it in the
        // background.
        prefs.edit().putLong(key, System.currentTimeMillis()).apply();
    }
}
