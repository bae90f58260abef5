// Stand-in for the vendor's WebView map SDK: what a polygon is made from (no members are read yet).
package com.amap.api.maps.model;

public final class PolygonOptions implements Cloneable {
    @Override
    public PolygonOptions clone() {
        try {
            return (PolygonOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
