/*
 * An upload trigger that is ready only when an active network exists and reports connected; with
 * no active network it returns false.
 */
package app.bridge;

import android.content.Context;
import android.net.NetworkInfo;

/** Only with a connected network. */
public final class NetworkTrigger extends UploadTrigger {
    private final Context context;

    public NetworkTrigger(Context context) {
        super(null);
        this.context = context;
    }

    @Override
    protected boolean ready() {
        NetworkInfo info = DeviceUtil.activeNetwork(context);
        return info != null && info.isConnected();
    }
}
