package androidx.constraintlayout.core;

/** Outlined helper: a StringBuilder that starts with the text. */
public final class a_2 {
    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }
}
