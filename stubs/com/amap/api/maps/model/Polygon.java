// Stand-in for the vendor's WebView map SDK: a polygon on the JS map.
package com.amap.api.maps.model;

import app.bridge.OverlayManager;

public final class Polygon extends BaseOverlay {
    public final PolygonOptions options;

    public Polygon(OverlayManager manager, PolygonOptions options, String id) {
        super(id);
        this.options = options;
    }
}
