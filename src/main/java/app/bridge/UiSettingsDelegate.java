/*
 * Holds just the MapDelegate, fixed at construction, for UiSettings code to reach.
 */
package app.bridge;

/** The map behind a UiSettings. */
public final class UiSettingsDelegate {
    public final MapDelegate mapDelegate;

    public UiSettingsDelegate(MapDelegate mapDelegate) {
        this.mapDelegate = mapDelegate;
    }
}
