// Stand-in for the host's map web view and the vendor's JS map renderer in it (not rebuilt): records scripts, sends JS events back.
package com.amap.api.maps;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class JsMapWebView extends View implements IAMapWebView {
    public final List<String> scripts = new ArrayList<>();
    public final List<ValueCallback<String>> pendingResults = new ArrayList<>();
    public final List<View> overlayViews = new ArrayList<>();
    public Object jsInterface;
    public WebViewClient webViewClient;

    public JsMapWebView(Context context) {
        super(context);
    }

    @Override
    public void addAMapJavascriptInterface(Object jsInterface, String name) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        this.webViewClient = client;
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        // The view is only added to overlayViews and is not attached as a child, so it is never
        // measured or drawn, unlike with ViewGroup.addView.
        overlayViews.add(view);
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        scripts.add(script);
        if (resultCallback != null) pendingResults.add(resultCallback);
    }

    /** What the page's JS does: calls the bridge object's nativeCall. */
    public void sendEvent(String cmd, Object... data) {
        ((IAMapJsCallback) jsInterface).nativeCall(cmd, data);
    }

    /** Answers the oldest script that asked for a result, with the JSON text the JS map returns. */
    public void reply(String json) {
        pendingResults.remove(0).onReceiveValue(json);
    }
}
