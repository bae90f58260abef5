/*
 * Intercepts every resource request of the web view and answers from ResourceCache; a null
 * response lets the web view fetch the URL normally. It also creates a JsVersionManager over the
 * same cache, so recorded versions and served files refer to one directory.
 */
package app.bridge;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

/** Serves the map page's requests from the resource cache where it holds them. */
public final class MapWebClient extends WebViewClient {
    public final ResourceCache resourceCache;
    public final JsVersionManager jsVersionManager;

    public MapWebClient(Context context) {
        resourceCache = new ResourceCache(context);
        jsVersionManager = new JsVersionManager(context, resourceCache);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Only the URL is passed; the other three lookup arguments are null.
        ResourceCache.CacheEntry entry = resourceCache.loadResource(request.getUrl().toString(), null, null, null);
        if (entry == null) return null;
        return new WebResourceResponse(entry.mimeType, entry.encoding, new ByteArrayInputStream(entry.data));
    }
}
