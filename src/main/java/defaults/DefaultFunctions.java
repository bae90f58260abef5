/*
 * One shared function instance that ignores its SparseArray argument, so every call yields null.
 */
package defaults;

import android.util.SparseArray;

import java.util.function.Function;

public final class DefaultFunctions {
    /** Takes a packed call when no receiver was given, and answers nothing. */
    public static final Function<SparseArray<Object>, Object> DEFAULT = args -> null;
}
