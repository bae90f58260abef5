// Stand-in for the vendor's WebView map SDK: an overlay known to the JS map by its id.
package com.amap.api.maps.model;

public abstract class BaseOverlay {
    protected final String id;

    protected BaseOverlay(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
