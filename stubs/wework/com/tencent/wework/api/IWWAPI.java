// Stand-in for the WeCom (WeChat Work) SDK (com.tencent.wework.api, not served): the app's handle
// on WeCom. No WeCom app is present here: it reports not installed and keeps the last message.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPI {
    boolean registerApp(String schema);

    boolean isWWAppInstalled();

    boolean sendMessage(BaseMessage message);

    boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler);
}
