// Stand-in for the vendor's WebView map SDK: a source of my-location fixes.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener { void onLocationChanged(Location location); }
}
