/*
 * Models the states of the after-sales detail screen as immutable values. Three states carry no
 * data and are shared through singleton instances. The others each wrap one loaded result: a
 * return-order record, a repair-order record, a refund list with its refund id, or a list of
 * shipping addresses. These states compare, hash and print by their fields. Every payload field is
 * nullable, so a success state can hold no data, and a reader has to check before using it.
 */
package com.lorvato.fsyuncai.user.ui.saled.detail.vm;

import com.lorvato.fsyuncai.user.data.RefundDetailEntity;
import com.lorvato.fsyuncai.user.data.ShippingAddress;
import com.lorvato.fsyuncai.user.data.order.back.JsonRootBean;
import com.lorvato.fsyuncai.user.data.order.repair.RepairOrderDetailEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 售后状态详情
 */
public abstract class DetailState {

    public DetailState() {
    }

    /**
     * Loading, Failure and Idle carry no fields and keep identity equality, so a separately
     * constructed Loading does not equal Loading.INSTANCE.
     */
    public static final class Loading extends DetailState {

        @NotNull
        public static final Loading INSTANCE = new Loading();

        public Loading() {
        }
    }

    public static final class Failure extends DetailState {

        @NotNull
        public static final Failure INSTANCE = new Failure();

        public Failure() {
        }
    }

    public static final class Idle extends DetailState {

        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }
    }

    /**
     * Wraps a return-order record that may be null; two states holding null are equal and both
     * hash to 0.
     */
    public static final class ReturnDataSuccess extends DetailState {

        @Nullable
        public final JsonRootBean returnOrderData;


        public ReturnDataSuccess(@Nullable JsonRootBean returnOrderData) {
            this.returnOrderData = returnOrderData;
        }

        public final @Nullable JsonRootBean readReturnOrderData() {
            return returnOrderData;
        }

        public final @Nullable JsonRootBean component1() {
            return returnOrderData;
        }

        /**
         * Returns a new state around the given record; this instance stays unchanged.
         */
        public final @NotNull ReturnDataSuccess copy(@Nullable JsonRootBean returnOrderData) {
            return new ReturnDataSuccess(returnOrderData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReturnDataSuccess)) {
                return false;
            }
            ReturnDataSuccess that = (ReturnDataSuccess) other;
            if (!Intrinsics.areEqual(returnOrderData, that.returnOrderData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            JsonRootBean data = returnOrderData;
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public @NotNull String toString() {
            // The printed label is data rather than the field name.
            return "ReturnDataSuccess(data=" + returnOrderData + ")";
        }

    }

    /**
     * Same shape as ReturnDataSuccess but holds a repair-order record; the two states never equal
     * each other, because each equals checks its own class first.
     */
    public static final class RepairDataSuccess extends DetailState {

        @Nullable
        public final RepairOrderDetailEntity repairOrderDetail;

        public RepairDataSuccess(@Nullable RepairOrderDetailEntity repairOrderDetail) {
            this.repairOrderDetail = repairOrderDetail;
        }

        public final @Nullable RepairOrderDetailEntity readRepairOrderDetail() {
            return repairOrderDetail;
        }

        public final @Nullable RepairOrderDetailEntity component1() {
            return repairOrderDetail;
        }

        public final @NotNull RepairDataSuccess copy(@Nullable RepairOrderDetailEntity repairOrderDetail) {
            return new RepairDataSuccess(repairOrderDetail);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RepairDataSuccess)) {
                return false;
            }
            RepairDataSuccess that = (RepairDataSuccess) other;
            if (!Intrinsics.areEqual(repairOrderDetail, that.repairOrderDetail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            RepairOrderDetailEntity data = repairOrderDetail;
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public @NotNull String toString() {
            return "RepairDataSuccess(data=" + repairOrderDetail + ")";
        }

    }

    /**
     * Pairs a nullable refund list with an int refund id; two states are equal only when both the
     * lists and the ids match.
     */
    public static final class ReturnAmountSuccess extends DetailState {
        @Nullable
        public final ArrayList<RefundDetailEntity> refundList;

        public final int refundId;

        public ReturnAmountSuccess(@Nullable ArrayList<RefundDetailEntity> refundList, int refundId) {
            this.refundList = refundList;
            this.refundId = refundId;
        }

        /**
         * Returns the stored list itself, so a caller that mutates it changes this state's
         * equality and hash as well.
         */
        public final @Nullable ArrayList<RefundDetailEntity> readRefundList() {
            return refundList;
        }

        public final int readRefundId() {
            return refundId;
        }

        public final @Nullable ArrayList<RefundDetailEntity> component1() {
            return refundList;
        }

        public final int component2() {
            return refundId;
        }

        public final @NotNull ReturnAmountSuccess copy(@Nullable ArrayList<RefundDetailEntity> refundList, int refundId) {
            return new ReturnAmountSuccess(refundList, refundId);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReturnAmountSuccess)) {
                return false;
            }
            ReturnAmountSuccess that = (ReturnAmountSuccess) other;
            // Intrinsics.areEqual defers to ArrayList.equals, which compares elements in order, so
            // distinct list objects holding equal elements still match.
            if (!Intrinsics.areEqual(refundList, that.refundList)) {
                return false;
            }
            return refundId == that.refundId;
        }

        @Override
        public int hashCode() {
            ArrayList<RefundDetailEntity> list = refundList;
            // A null list counts as 0; for example, a null list with refundId 7 hashes to 0*31+7 =
            // 7.
            return (list == null ? 0 : list.hashCode()) * 31 + refundId;
        }

        @Override
        public @NotNull String toString() {
            return "ReturnAmountSuccess(list=" + refundList + ", refundId=" + refundId + ")";
        }

    }

    /**
     * Wraps a nullable list of shipping addresses; equal lists, element by element and in order,
     * make equal states.
     */
    public static final class ReceiveAddressSuccess extends DetailState {

        @Nullable
        public final ArrayList<ShippingAddress> receiveAddresses;


        public ReceiveAddressSuccess(@Nullable ArrayList<ShippingAddress> receiveAddresses) {
            this.receiveAddresses = receiveAddresses;
        }

        public final @Nullable ArrayList<ShippingAddress> readReceiveAddresses() {
            return receiveAddresses;
        }

        public final @Nullable ArrayList<ShippingAddress> component1() {
            return receiveAddresses;
        }

        public final @NotNull ReceiveAddressSuccess copy(@Nullable ArrayList<ShippingAddress> receiveAddresses) {
            return new ReceiveAddressSuccess(receiveAddresses);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReceiveAddressSuccess)) {
                return false;
            }
            ReceiveAddressSuccess that = (ReceiveAddressSuccess) other;
            if (!Intrinsics.areEqual(receiveAddresses, that.receiveAddresses)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArrayList<ShippingAddress> list = receiveAddresses;
            return list == null ? 0 : list.hashCode();
        }

        @Override
        public @NotNull String toString() {
            return "ReceiveAddressSuccess(data=" + receiveAddresses + ")";
        }

    }

}
