package android.support.v4.media;

/** Outlined helper: appends two texts and returns the whole. */
public final class a_2 {
    public static String d(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
