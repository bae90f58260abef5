package app.bridge;

import android.graphics.Point;
import android.webkit.ValueCallback;

import com.amap.api.maps.AMapCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class PointResultParser implements ValueCallback<String> {
    public final AMapCallback<Point> callback;

    public PointResultParser(AMapCallback<Point> callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(String raw) {
        try {
            Point point = null;
            // raw 为含 x、y 字段的 JSON
            try {
                JSONObject json = new JSONObject(raw);
                // Scaled before the cast truncates, so at density 2.75, x = 100.7 becomes 276.
                int x = (int) (json.optDouble("x") * DisplayConfig.density);
                int y = (int) (json.optDouble("y") * DisplayConfig.density);
                point = new Point(x, y);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If parsing failed, point is still null here and the callback gets null.
            callback.onCallback(point);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onCallback(null);
        }
    }
}
