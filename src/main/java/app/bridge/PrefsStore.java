/*
 * Reads any type of stored value through getAll, so the caller casts the result; def is used only
 * when nothing is stored.
 */
package app.bridge;

import android.content.Context;

public final class PrefsStore {
    /** The value stored under key in the preferences file, or def when there is none. */
    public static Object get(Context context, String file, String key, Object def) {
        Object value = context.getSharedPreferences(file, Context.MODE_PRIVATE).getAll().get(key);
        return value != null ? value : def;
    }
}
