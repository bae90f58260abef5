// Stand-in for the vendor's WebView map SDK: a marker on the JS map.
package com.amap.api.maps.model;

import app.bridge.OverlayManager;

public final class Marker extends BaseOverlay {
    private final OverlayManager manager;
    private final MarkerOptions options;

    public Marker(OverlayManager manager, MarkerOptions options, String id) {
        super(id);
        this.manager = manager;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setPosition(LatLng position) {
        options.position(position);
        manager.jsBridge.callJs("setMarkerPosition", id, position);
    }

    public void showInfoWindow() {
        manager.infoWindowHolder.listener.show(this);
    }
}
