/*
 * Holds the current map type, starting at 1, next to the delegate and bridge it is used with; no
 * method here changes it.
 */
package app.bridge;

/** The map type in use (1 is the normal map). */
public final class MapStyleManager {
    public final MapDelegate mapDelegate;
    public final JsBridge jsBridge;
    public int style = 1;

    public MapStyleManager(MapDelegate mapDelegate, JsBridge jsBridge) {
        this.mapDelegate = mapDelegate;
        this.jsBridge = jsBridge;
    }
}
