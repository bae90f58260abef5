package androidx.fragment.app;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Outlined helper: a new thread-safe map of files to sizes, in insertion order. */
public final class j_2 {
    public static Map<File, Long> g() {
        return Collections.synchronizedMap(new LinkedHashMap<>());
    }
}
