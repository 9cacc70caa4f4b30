// Stand-in for the WeCom SDK (com.tencent.wework.api, not served): the sign-in request and answer.
package com.tencent.wework.api.model;

public final class WWAuthMessage {
    private WWAuthMessage() {
    }

    public static class Req extends BaseMessage {
        public String sch;
        public String state;
    }

    public static class Resp extends WWBaseRespMessage {
        public String code;
        public String state;
    }
}
