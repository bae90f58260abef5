// Stand-in for the vendor's WebView map SDK: a circle on the JS map.
package com.amap.api.maps.model;

import app.bridge.OverlayManager;

public final class Circle extends BaseOverlay {
    public final CircleOptions options;

    public Circle(OverlayManager manager, CircleOptions options, String id) {
        super(id);
        this.options = options;
    }
}
