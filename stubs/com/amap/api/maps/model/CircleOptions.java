// Stand-in for the vendor's WebView map SDK: what a circle is made from (no members are read yet).
package com.amap.api.maps.model;

public final class CircleOptions implements Cloneable {
    @Override
    public CircleOptions clone() {
        try {
            return (CircleOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
