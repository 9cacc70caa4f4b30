/*
 * Carries the data for cancelling one record keyed by maintain_id, together with the id and name
 * of the user doing it. All three fields start as null, and the accessors store and return values
 * unchanged with no checks, so callers must fill whatever the receiver needs.
 */
package com.lorvato.fsyuncai.user.service.body;

import org.jetbrains.annotations.Nullable;

/**
 * 维保单取消bean
 */

public final class CancleRepairOrderBody {

    @Nullable
    private String maintain_id;

    /**
     * Boxed Integer lets an unset user id stay null instead of defaulting to zero.
     */
    @Nullable
    private Integer operate_userid;

    @Nullable
    private String operate_username;

    @Nullable
    public final String getMaintain_id() {
        return this.maintain_id;
    }

    @Nullable
    public final Integer getOperate_userid() {
        return this.operate_userid;
    }

    @Nullable
    public final String getOperate_username() {
        return this.operate_username;
    }


    public final void setMaintain_id(@Nullable String maintain_id) {
        this.maintain_id = maintain_id;
    }


    public final void setOperate_userid(@Nullable Integer operate_userid) {
        this.operate_userid = operate_userid;
    }


    public final void setOperate_username(@Nullable String operate_username) {
        this.operate_username = operate_username;
    }
}
