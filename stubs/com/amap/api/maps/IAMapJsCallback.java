// Stand-in for the vendor's WebView map SDK: the generic entry for events from the JS map.
package com.amap.api.maps;

public interface IAMapJsCallback {
    void nativeCall(String cmd, Object[] data);
}
