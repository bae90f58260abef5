// Stand-in for the vendor's WebView map SDK: what a marker is made from.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class MarkerOptions implements Cloneable {
    private LatLng position;
    private String title;
    private Bitmap icon;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public LatLng getPosition() { return position; }

    public MarkerOptions title(String title) { this.title = title; return this; }

    public String getTitle() { return title; }

    /**
     * Takes a Bitmap, unlike the AMap SDK, whose icon takes a BitmapDescriptor.
     */
    public MarkerOptions icon(Bitmap icon) { this.icon = icon; return this; }

    public Bitmap getIcon() { return icon; }

    @Override
    public MarkerOptions clone() {
        try {
            return (MarkerOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
