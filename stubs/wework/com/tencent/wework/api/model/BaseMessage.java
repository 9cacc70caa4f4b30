// Stand-in for the WeCom SDK (com.tencent.wework.api, not served): any message or answer.
package com.tencent.wework.api.model;

public class BaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
}
