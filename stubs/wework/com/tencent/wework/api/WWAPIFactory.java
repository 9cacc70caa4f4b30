// Stand-in for the WeCom SDK (com.tencent.wework.api, not served): makes the handle.
package com.tencent.wework.api;

import android.content.Context;

import com.tencent.wework.api.model.BaseMessage;

public final class WWAPIFactory {
    private WWAPIFactory() {
    }

    public static IWWAPI createWWAPI(Context context) {
        return new IWWAPI() {
            private BaseMessage last;

            @Override
            public boolean registerApp(String schema) {
                return true;
            }

            @Override
            public boolean isWWAppInstalled() {
                // Always false here, unlike the WeCom SDK, which checks whether the WeCom app is
                // installed.
                return false;
            }

            @Override
            public boolean sendMessage(BaseMessage message) {
                last = message;
                return true;
            }

            @Override
            public boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
                last = message;
                return true;
            }
        };
    }
}
