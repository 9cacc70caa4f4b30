package com.lorvato.fsyuncai.user.data;

import android.os.Parcel;
import android.os.Parcelable;

import ji.l0_2;
import ji.w;

import zk.d;
import zk.e;

/**
 * Parcelable refund record. Every field is nullable and may stay null through a parcel round trip.
 */
public final class RefundDetailEntity implements Parcelable {
    @d
    public static final CREATOR CREATOR = new CREATOR((w) null);
    @e
    private Integer payWayCode;
    @e
    private String refundAmount;
    @e
    private Integer refundId;
    @e
    private Integer refundStatus;
    @e
    private String refundSuccessTime;

    public static final class CREATOR implements Parcelable.Creator<RefundDetailEntity> {
        private CREATOR() {
        }

        /**
         * The marker argument is ignored. This only delegates to the private constructor.
         */
        public CREATOR(w marker) {
            this();
        }

        @Override
        @d
        public RefundDetailEntity createFromParcel(@d Parcel parcel) {
            l0_2.p(parcel, "parcel");
            return new RefundDetailEntity(parcel);
        }

        @Override
        @d
        public RefundDetailEntity[] newArray(int size) {
            return new RefundDetailEntity[size];
        }
    }

    public RefundDetailEntity(@e Integer refundId, @e Integer refundStatus, @e String refundAmount, @e String refundSuccessTime, @e Integer payWayCode) {
        this.refundId = refundId;
        this.refundStatus = refundStatus;
        this.refundAmount = refundAmount;
        this.refundSuccessTime = refundSuccessTime;
        this.payWayCode = payWayCode;
    }

    /**
     * Fields are read in the same order writeToParcel writes them: id, status, amount, time, pay
     * way. Reordering either side shifts every later value.
     */
    public RefundDetailEntity(@d Parcel parcel) {
        l0_2.p(parcel, "parcel");
        Integer num = null;
        // Integer.TYPE is the primitive class, whose loader is null, meaning the boot loader. That
        // is enough to read an Integer. A null or non-Integer value becomes null.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.refundId = readValue instanceof Integer ? (Integer) readValue : num;
        Object readValue2 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.refundStatus = readValue2 instanceof Integer ? (Integer) readValue2 : num;
        this.refundAmount = parcel.readString();
        this.refundSuccessTime = parcel.readString();
        Object readValue3 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.payWayCode = readValue3 instanceof Integer ? (Integer) readValue3 : num;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @e
    public final Integer getPayWayCode() {
        return this.payWayCode;
    }

    @e
    public final String getRefundAmount() {
        return this.refundAmount;
    }

    @e
    public final Integer getRefundId() {
        return this.refundId;
    }

    @e
    public final Integer getRefundStatus() {
        return this.refundStatus;
    }

    @e
    public final String getRefundSuccessTime() {
        return this.refundSuccessTime;
    }

    public final void setPayWayCode(@e Integer payWayCode) {
        this.payWayCode = payWayCode;
    }

    public final void setRefundAmount(@e String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public final void setRefundId(@e Integer refundId) {
        this.refundId = refundId;
    }

    public final void setRefundStatus(@e Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public final void setRefundSuccessTime(@e String refundSuccessTime) {
        this.refundSuccessTime = refundSuccessTime;
    }

    @Override
    public void writeToParcel(@d Parcel parcel, int flags) {
        l0_2.p(parcel, "parcel");
        // writeValue is used instead of writeInt so that null Integers survive the round trip.
        parcel.writeValue(this.refundId);
        parcel.writeValue(this.refundStatus);
        parcel.writeString(this.refundAmount);
        parcel.writeString(this.refundSuccessTime);
        parcel.writeValue(this.payWayCode);
    }

    // Each set bit in mask replaces the matching argument with its default (null).
    public RefundDetailEntity(Integer refundId, Integer refundStatus, String refundAmount, String refundSuccessTime, Integer payWayCode, int mask, w marker) {
        this((mask & 1) != 0 ? null : refundId, (mask & 2) != 0 ? null : refundStatus, (mask & 4) != 0 ? null : refundAmount, (mask & 8) != 0 ? null : refundSuccessTime, (mask & 16) != 0 ? null : payWayCode);
    }

    public RefundDetailEntity() {
        // Mask 31 = 1+2+4+8+16 sets all five bits, so every field starts null.
        this((Integer) null, (Integer) null, (String) null, (String) null, (Integer) null, 31, (w) null);
    }
}
