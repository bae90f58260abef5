/*
 * Scans the system ANR trace file for the main thread's stack and reports it when one of its lines
 * matches a registered SDK's package prefixes. reportEvent turns an event into a record of quoted
 * key-value pairs with SIM, network and SDK fields, and writes it to the local log store under a
 * key chosen by event type. The two schedule methods queue LogUploadTask jobs for log keys "d"
 * (type 2, which ANR records use) and "b" (type 1), each behind an hourly trigger held in a weak
 * cache. The ring buffer, its index, the match flag and the line count are static, so they keep
 * their values across calls.
 */
package app.bridge;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.Vector;

public final class AnrReporter {
    /**
     * Next write slot in traceLines; it wraps from 10 back to 0, so after a scan it also marks the
     * oldest entry.
     */
    public static int traceIndex = 0;
    public static int lineCount = 0;
    /**
     * Stays true once set, because the matching loop only runs while it is false.
     */
    public static boolean found = false;
    /**
     * Weak caches let an unused trigger be collected; the schedule methods rebuild it whenever
     * get() returns null.
     */
    public static WeakReference<UploadTrigger> hKeyCache = null;
    public static WeakReference<UploadTrigger> gKeyCache = null;
    public static final String[] traceLines = new String[10];
    public static boolean enabled = true;
    public static SdkInfo matchedSource = null;

    /**
     * Reuses the cached trigger or builds a new 3600000 ms (hourly) IntervalTrigger around a
     * NetworkTrigger, then queues an upload of log key "d".
     */
    public static void scheduleHKeyUpload(Context context) {
        WeakReference<? extends UploadTrigger> ref = hKeyCache;
        if (ref == null || ref.get() == null) {
            ref = new WeakReference<>(new IntervalTrigger(context, 3600000, "hKey", new NetworkTrigger(context)));
            hKeyCache = (WeakReference<UploadTrigger>) ref;
        }
        UploadTrigger trigger = ref.get();
        TaskExecutor.getInstance().execute(new LogUploadTask(context, trigger, "d"));
    }

    public static void scheduleGKeyUpload(Context context) {
        WeakReference<? extends UploadTrigger> ref = gKeyCache;
        if (ref == null || ref.get() == null) {
            ref = new WeakReference<>(new IntervalTrigger(context, 3600000, "gKey", new NetworkTrigger(context)));
            gKeyCache = (WeakReference<UploadTrigger>) ref;
        }
        UploadTrigger trigger = ref.get();
        TaskExecutor.getInstance().execute(new LogUploadTask(context, trigger, "b"));
    }

