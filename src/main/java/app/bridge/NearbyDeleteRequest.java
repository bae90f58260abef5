/*
 * Builds a request to the server's /nearby/data/delete path. Its parameters are the API key from
 * DeviceInfo and the user id. parseResponse returns 0 whatever the response says.
 */
package app.bridge;

import android.content.Context;

/**
 * 通知服务器删除周边数据。
 */
public final class NearbyDeleteRequest extends BaseRequest {
    public final Context context;
    public final String userId;

    @Override
    public final String getUrl() {
        return ServerConfig.getServerUrl().concat("/nearby/data/delete");
    }

    @Override
    public final Object parseResponse(String response) {
        return 0;
    }

    @Override
    public final String getParams() {
        return new StringBuffer()
                .append("key=")
                .append(DeviceInfo.getApiKey(this.context))
                .append("&userid=")
                .append(this.userId)
                .toString();
    }

    public NearbyDeleteRequest(Context context, String userId) {
        super(context, userId);

        // Both fields are kept here as well, because getParams reads them on each call.
        this.context = context;
        this.userId = userId;
    }
}
