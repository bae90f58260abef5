/*
 * A plain holder with no logic and no locking.
 */
package app.bridge;

import com.amap.api.maps.model.LatLng;

/** The camera as the JS map last reported it, and the zoom limits set on it. */
public final class CameraState {
    /**
     * Until the JS map reports, the camera sits at 0,0 with zoom 10, no bearing and no tilt.
     */
    public LatLng target = new LatLng(0, 0);
    public float zoom = 10F;
    public float bearing;
    public float tilt;
    public float minZoom = 3F;
    public float maxZoom = 20F;
}
