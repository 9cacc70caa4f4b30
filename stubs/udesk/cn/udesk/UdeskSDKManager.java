// Stand-in for the Udesk SDK (cn.udesk, not served): the chat entry. No chat screen opens; the
// last config entered is kept in lastConfig.
package cn.udesk;

import android.content.Context;

import cn.udesk.config.UdeskConfig;

public final class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();
    public UdeskConfig lastConfig;
    public String registerId;

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void initApiKey(Context context, String domain, String apiKey, String appId) {
    }

    public void setRegisterId(Context context, String registerId) {
        this.registerId = registerId;
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
        lastConfig = config;
    }
}
