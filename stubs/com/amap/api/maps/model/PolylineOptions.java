// Stand-in for the vendor's WebView map SDK: what a polyline is made from (no members are read yet).
package com.amap.api.maps.model;

public final class PolylineOptions implements Cloneable {
    @Override
    public PolylineOptions clone() {
        try {
            return (PolylineOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
