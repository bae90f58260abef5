// Stand-in for the vendor's WebView map SDK: the map's UI settings, kept by a delegate.
package com.amap.api.maps;

import app.bridge.UiSettingsDelegate;

public final class UiSettings {
    public final UiSettingsDelegate delegate;

    public UiSettings(UiSettingsDelegate delegate) {
        this.delegate = delegate;
    }
}
