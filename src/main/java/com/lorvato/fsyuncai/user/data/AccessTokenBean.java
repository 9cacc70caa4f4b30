/*
 * Holds the fields of an access-token record behind plain getters and setters with no checks, so
 * every string may be null and each value is simply the last one set.
 */
package com.lorvato.fsyuncai.user.data;

import org.jetbrains.annotations.Nullable;

public final class AccessTokenBean {
    @Nullable
    private String access_token;
    /**
     * Because this is a primitive int, an unset value reads as 0 rather than null, and callers
     * cannot tell a missing value from zero.
     */
    private int expires_in;
    @Nullable
    private String openid;
    @Nullable
    private String refresh_token;
    @Nullable
    private String scope;

    @Nullable
    public final String getAccess_token() {
        return this.access_token;
    }

    public final int getExpires_in() {
        return this.expires_in;
    }

    @Nullable
    public final String getOpenid() {
        return this.openid;
    }

    @Nullable
    public final String getRefresh_token() {
        return this.refresh_token;
    }

    @Nullable
    public final String getScope() {
        return this.scope;
    }

    /**
     * The setters store the value exactly as given, including null, with no validation.
     */
    public final void setAccess_token(@Nullable String access_token) {
        this.access_token = access_token;
    }

    public final void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public final void setOpenid(@Nullable String openid) {
        this.openid = openid;
    }

    public final void setRefresh_token(@Nullable String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public final void setScope(@Nullable String scope) {
        this.scope = scope;
    }
}
