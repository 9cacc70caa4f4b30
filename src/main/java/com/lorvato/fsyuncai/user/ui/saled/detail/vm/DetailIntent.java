/*
 * Defines the messages the after-sales detail screen sends as UI intents, each an immutable object
 * handed to whatever consumes IUiIntent values. One message carries no data and is shared through
 * a singleton. The others hold fields fixed at construction and compare, hash and print by those
 * fields, so two messages built from the same values are equal and can be matched or de-duplicated
 * by value. Consumers tell them apart by concrete type. Nothing in these classes performs the
 * requested work.
 */
package com.lorvato.fsyuncai.user.ui.saled.detail.vm;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.user.service.body.CancleRepairOrderBody;
import com.lorvato.fsyuncai.user.service.body.CancleReturnOrderBody;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DetailIntent implements IUiIntent {

    public DetailIntent() {
    }

    /**
     * Refresh carries no fields and does not override equals, so equality is identity: a
     * separately constructed Refresh does not equal Refresh.INSTANCE.
     */
    public static final class Refresh extends DetailIntent {

        @NotNull
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
        }
    }

    /**
     * Both fields are final and marked non-null; equality, hashing and toString all use the pair
     * in the order storeBackOrderType, then id.
     */
    public static final class GetDetail extends DetailIntent {

        @NotNull
        public final String storeBackOrderType;


        @NotNull
        public final String id;

        public GetDetail(@NotNull String storeBackOrderType, @NotNull String id) {
            this.storeBackOrderType = storeBackOrderType;
            this.id = id;
        }

        /**
         * readId and component2 both return id, and readStoreBackOrderType and component1 both
         * return storeBackOrderType; the component methods follow constructor order.
         */
        public final @NotNull String readId() {
            return id;
        }

        public final @NotNull String readStoreBackOrderType() {
            return storeBackOrderType;
        }

        public final @NotNull String component1() {
            return storeBackOrderType;
        }

        public final @NotNull String component2() {
            return id;
        }

        /**
         * Builds a new instance only from the arguments and takes nothing from this object, so
         * both values must be passed again.
         */
        public final @NotNull GetDetail copy(@NotNull String storeBackOrderType, @NotNull String id) {
            return new GetDetail(storeBackOrderType, id);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetDetail)) {
                return false;
            }
            GetDetail that = (GetDetail) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
            // this comparison does not throw even if a null reaches the field.
            if (!Intrinsics.areEqual(storeBackOrderType, that.storeBackOrderType)) {
                return false;
            }
            if (!Intrinsics.areEqual(id, that.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the two string hashes with multiplier 31; for example, hashes 3 and 5 give
            // 3*31+5 = 98, and int overflow simply wraps around.
            return storeBackOrderType.hashCode() * 31 + id.hashCode();
        }

        @Override
        public @NotNull String toString() {
            return "GetDetail(storeBackOrderType=" + storeBackOrderType + ", id=" + id + ")";
        }

    }

    /**
     * Keeps the refund id as a plain int, so there is no null case and equality is a direct number
     * comparison.
     */
    public static final class GetReturnAmount extends DetailIntent {

        public final int refundId;

        public GetReturnAmount(int refundId) {
            this.refundId = refundId;
        }

        public final int readRefundId() {
            return refundId;
        }

        public final int component1() {
            return refundId;
        }

        public final @NotNull GetReturnAmount copy(int refundId) {
            return new GetReturnAmount(refundId);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetReturnAmount)) {
                return false;
            }
            GetReturnAmount that = (GetReturnAmount) other;
            return refundId == that.refundId;
        }

        @Override
        public int hashCode() {
            // The id itself is the hash, so refundId 42 hashes to 42 and equal ids always hash
            // equal.
            return refundId;
        }

        @Override
        public @NotNull String toString() {
            return "GetReturnAmount(refundId=" + refundId + ")";
        }
    }


    /**
     * The request body may be null; two such intents with null bodies are equal, hash to 0, and
     * print the body as null.
     */
    public static final class CancelRepairOrder extends DetailIntent {

        @Nullable
        public final CancleRepairOrderBody cancelRepairOrderBody;

        public CancelRepairOrder(@Nullable CancleRepairOrderBody cancelRepairOrderBody) {
            this.cancelRepairOrderBody = cancelRepairOrderBody;
        }

        public final @Nullable CancleRepairOrderBody getCancelRepairOrderBody() {
            return cancelRepairOrderBody;
        }

        public final @Nullable CancleRepairOrderBody component1() {
            return cancelRepairOrderBody;
        }

        public final @NotNull CancelRepairOrder copy(@Nullable CancleRepairOrderBody cancelRepairOrderBody) {
            return new CancelRepairOrder(cancelRepairOrderBody);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CancelRepairOrder)) {
                return false;
            }
            CancelRepairOrder that = (CancelRepairOrder) other;
            if (!Intrinsics.areEqual(cancelRepairOrderBody, that.cancelRepairOrderBody)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CancleRepairOrderBody body = cancelRepairOrderBody;
            return body == null ? 0 : body.hashCode();
        }

        @Override
        public @NotNull String toString() {
            return "CancelRepairOrder(cancelRepairOrderBody=" + cancelRepairOrderBody + ")";
        }


    }


    /**
     * Same shape as CancelRepairOrder but holds a return-order body; an instance never equals a
     * CancelRepairOrder, because each equals first checks its own type.
     */
    public static final class CancelReturnOrder extends DetailIntent {

        @Nullable
        public final CancleReturnOrderBody cancelReturnOrderBody;

        public CancelReturnOrder(@Nullable CancleReturnOrderBody cancelReturnOrderBody) {
            this.cancelReturnOrderBody = cancelReturnOrderBody;
        }

        public final @Nullable CancleReturnOrderBody getCancelReturnOrderBody() {
            return cancelReturnOrderBody;
        }

        public final @Nullable CancleReturnOrderBody component1() {
            return cancelReturnOrderBody;
        }

        public final @NotNull CancelReturnOrder copy(@Nullable CancleReturnOrderBody cancelReturnOrderBody) {
            return new CancelReturnOrder(cancelReturnOrderBody);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CancelReturnOrder)) {
                return false;
            }
            CancelReturnOrder that = (CancelReturnOrder) other;
            if (!Intrinsics.areEqual(cancelReturnOrderBody, that.cancelReturnOrderBody)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CancleReturnOrderBody body = cancelReturnOrderBody;
            return body == null ? 0 : body.hashCode();
        }

        @Override
        public @NotNull String toString() {
            return "CancelReturnOrder(cancelReturnOrderBody=" + cancelReturnOrderBody + ")";
        }



    }

}
