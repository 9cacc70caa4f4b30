package com.lorvato.fsyuncai.logic.service.body;

import zk.e;

@SuppressWarnings("ALL")
public final class MinProgramLinkBody {
    /**
     * appId starts with a preset value. setAppId replaces it with whatever is passed, null
     * included.
     */
    @e
    private String appId ="YOUR_WECHAT_APP_ID";
    @e
    private String pageUrl;


    @e
    public final String getAppId() {
        return this.appId;
    }


    @e
    public final String getPageUrl() {
        return this.pageUrl;
    }


    public final void setAppId(@e String appId) {
        this.appId = appId;
    }


    public final void setPageUrl(@e String pageUrl) {
        this.pageUrl = pageUrl;
    }

}
