// Stand-in for the WeCom SDK (com.tencent.wework.api, not served): an answer with its code.
package com.tencent.wework.api.model;

public class WWBaseRespMessage extends BaseMessage {
    public int errCode;
    public String errMsg;
}
