/*
 * Carries one refund's id, status, amount, success time and payment-way code, and lets Android
 * pass it between components as a Parcelable. A Parcel is read back by position, so writeToParcel
 * and the Parcel constructor must handle the five fields in the same order. The static CREATOR is
 * what the platform calls to rebuild instances. The mask constructor replaces any flagged argument
 * with null, and the no-arg constructor uses it to build an all-null instance.
 */
package com.lorvato.fsyuncai.user.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefundDetailEntity implements Parcelable {
    /**
     * Android looks up a public static field named CREATOR to unparcel this type, and this one
     * delegates to the Parcel constructor.
     */
    @NotNull
    public static final CREATOR CREATOR = new CREATOR((DefaultConstructorMarker) null);
    @Nullable
    private Integer payWayCode;
    @Nullable
    private String refundAmount;
    @Nullable
    private Integer refundId;
    @Nullable
    private Integer refundStatus;
    @Nullable
    private String refundSuccessTime;

    public static final class CREATOR implements Parcelable.Creator<RefundDetailEntity> {
        private CREATOR() {
        }

        /**
         * The marker argument only gives this constructor a distinct signature, and the shown code
         * always passes null.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        @NotNull
        public RefundDetailEntity createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new RefundDetailEntity(parcel);
        }

        @Override
        @NotNull
        public RefundDetailEntity[] newArray(int size) {
            return new RefundDetailEntity[size];
        }
    }

    public RefundDetailEntity(@Nullable Integer refundId, @Nullable Integer refundStatus, @Nullable String refundAmount, @Nullable String refundSuccessTime, @Nullable Integer payWayCode) {
        this.refundId = refundId;
        this.refundStatus = refundStatus;
        this.refundAmount = refundAmount;
        this.refundSuccessTime = refundSuccessTime;
        this.payWayCode = payWayCode;
    }

    public RefundDetailEntity(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Integer num = null;
        // readValue returns null when writeValue stored a null. The instanceof check also maps any
        // non-Integer value to null instead of throwing a ClassCastException.
        Object refundIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.refundId = refundIdValue instanceof Integer ? (Integer) refundIdValue : num;
        Object refundStatusValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.refundStatus = refundStatusValue instanceof Integer ? (Integer) refundStatusValue : num;
        // readString restores a written null as null, and this read order must mirror
        // writeToParcel exactly.
        this.refundAmount = parcel.readString();
        this.refundSuccessTime = parcel.readString();
        Object payWayCodeValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.payWayCode = payWayCodeValue instanceof Integer ? (Integer) payWayCodeValue : num;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Nullable
    public final Integer getPayWayCode() {
        return this.payWayCode;
    }

    @Nullable
    public final String getRefundAmount() {
        return this.refundAmount;
    }

    @Nullable
    public final Integer getRefundId() {
        return this.refundId;
    }

    @Nullable
    public final Integer getRefundStatus() {
        return this.refundStatus;
    }

    @Nullable
    public final String getRefundSuccessTime() {
        return this.refundSuccessTime;
    }

    public final void setPayWayCode(@Nullable Integer payWayCode) {
        this.payWayCode = payWayCode;
    }

    public final void setRefundAmount(@Nullable String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public final void setRefundId(@Nullable Integer refundId) {
        this.refundId = refundId;
    }

    public final void setRefundStatus(@Nullable Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public final void setRefundSuccessTime(@Nullable String refundSuccessTime) {
        this.refundSuccessTime = refundSuccessTime;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeValue tags each boxed Integer with its type, so a null field survives the round
        // trip. Any change to the writes here needs the same change in the Parcel constructor.
        parcel.writeValue(this.refundId);
        parcel.writeValue(this.refundStatus);
        parcel.writeString(this.refundAmount);
        parcel.writeString(this.refundSuccessTime);
        parcel.writeValue(this.payWayCode);
    }

    // Each set bit in mask replaces the matching argument with its default (null).
    public RefundDetailEntity(Integer refundId, Integer refundStatus, String refundAmount, String refundSuccessTime, Integer payWayCode, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls refundId, 2 nulls refundStatus, 4 nulls refundAmount, 8 nulls
        // refundSuccessTime and 16 nulls payWayCode; for example, mask 5 keeps only status, time
        // and pay way from the arguments.
        this((mask & 1) != 0 ? null : refundId, (mask & 2) != 0 ? null : refundStatus, (mask & 4) != 0 ? null : refundAmount, (mask & 8) != 0 ? null : refundSuccessTime, (mask & 16) != 0 ? null : payWayCode);
    }

    public RefundDetailEntity() {
        // Mask 31 is 1+2+4+8+16, so every field starts as null.
        this((Integer) null, (Integer) null, (String) null, (String) null, (Integer) null, 31, (DefaultConstructorMarker) null);
    }
}
