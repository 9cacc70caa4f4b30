/*
 * Holds the fields of an order cancellation as nullable, mutable values. The constructor fills in
 * the warehouse id and the login account from the app's current state and sets the remark to an
 * empty string. Status, reason, reason name and order id stay null until the caller sets them.
 */
package com.lorvato.fsyuncai.redeem.service.body;

import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import org.jetbrains.annotations.Nullable;

public final class CancelOwnOrderBody {
    @Nullable
    private Integer cancel_order_status;
    @Nullable
    private String cancel_remark;
    /**
     * Defaults to 10 unless set; the setter can replace it with any value, including null.
     */
    @Nullable
    private Integer cancel_role = 10;
    @Nullable
    private String cancle_name;
    @Nullable
    private Integer cancle_reason;
    @Nullable
    private String cancle_reason_name;
    @Nullable
    private String order_id;
    @Nullable
    private Integer warehouse_id;

    /**
     * Reads FsyuncaiApp and AccountManager once, at construction, so a later change of warehouse
     * or account does not reach an existing instance; build a new one for each cancellation.
     */
    public CancelOwnOrderBody() {
        this.warehouse_id = FsyuncaiApp.warehouseId();
        this.cancle_name = AccountManager.Companion.getUserInfo().loginAccount();
        // The remark starts as an empty string rather than null, so it holds a value even when the
        // caller gives none.
        this.cancel_remark = "";
    }

    @Nullable
    public final Integer getCancel_order_status() {
        return this.cancel_order_status;
    }

    @Nullable
    public final String getCancel_remark() {
        return this.cancel_remark;
    }

    @Nullable
    public final Integer getCancel_role() {
        return this.cancel_role;
    }

    @Nullable
    public final String getCancle_name() {
        return this.cancle_name;
    }

    @Nullable
    public final Integer getCancle_reason() {
        return this.cancle_reason;
    }

    @Nullable
    public final String getCancle_reason_name() {
        return this.cancle_reason_name;
    }

    @Nullable
    public final String getOrder_id() {
        return this.order_id;
    }

    @Nullable
    public final Integer getWarehouse_id() {
        return this.warehouse_id;
    }

    public final void setCancel_order_status(@Nullable Integer cancel_order_status) {
        this.cancel_order_status = cancel_order_status;
    }

    public final void setCancel_remark(@Nullable String cancel_remark) {
        this.cancel_remark = cancel_remark;
    }

    public final void setCancel_role(@Nullable Integer cancel_role) {
        this.cancel_role = cancel_role;
    }

    public final void setCancle_name(@Nullable String cancle_name) {
        this.cancle_name = cancle_name;
    }

    public final void setCancle_reason(@Nullable Integer cancle_reason) {
        this.cancle_reason = cancle_reason;
    }

    public final void setCancle_reason_name(@Nullable String cancle_reason_name) {
        this.cancle_reason_name = cancle_reason_name;
    }

    public final void setOrder_id(@Nullable String order_id) {
        this.order_id = order_id;
    }

    public final void setWarehouse_id(@Nullable Integer warehouse_id) {
        this.warehouse_id = warehouse_id;
    }
}
