// Stand-in for the vendor's WebView map SDK: the callback for asynchronous answers from the JS map.
package com.amap.api.maps;

public interface AMapCallback<T> {
    void onCallback(T result);
}
