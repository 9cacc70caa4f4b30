/*
 * Carries the data for cancelling one record keyed by refund_id, along with the id and name of the
 * operating user. Each field starts as null, and the accessors store and return values unchanged,
 * with no validation or defaults.
 */
package com.lorvato.fsyuncai.user.service.body;

import org.jetbrains.annotations.Nullable;

/**
 * 退货退款取消bean
 */
public final class CancleReturnOrderBody {

    /**
     * Boxed so that a missing user id is null, not zero.
     */
    @Nullable
    private Integer operate_userid;

    @Nullable
    private String operate_username;

    @Nullable
    private String refund_id;

    @Nullable
    public final Integer getOperate_userid() {
        return this.operate_userid;
    }


    @Nullable
    public final String getOperate_username() {
        return this.operate_username;
    }

    @Nullable
    public final String getRefund_id() {
        return this.refund_id;
    }

    public final void setOperate_userid(@Nullable Integer operate_userid) {
        this.operate_userid = operate_userid;
    }


    public final void setOperate_username(@Nullable String operate_username) {
        this.operate_username = operate_username;
    }


    public final void setRefund_id(@Nullable String refund_id) {
        this.refund_id = refund_id;
    }
}
