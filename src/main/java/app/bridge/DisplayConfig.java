/*
 * A shared scale that is 1 until set; dp times density gives pixels, so 10 dp at density 2 is 20
 * px.
 */
package app.bridge;

/** Pixels per density-independent unit of the screen the map runs on. */
public final class DisplayConfig {
    public static float density = 1F;
}
