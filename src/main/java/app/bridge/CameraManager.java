/*
 * Ties one map's CameraState to the MapDelegate and OverlayManager passed in; the state object is
 * created here and lasts as long as this manager.
 */
package app.bridge;

/** Keeps the camera state of one map and the overlay layer that follows it. */
public final class CameraManager {
    public final CameraState cameraState = new CameraState();
    public final MapDelegate mapDelegate;
    public final OverlayManager overlayLayer;

    public CameraManager(MapDelegate mapDelegate, OverlayManager overlayLayer) {
        this.mapDelegate = mapDelegate;
        this.overlayLayer = overlayLayer;
    }
}
