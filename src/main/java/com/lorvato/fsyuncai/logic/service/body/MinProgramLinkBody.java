/*
 * Holds an app id and a page URL as two independent settable strings.
 */
package com.lorvato.fsyuncai.logic.service.body;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")
public final class MinProgramLinkBody {
    /**
     * Starts with the literal assigned here rather than null, and keeps it unless setAppId
     * overwrites it, null included.
     */
    @Nullable
    private String appId ="YOUR_WECHAT_APP_ID";
    @Nullable
    private String pageUrl;


    @Nullable
    public final String getAppId() {
        return this.appId;
    }


    @Nullable
    public final String getPageUrl() {
        return this.pageUrl;
    }


    public final void setAppId(@Nullable String appId) {
        this.appId = appId;
    }


    public final void setPageUrl(@Nullable String pageUrl) {
        this.pageUrl = pageUrl;
    }

}
