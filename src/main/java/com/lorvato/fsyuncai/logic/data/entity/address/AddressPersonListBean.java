/*
 * Holds one receiver record of an address: creation time, mobile number and receiver name as
 * strings, plus three Integer ids and a status. Each field has a plain getter and setter with no
 * checks, and the class is Serializable.
 */
package com.lorvato.fsyuncai.logic.data.entity.address;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class AddressPersonListBean implements Serializable {

    /**
     * The three String fields start as null, so a new bean has no time, mobile or name until they
     * are set.
     */
    @Nullable
    private String create_time;
    @Nullable
    private String mobile;
    @Nullable
    private String receiver_name;
    /**
     * The Integer fields start at 0 rather than null, yet their setters accept null; for example,
     * a new bean gives getId() equal to 0, and after setId(null) it gives null, so callers must
     * handle both.
     */
    @Nullable
    private Integer address_id = 0;
    @Nullable
    private Integer id = 0;
    @Nullable
    private Integer receiver_id = 0;
    @Nullable
    private Integer status = 0;


    @Nullable
    public final String getCreate_time() {
        return this.create_time;
    }

    public final void setCreate_time(@Nullable final String mCreate_time) {
        this.create_time = mCreate_time;
    }

    @Nullable
    public final String getMobile() {
        return this.mobile;
    }

    public final void setMobile(@Nullable final String mMobile) {
        this.mobile = mMobile;
    }

    @Nullable
    public final String getReceiver_name() {
        return this.receiver_name;
    }

    public final void setReceiver_name(@Nullable final String mReceiver_name) {
        this.receiver_name = mReceiver_name;
    }

    @Nullable
    public final Integer getAddress_id() {
        return this.address_id;
    }

    public final void setAddress_id(@Nullable final Integer mAddress_id) {
        this.address_id = mAddress_id;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    public final void setId(@Nullable final Integer mId) {
        this.id = mId;
    }

    @Nullable
    public final Integer getReceiver_id() {
        return this.receiver_id;
    }

    public final void setReceiver_id(@Nullable final Integer mReceiver_id) {
        this.receiver_id = mReceiver_id;
    }

    @Nullable
    public final Integer getStatus() {
        return this.status;
    }

    public final void setStatus(@Nullable final Integer mStatus) {
        this.status = mStatus;
    }
}
