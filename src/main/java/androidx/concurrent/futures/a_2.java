package androidx.concurrent.futures;

import android.util.SparseArray;

/** Outlined helpers: string concatenation, and the call id and result type of a packed call. */
public final class a_2 {
    public static String c(String first, String second) {
        return first + second;
    }

    public static void e(int callId, SparseArray<Object> args, int idKey, int typeKey, Class<?> resultType) {
        args.put(idKey, callId);
        args.put(typeKey, resultType);
    }
}
