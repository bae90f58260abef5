/*
 * Keeps, per signal id, the last RSSI seen and when it last changed, separately for Wi-Fi and cell
 * scans. Each update builds the spare table from the incoming list and the current table, then
 * swaps the two and clears the old one, so ids missing from a scan drop out. getSignedAge turns an
 * entry into whole seconds since its last change, signed by its fresh flag.
 */
package app.bridge;

import android.os.SystemClock;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.Iterator;

public final class ElapsedTimeCache {

    public static final Object instanceLock = new Object();
    public static volatile ElapsedTimeCache instance;

    public final Object wifiLock = new Object();
    public final Object cellLock = new Object();

    public LongSparseArray<CacheEntry> wifiEntries = new LongSparseArray<>();
    public LongSparseArray<CacheEntry> wifiSpare = new LongSparseArray<>();

    public LongSparseArray<CacheEntry> cellEntries = new LongSparseArray<>();
    public LongSparseArray<CacheEntry> cellSpare = new LongSparseArray<>();

    /**
     * Returns 0 only when the id is absent. Otherwise the age is clamped to 1..32767 seconds, so
     * 300 ms gives 1 and 2500 ms gives 2, negated when the entry is not fresh.
     */
    public static short getSignedAge(LongSparseArray<CacheEntry> table, long key) {
        synchronized (table) {
            CacheEntry entry = table.get(key);
            if (entry == null) {
                return 0;
            }

            long elapsed = SystemClock.elapsedRealtime() - entry.timestamp;

            // 计算经过的秒数（限制范围）
            long seconds = Math.min(Short.MAX_VALUE, Math.max(1, elapsed / 1000));

            // 生成带符号值
            return entry.fresh ? (short) seconds : (short) -seconds;
        }
    }

    /**
     * Entries from current are reused by reference in spare. On the first scan, with current
     * empty, every entry gets fresh false; later, new or changed ids get fresh true. For example,
     * after a first scan of A and B, a scan where A is unchanged, B changed and C is new keeps A's
     * old timestamp and flag and marks B and C fresh with the new time.
     */
    public static void updateEntries(ArrayList<SignalItem> incoming,
		            LongSparseArray<CacheEntry> current,
		            LongSparseArray<CacheEntry> spare) {
        final long now = SystemClock.elapsedRealtime();
        int existing = current.size();
        Iterator<SignalItem> it = incoming.iterator();

        if (existing == 0) {
            while (it.hasNext()) {
                SignalItem item = it.next();
                CacheEntry ce = new CacheEntry();
                ce.rssi = item.getRssi();
                ce.timestamp = now;
                ce.fresh = false;
                spare.put(item.getId(), ce);
            }
        } else {
            while (it.hasNext()) {
                SignalItem item = it.next();
                long id = item.getId();
                CacheEntry ce = current.get(id);

                if (ce == null) {
                    ce = new CacheEntry();
                    ce.rssi = item.getRssi();
                    ce.timestamp = now;
                    ce.fresh = true;
                } else if (ce.rssi != item.getRssi()) {
                    ce.rssi = item.getRssi();
                    ce.timestamp = now;
                    ce.fresh = true;
                    // 如果 rssi 未变化，不更新 timestamp 和 fresh，保留原状态
                }
                spare.put(id, ce);
            }
        }
    }

    public final void updateWifi(ArrayList<SignalItem> list) {
        // Without this return, an empty scan would swap in an empty spare and wipe every stored
        // entry.
        if (list.isEmpty()) return;
        synchronized (wifiLock) {
            // getSignedAge locks the table it reads, so both tables are held while they fill, swap and clear.
            synchronized (wifiEntries) {
                synchronized (wifiSpare) {
                    updateEntries(list, wifiEntries, wifiSpare);
                    LongSparseArray<CacheEntry> tmp = wifiEntries;
                    wifiEntries = wifiSpare;
                    wifiSpare = tmp;
                    // Only the map is cleared; entries reused in the new table keep their values.
                    tmp.clear();
                }
            }
        }
    }

    public final void updateCell(ArrayList<SignalItem> list) {
        if (list.isEmpty()) return;
        synchronized (cellLock) {
            synchronized (cellEntries) {
                synchronized (cellSpare) {
                    updateEntries(list, cellEntries, cellSpare);
                    LongSparseArray<CacheEntry> tmp = cellEntries;
                    cellEntries = cellSpare;
                    cellSpare = tmp;
                    tmp.clear();
                }
            }
        }
    }

    /**
     * Double-checked locking; instance is volatile, so a thread that skips the lock still sees a
     * fully built object.
     */
    public static ElapsedTimeCache getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new ElapsedTimeCache();
                }
            }
        }
        return instance;
    }

    public static final class CacheEntry {
        public int rssi;
        public long timestamp;
        public boolean fresh;
    }
}
