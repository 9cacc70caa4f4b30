/*
 * Models the outcome of loading one page of invoice records: the Idle placeholder,
 * GetRecordSuccess with a possibly null entity, or GetRecordFail. Each outcome carries an int that
 * takes part in equals and hashCode. The short constructors draw it from
 * kotlin.random.Random.Default, so repeated results for the same data usually differ. Unlike the
 * order-list results, toString labels this value i rather than random.
 */
package com.lorvato.fsyuncai.user.ui.invoice.vm.record;

import com.lorvato.fsyuncai.user.data.invoice.InvoiceOrderDateEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RecordListResult {
    public RecordListResult() {
    }

    /**
     * Has no fields and compares by identity; INSTANCE is the shared instance.
     */
    public static final class Idle extends RecordListResult {
        @NotNull
        public static final Idle INSTANCE = new Idle();
        public Idle() {
            super();
        }
    }

    public static final class GetRecordSuccess extends RecordListResult {
        @Nullable
        public final InvoiceOrderDateEntity entity;
        public final int random;

        public GetRecordSuccess(@Nullable InvoiceOrderDateEntity invoiceOrderDateEntity) {
            // Mask 2 tells the four-argument constructor to draw random from Random.Default
            // instead of using the passed 0.
            this(invoiceOrderDateEntity, 0, 2, null);
        }

        public GetRecordSuccess(@Nullable InvoiceOrderDateEntity invoiceOrderDateEntity, int random) {
            super();
            this.entity = invoiceOrderDateEntity;
            this.random = random;
        }

        /**
         * Bit 2 of the mask replaces random with a value from kotlin.random.Random.Default; bit 1 is
         * not checked here.
         */
        public /* synthetic */ GetRecordSuccess(InvoiceOrderDateEntity invoiceOrderDateEntity, int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(invoiceOrderDateEntity, (mask & 2) != 0 ? Random.Default.nextInt() : random);
        }

        @Nullable
        public final InvoiceOrderDateEntity getEntity() {
            return this.entity;
        }

        @Nullable
        public final InvoiceOrderDateEntity component1() {
            return entity;
        }

        /**
         * Destructuring order is entity then random, matching component1 and component2.
         */
        public final int component2() {
            return random;
        }

        public final int getRandom() {
            return random;
        }

        @NotNull
        public final GetRecordSuccess copy(@Nullable InvoiceOrderDateEntity invoiceOrderDateEntity, int random) {
            return new GetRecordSuccess(invoiceOrderDateEntity, random);
        }

        /**
         * Bit 1 keeps this result's entity and bit 2 keeps its random; a set bit ignores the
         * passed argument. For example, mask 2 with a new entity keeps the old random and swaps in
         * the new entity. The last parameter is never read.
         */
        public static GetRecordSuccess copy$default(GetRecordSuccess getRecordSuccess, InvoiceOrderDateEntity invoiceOrderDateEntity, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                invoiceOrderDateEntity = getRecordSuccess.entity;
            }
            if ((mask & 2) != 0) {
                random = getRecordSuccess.random;
            }
            return getRecordSuccess.copy(invoiceOrderDateEntity, random);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetRecordSuccess(data=" + entity + ", i=" + random + ")";
        }

        @Override
        public int hashCode() {
            InvoiceOrderDateEntity invoiceOrderDateEntity = entity;
            // A null entity contributes 0 before the multiply by 31, so a null entity with random
            // -2 hashes to -2; overflow wraps.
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
            // Both fields must match: areEqual handles null entities, and random is compared as a
            // plain int.
            return Intrinsics.areEqual(entity, getRecordSuccess.entity) && random == getRecordSuccess.random;
        }
    }


    public static final class GetRecordFail extends RecordListResult {
        public final int random;

        public GetRecordFail(int random) {
            super();
            this.random = random;
        }

        public /* synthetic */ GetRecordFail(int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask bit 1 draws a new value from Random.Default; with mask 0 the passed random is
            // kept.
            this((mask & 1) != 0 ? Random.Default.nextInt() : random);
        }

        public GetRecordFail() {
            // Mask 1 gives this failure its own random value.
            this(0, 1, null);
        }

        public final int getRandom() {
            return this.random;
        }

        public final int component1() {
            return random;
        }

        @NotNull
        public final GetRecordFail copy(int random) {
            return new GetRecordFail(random);
        }

        /**
         * Bit 1 keeps this failure's random; with mask 0 the passed value, say 4, becomes the new
         * random.
         */
        public static GetRecordFail copy$default(GetRecordFail getRecordFail, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = getRecordFail.random;
            }
            return getRecordFail.copy(random);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetRecordFail(i=" + random + ")";
        }

        @Override
        public int hashCode() {
            // Equal failures share random, so returning it keeps hashCode consistent with equals.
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
