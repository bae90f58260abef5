/*
 * Returns the first proxy that the default ProxySelector gives for a fixed HTTP address, unless
 * that proxy is DIRECT; otherwise, or on any error, it returns null.
 */
package app.bridge;

import android.content.Context;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.List;

public final class ProxyResolver {
    public static Proxy getSystemProxy(Context context) {
        try {
            URI uri = new URI("http://restsdk.amap.com");
            // The ProxySelector is consulted only when DeviceUtil reports a proxy policy of 0.
            if (DeviceUtil.getProxyPolicy(context) == 0) {
                try {
                    List<Proxy> proxies = ProxySelector.getDefault().select(uri);
                    if (proxies != null && !proxies.isEmpty()) {
                        Proxy p = proxies.get(0);
                        if (p != null && p.type() != Proxy.Type.DIRECT) {
                            return p;
                        }
                    }
                } catch (Throwable t) {
                    ErrorLogger.log("pu", "gpsc", t);
                }
            }
        } catch (Throwable t) {
            ErrorLogger.log("pu", "gp", t);
        }
        return null;
    }
}