    public static void collectAnrTraces(Context context) {
        Vector<SdkInfo> sources = SdkRegistry.sdks;
        try {
            // Re-reads the SDK list while holding the main Looper's monitor; if that fails, the
            // unlocked read is used instead.
            synchronized (Looper.getMainLooper()) {
                sources = SdkRegistry.sdks;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            sources = SdkRegistry.sdks;
        }
        if (sources != null && sources.size() != 0) {
            FileInputStream fis = null;
            LineReader breader = null;
            try {
                File f = new File("/data/anr/traces.txt");
                if (!f.exists()) {
                    return;
                }
                fis = new FileInputStream(f);
                int len = fis.available();
                // Only the last 1024000 bytes of a larger file are read; for example, a
                // 1500000-byte file skips its first 476000 bytes.
                if (len > 1024000) {
                    fis.skip(len - 1024000);
                }
                breader = new LineReader(fis, Charsets.DEFAULT_CHARSET);
                String s;
                boolean inDump = false;
                while (true) {
                    s = breader.readLine().trim();
                    // A line containing "pid" starts a dump, and the lines up to the quoted "main"
                    // thread header are skipped, so only the main thread's stack is kept.
                    if (s.contains("pid")) {
                        inDump = true;
                        while (!s.startsWith("\"main\"")) {
                            s = breader.readLine();
                        }
                    }
                    // A blank line after a dump has started marks the end of the main thread's
                    // stack and stops the scan.
                    if (s.equals("")) {
                        if (inDump) {
                            break;
                        }
                    }
                    if (inDump) {
                        // keep the last ten lines in a ring buffer
                        try {
                            if (traceIndex > 9) {
                                traceIndex = 0;
                            }
                            traceLines[traceIndex] = s;
                            ++traceIndex;
                        } catch (Throwable t) {
                            ErrorLogger.log("alg", "aDa", t);
                        }
                        // Traced: the matching line is stored while lineCount is 0, the next five
                        // lines raise it to 5, and the sixth line is stored before this break. The
                        // buffer therefore ends with up to three lines before the match, the match
                        // itself and six lines after it.
                        if (lineCount == 5) break;
                        if (!found) {
                            // The first SDK whose prefixes match becomes matchedSource, and
                            // continue keeps the matching line itself from being counted.
                            for (SdkInfo src : sources) {
                                found = SdkRegistry.matches(s, src.getPackagePrefixes());
                                if (found) {
                                    matchedSource = src;
                                    break;
                                }
                            }
                            continue;
                        }
                        ++lineCount;
                    }
                }
            } catch (EOFException e) {
                // end of the trace file
            } catch (FileNotFoundException ignored) {
            } catch (Throwable t) {
                // Other read errors are logged, and whatever lines were collected so far are still
                // used below.
                ErrorLogger.log("alg", "getA", t);
            } finally {
                if (breader != null) {
                    try {
                        breader.close();
                    } catch (Throwable tt) {
                        ErrorLogger.log("alg", "getA", tt);
                    }
                }
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Throwable tt) {
                        ErrorLogger.log("alg", "getA", tt);
                    }
                }
            }
            String infoString = null;
            if (found) {
                StringBuilder sb = new StringBuilder();
                try {
                    // oldest lines first: from the write position to the end, then from the start
                    int i = traceIndex;
                    // With traceIndex 3, the slots are joined in the order 3 to 9 and then 0 to 2,
                    // with no separator between lines.
                    while (i < 10) {
                        if (i > 9) break;
                        sb.append(traceLines[i]);
                        ++i;
                    }
                    int j = 0;
                    while (j < traceIndex) {
                        sb.append(traceLines[j]);
                        ++j;
                    }
                } catch (Throwable t) {
                    ErrorLogger.log("alg", "gLI", t);
                }
                infoString = sb.toString();
            }
            // Only non-empty text with a known source is reported, as event type 2 with classname
            // ANR.
            if (infoString != null && !"".equals(infoString) && matchedSource != null) {
                reportEvent(context, matchedSource, 2, "ANR", infoString);
            }
        }
    }

    /**
     * Each device value keeps its default (an empty string or -1) if reading it throws, so one
     * failing lookup doesn't drop the record.
     */
    public static void reportEvent(Context context, SdkInfo src, int type, String classname, String detail) {
        String ts = ParamEncoder.formatTime(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss:SSS");
        int activeNetworkType = -1;
        String simInfo = "";
        String networkProvider = "";
        int ntype = -1;
        String mnc = "";
        StringBuilder sb = new StringBuilder();
        try {
            try {
                simInfo = DeviceUtil.getSimInfo(context);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            sb.append("\"sim\":\"");
            sb.append(simInfo);
            sb.append("\",\"sdkversion\":\"");
            sb.append(src.getSdkVersion());
            sb.append("\",\"product\":\"");
            sb.append(src.getProduct());
            sb.append("\",\"ed\":\"");
            sb.append(src.getEdition());
            sb.append("\",\"nt\":\"");
            try {
                ntype = DeviceUtil.getNetworkType(context);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            sb.append(ntype);
            sb.append("\",\"np\":\"");
            try {
                networkProvider = DeviceUtil.getNetworkProvider(context);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            sb.append(networkProvider);
            sb.append("\",\"mnc\":\"");
            // Below Android Q, the network operator string is the MCC followed by the MNC, so
            // characters 3 and 4 give the MNC; for example, "46001" yields "01", and strings
            // shorter than 5 leave mnc empty.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    String operator = DeviceUtil.getNetworkOperator(context);
                    if (operator != null && operator.length() >= 5) {
                        mnc = operator.substring(3, 5);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            sb.append(mnc);
            sb.append("\",\"ant\":\"");
            try {
                activeNetworkType = DeviceUtil.getActiveNetworkType(context);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            sb.append(activeNetworkType);
            sb.append("\"");
        } catch (Throwable t) {
            t.printStackTrace();
        }
        String deviceFields = sb.toString();
        try {
            DeviceInfo.load(context);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        StringBuffer sb1 = new StringBuffer();
        sb1.append(deviceFields);
        sb1.append(",\"timestamp\":\"");
        sb1.append(ts);
        sb1.append("\",\"et\":\"");
        sb1.append(type);
        sb1.append("\",\"classname\":\"");
        sb1.append(classname);
        sb1.append("\",\"detail\":\"");
        sb1.append(detail);
        sb1.append("\"");
        String record = sb1.toString();
        if (record == null || "".equals(record)) return;
        String fileName = util.LogNames.nameFor(detail);
        String logKey = null;
        // The event type selects the log key: 1 gives "b", 2 gives "d" and 0 gives "c"; any other
        // type returns without writing.
        if (type == 1) {
            logKey = "b";
        } else if (type == 2) {
            logKey = "d";
        } else if (type == 0) {
            logKey = "c";
        } else return;
        LogConfig config = LogConfigFactory.create();
        LogConfigFactory.configure(context, config, logKey, 1000, 4096000, "1");
        if (config.encoder == null) {
            config.encoder = new OuterEncoder(new MiddleEncoder(new InnerEncoder(new BaseEncoder())));
        }
        try {
            // Newlines become <br/> so each record stays on one line; write failures are dropped
            // without logging.
            LogStore.write(fileName, ParamEncoder.toBytes(record.replaceAll("\n", "<br/>")), config);
        } catch (Throwable t) {
        }
    }
}
