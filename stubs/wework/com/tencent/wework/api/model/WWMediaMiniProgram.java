// Stand-in for the WeCom SDK (com.tencent.wework.api, not served): a mini program card.
package com.tencent.wework.api.model;

public class WWMediaMiniProgram extends BaseMessage {
    public String schema;
    public String username;
    public String path;
    public int miniProgramType;
    public byte[] hdImageData;
    public String title;
}
