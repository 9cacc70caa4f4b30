/*
 * Models the outcome of loading one page of invoice orders: Idle before any result, GetListSuccess
 * with a possibly null loaded entity, or GetListFail. Both outcome classes carry a random int that
 * takes part in equals and hashCode. Their short constructors fill it from java.util.Random, so
 * two successes for the same entity, or two failures, usually compare unequal. copy and
 * copy$default rebuild a result with chosen fields replaced.
 */
package com.lorvato.fsyuncai.user.ui.invoice.vm.order;

import com.lorvato.fsyuncai.user.data.invoice.InvoiceOrderDateEntity;

import java.util.Random;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class OrderListResult {
    public OrderListResult() {
    }

    /**
     * Has no fields and no equals override, so instances compare by identity; INSTANCE is the
     * shared one.
     */
    public static final class Idle extends OrderListResult {
        @NotNull
        public static final Idle INSTANCE = new Idle();
        public Idle() {
            super();
        }
    }

    public static final class GetListSuccess extends OrderListResult {
        @Nullable
        public final InvoiceOrderDateEntity entity;
        public final int random;

        public GetListSuccess(@Nullable InvoiceOrderDateEntity invoiceOrderDateEntity) {
            // Mask 2 makes the four-argument constructor replace the passed 0 with a fresh random
            // value, so random is 0 here only by chance.
            this(invoiceOrderDateEntity, 0, 2, null);
        }

        public GetListSuccess(@Nullable InvoiceOrderDateEntity invoiceOrderDateEntity, int random) {
            super();
            this.entity = invoiceOrderDateEntity;
            this.random = random;
        }

        /**
         * Bit 2 of the mask replaces random with a fresh value from java.util.Random; bit 1 is not
         * checked here.
         */
        public /* synthetic */ GetListSuccess(InvoiceOrderDateEntity invoiceOrderDateEntity, int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(invoiceOrderDateEntity, (mask & 2) != 0 ? new Random().nextInt() : random);
        }

        @Nullable
        public final InvoiceOrderDateEntity getEntity() {
            return this.entity;
        }

        @Nullable
        public final InvoiceOrderDateEntity component1() {
            return entity;
        }

        public final int getRandom() {
            return this.random;
        }

        public final int component2() {
            return random;
        }

        @NotNull
        public final GetListSuccess copy(@Nullable InvoiceOrderDateEntity invoiceOrderDateEntity, int random) {
            return new GetListSuccess(invoiceOrderDateEntity, random);
        }

        /**
         * Mask bit 1 keeps this result's entity and bit 2 keeps its random. For example, mask 3
         * returns an equal copy, while mask 1 with random 7 keeps the entity and sets random to 7.
         * The last parameter is never read.
         */
        public static GetListSuccess copy$default(GetListSuccess getListSuccess, InvoiceOrderDateEntity invoiceOrderDateEntity, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                invoiceOrderDateEntity = getListSuccess.entity;
            }
            if ((mask & 2) != 0) {
                random = getListSuccess.random;
            }
            return getListSuccess.copy(invoiceOrderDateEntity, random);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetListSuccess(data=" + entity + ", random=" + random + ")";
        }

        @Override
        public int hashCode() {
            InvoiceOrderDateEntity invoiceOrderDateEntity = entity;
            // A null entity counts as 0, so a null entity with random 5 hashes to 5; the int
            // arithmetic wraps on overflow.
            return ((invoiceOrderDateEntity == null ? 0 : invoiceOrderDateEntity.hashCode()) * 31) + random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetListSuccess)) {
                return false;
            }
            GetListSuccess getListSuccess = (GetListSuccess) obj;
            // Intrinsics.areEqual treats two null entities as equal and otherwise calls
            // entity.equals.
            return Intrinsics.areEqual(entity, getListSuccess.entity) && random == getListSuccess.random;
        }
    }


    public static final class GetListFail extends OrderListResult {
        public final int random;

        public GetListFail(int random) {
            super();
            this.random = random;
        }

        public /* synthetic */ GetListFail(int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask bit 1 replaces the passed random with a new java.util.Random value; any other
            // mask keeps it.
            this((mask & 1) != 0 ? new Random().nextInt() : random);
        }

        public GetListFail() {
            // Passes mask 1, so each failure built this way gets its own random value.
            this(0, 1, null);
        }

        public final int getRandom() {
            return this.random;
        }

        public final int component1() {
            return random;
        }

        @NotNull
        public final GetListFail copy(int random) {
            return new GetListFail(random);
        }

        /**
         * Bit 1 keeps this failure's random, so copy$default(f, 9, 1, null) equals f; with mask 0
         * the result carries 9.
         */
        public static GetListFail copy$default(GetListFail getListFail, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = getListFail.random;
            }
            return getListFail.copy(random);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetListFail(random=" + random + ")";
        }

        @Override
        public int hashCode() {
            return random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetListFail)) {
                return false;
            }
            return random == ((GetListFail) obj).random;
        }
    }
}
