/*
 * Parses a JSON string with lat and lng fields into a LatLng and passes it to the wrapped
 * AMapCallback. On malformed JSON, or any other exception, the callback receives null instead.
 */
package app.bridge;

import android.webkit.ValueCallback;

import com.amap.api.maps.AMapCallback;
import com.amap.api.maps.model.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

public final class LatLngResultParser implements ValueCallback<String> {
    public final AMapCallback<LatLng> callback;

    public LatLngResultParser(AMapCallback<LatLng> callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(String raw) {
        try {
            LatLng latLng = null;
            // raw 为含 lat、lng 字段的 JSON
            try {
                JSONObject json = new JSONObject(raw);
                // optDouble returns NaN rather than throwing when a field is absent, so only
                // malformed JSON reaches the JSONException catch.
                double lat = json.optDouble("lat");
                double lng = json.optDouble("lng");
                latLng = new LatLng(lat, lng);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callback.onCallback(latLng);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onCallback(null);
        }
    }
}
