// Stand-in for the vendor's WebView map SDK: listeners kept by kind (the hash of the listener interface).
package com.autonavi.amap.mapcore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AmapDelegateListenerManager {
    private final Map<Integer, List<Object>> lists = new HashMap<>();

    /** The listeners of a kind, or null when none is set; callers lock the list while walking it. */
    public synchronized List getListenerList(int kind) {
        return lists.get(kind);
    }

    /** A new listener replaces the one of its kind; null removes it. */
    public synchronized void setListener(int kind, Object listener) {
        if (listener == null) lists.remove(kind);
        else lists.put(kind, Collections.synchronizedList(new ArrayList<>(Collections.singletonList(listener))));
    }
}
