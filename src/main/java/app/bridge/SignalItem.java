/*
 * An immutable pair of an identifier and a signal strength, set once in the constructor and read
 * through getters.
 */
package app.bridge;

/** One Wi-Fi access point or cell seen in a scan: its id and signal strength (dBm). */
public final class SignalItem {
    private final long id;
    private final int rssi;

    public SignalItem(long id, int rssi) {
        this.id = id;
        this.rssi = rssi;
    }

    public long getId() { return id; }

    public int getRssi() { return rssi; }
}
