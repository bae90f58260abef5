/*
 * Counts bytes uploaded per day in the bridge_upload preferences under key plus the date, and lets
 * an upload start only if one more batch stays within the daily limit. A new day gives a new
 * preference key, so the count restarts at 0.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

/**
 * When limited, a day's uploads stay under dailyLimit bytes: an upload may start while the bytes
 * sent today plus one batch (wifiBatch on Wi-Fi, mobileBatch otherwise) fit. Unlimited: always.
 */
public final class SizeTrigger extends UploadTrigger {
    private final Context context;
    private final boolean limited;
    private final int wifiBatch;
    private final int mobileBatch;
    private final String key;
    private final int dailyLimit;

    public SizeTrigger(Context context, boolean limited, int wifiBatch, int mobileBatch, String key, int dailyLimit) {
        super(null);
        this.context = context;
        this.limited = limited;
        this.wifiBatch = wifiBatch;
        this.mobileBatch = mobileBatch;
        this.key = key;
        this.dailyLimit = dailyLimit;
    }

    @Override
    protected boolean ready() {
        if (!limited) return true;
        // Any network type other than TYPE_WIFI uses mobileBatch.
        int batch = DeviceUtil.getActiveNetworkType(context) == ConnectivityManager.TYPE_WIFI ? wifiBatch : mobileBatch;
        // With dailyLimit 1000000, 900000 sent today and mobileBatch 200000, 1100000 exceeds the
        // limit and the upload waits.
        return sentToday() + batch <= dailyLimit;
    }

    @Override
    protected void uploaded(int bytes) {
        // Adds the bytes to today's count; limited is not checked here.
        prefs().edit().putLong(key + today(), sentToday() + bytes).apply();
    }

    private long sentToday() {
        return prefs().getLong(key + today(), 0L);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("bridge_upload", Context.MODE_PRIVATE);
    }

    private static String today() {
        // Formatted in the default time zone, so the day turns at local midnight.
        return ParamEncoder.formatTime(System.currentTimeMillis(), "yyyyMMdd");
    }
}
