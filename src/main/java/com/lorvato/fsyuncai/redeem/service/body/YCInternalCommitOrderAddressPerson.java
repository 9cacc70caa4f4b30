/*
 * Holds one receiver entry for an order address: two Integer ids, a mobile number, a receiver name
 * and a status, all nullable and unset until a setter runs. YCInternalCommitOrderAddress holds a
 * list of these.
 */
package com.lorvato.fsyuncai.redeem.service.body;

import org.jetbrains.annotations.Nullable;

public final class YCInternalCommitOrderAddressPerson {
    /**
     * addressId and id are separate fields; setting one leaves the other untouched.
     */
    @Nullable
    private Integer addressId;
    @Nullable
    private Integer id;
    @Nullable
    private String mobile;
    @Nullable
    private String receiverName;
    /**
     * Status is free text; no set of allowed values is enforced here.
     */
    @Nullable
    private String status;

    @Nullable
    public final Integer getAddressId() {
        return this.addressId;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final String getMobile() {
        return this.mobile;
    }

    @Nullable
    public final String getReceiverName() {
        return this.receiverName;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    public final void setAddressId(@Nullable Integer addressId) {
        this.addressId = addressId;
    }

    public final void setId(@Nullable Integer id) {
        this.id = id;
    }

    public final void setMobile(@Nullable String mobile) {
        this.mobile = mobile;
    }

    public final void setReceiverName(@Nullable String receiverName) {
        this.receiverName = receiverName;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }
}
