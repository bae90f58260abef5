// Stand-in for the vendor's WebView map SDK: how my location is drawn.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    private int radiusFillColor = 0x220000ff;

    public MyLocationStyle radiusFillColor(int color) { this.radiusFillColor = color; return this; }

    public int getRadiusFillColor() { return radiusFillColor; }
}
