// Stand-in for the vendor's WebView map SDK: a polyline on the JS map.
package com.amap.api.maps.model;

import app.bridge.OverlayManager;

public final class Polyline extends BaseOverlay {
    public final PolylineOptions options;

    public Polyline(OverlayManager manager, PolylineOptions options, String id) {
        super(id);
        this.options = options;
    }
}
