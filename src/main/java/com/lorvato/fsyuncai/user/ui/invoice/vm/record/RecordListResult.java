package com.lorvato.fsyuncai.user.ui.invoice.vm.record;

import com.lorvato.fsyuncai.user.data.invoice.InvoiceOrderDateEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Outcomes of loading the invoice record list. Idle is the single shared starting value.
 */
public abstract class RecordListResult {
    public RecordListResult() {
    }

    public static final class Idle extends RecordListResult {
        @NotNull
        public static final Idle INSTANCE = new Idle();
        public Idle() {
            super();
        }
    }

    /**
     * Equals and hashCode include random, so two loads with the same entity usually compare
     * unequal and are kept apart.
     */
    public static final class GetRecordSuccess extends RecordListResult {
        @Nullable
        public final InvoiceOrderDateEntity entity;
        public final int random;

        public GetRecordSuccess(@Nullable InvoiceOrderDateEntity invoiceOrderDateEntity) {
            this(invoiceOrderDateEntity, 0, 2, null);
        }

        public GetRecordSuccess(@Nullable InvoiceOrderDateEntity invoiceOrderDateEntity, int i) {
            super();
            this.entity = invoiceOrderDateEntity;
            this.random = i;
        }

        /**
         * Bit 2 of the mask replaces i with a value from kotlin.random.Random.Default; bit 1 is
         * not checked here.
         */
        public /* synthetic */ GetRecordSuccess(InvoiceOrderDateEntity invoiceOrderDateEntity, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(invoiceOrderDateEntity, (i2 & 2) != 0 ? Random.Default.nextInt() : i);
        }

        @Nullable
        public final InvoiceOrderDateEntity getEntity() {
            return this.entity;
        }

        @Nullable
        public final InvoiceOrderDateEntity component1() {
            return entity;
        }

        public final int component2() {
            return random;
        }

        public final int getRandom() {
            return random;
        }

        @NotNull
        public final GetRecordSuccess copy(@Nullable InvoiceOrderDateEntity invoiceOrderDateEntity, int i) {
            return new GetRecordSuccess(invoiceOrderDateEntity, i);
        }

        /**
         * Bit 1 keeps the entity and bit 2 keeps random, so mask 3 gives a copy equal to the
         * original.
         */
        public static GetRecordSuccess copy$default(GetRecordSuccess getRecordSuccess, InvoiceOrderDateEntity invoiceOrderDateEntity, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                invoiceOrderDateEntity = getRecordSuccess.entity;
            }
            if ((i2 & 2) != 0) {
                i = getRecordSuccess.random;
            }
            return getRecordSuccess.copy(invoiceOrderDateEntity, i);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetRecordSuccess(data=" + entity + ", i=" + random + ")";
        }

        @Override
        public int hashCode() {
            InvoiceOrderDateEntity invoiceOrderDateEntity = entity;
            // A null entity counts as 0. For example, entity hash 3 and random 1 give 3 * 31 + 1 =
            // 94, and large values wrap on int overflow.
            return ((invoiceOrderDateEntity == null ? 0 : invoiceOrderDateEntity.hashCode()) * 31) + random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetRecordSuccess)) {
                return false;
            }
            GetRecordSuccess getRecordSuccess = (GetRecordSuccess) obj;
            return Intrinsics.areEqual(entity, getRecordSuccess.entity) && random == getRecordSuccess.random;
        }
    }


    /**
     * Failure carries only random, so repeated failures are also usually unequal.
     */
    public static final class GetRecordFail extends RecordListResult {
        public final int random;

        public GetRecordFail(int i) {
            super();
            this.random = i;
        }

        public /* synthetic */ GetRecordFail(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? Random.Default.nextInt() : i);
        }

        /**
         * Mask 1 means the 0 is never stored; random always comes from Random.Default.
         */
        public GetRecordFail() {
            this(0, 1, null);
        }

        public final int getRandom() {
            return this.random;
        }

        public final int component1() {
            return random;
        }

        @NotNull
        public final GetRecordFail copy(int i) {
            return new GetRecordFail(i);
        }

        public static GetRecordFail copy$default(GetRecordFail getRecordFail, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                i = getRecordFail.random;
            }
            return getRecordFail.copy(i);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetRecordFail(i=" + random + ")";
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
            if (!(obj instanceof GetRecordFail)) {
                return false;
            }
            return random == ((GetRecordFail) obj).random;
        }

    }
}
