// Stand-in for the vendor's WebView map SDK: what a host web view offers the map.
package com.amap.api.maps;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;

public interface IAMapWebView {
    void addAMapJavascriptInterface(Object jsInterface, String name);

    void setWebViewClient(WebViewClient client);

    void addView(View view, ViewGroup.LayoutParams params);

    void evaluateJavascript(String script, ValueCallback<String> resultCallback);
}
