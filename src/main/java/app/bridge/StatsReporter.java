/*
 * report stamps type and content into a new StatRecord and passes it with the context to
 * UploadManager. toQuery and encode both end in ParamEncoder.toQueryString, so for the same map
 * they give the same string.
 */
package app.bridge;

import android.content.Context;

import java.util.Map;

/** Usage statistics of the map: each report becomes a stat record for upload. */
public final class StatsReporter {
    public static boolean bzMapReviewReported;
    public static boolean wxMapReviewReported;

    public static void report(Context context, String type, String content) {
        UploadManager.submitItem(new StatRecord(type, content), context);
    }

    public static String toQuery(Map<String, ?> params) {
        return ParamEncoder.toQueryString(params);
    }

    public static String encode(Map<String, ?> params) {
        return toQuery(params);
    }
}
