// Stand-in for the vendor's WebView map SDK: tells whether the app bundles the JS map assets.
package com.amap.api.maps;

import android.content.Context;

import app.bridge.ContextHolder;

public final class MapsInitializer {
    /** True when the app's assets hold a map_assets folder with files in it. */
    public static boolean isContainsJsMapAssets() {
        Context context = ContextHolder.appContext;
        try {
            String[] files = context == null ? null : context.getAssets().list("map_assets");
            return files != null && files.length > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
