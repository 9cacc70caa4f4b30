// Stand-in for the WeCom SDK (com.tencent.wework.api, not served): a text message.
package com.tencent.wework.api.model;

public class WWMediaText extends BaseMessage {
    public String text;

    public WWMediaText(String text) {
        this.text = text;
    }
}
