/*
 * Holds an order number result as idle or as a success carrying a non-null order number string and
 * a random number. Equality and hashing include the random number. Two successes for the same
 * order number compare equal only when their random numbers match.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class OrderNoResult {

    public OrderNoResult() {
    }

    public OrderNoResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Success extends OrderNoResult {

        @NotNull
        public final String orderNo;

        public final int random;

        @NotNull
        public final String getOrderNo() {
            return this.orderNo;
        }

        public final int getRandom() {
            return this.random;
        }

        public Success(String str, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            // With bit 2 in the mask, the passed i is replaced by a value from 0 to 99; the order
            // number is always taken as given.
            this(str, (i2 & 2) != 0 ? Random.Default.nextInt(0, 100) : i);
        }

        public Success(@NotNull String orderNo, int random) {
            super(null);
            // Throws when orderNo is null, which keeps getOrderNo non-null.
            Intrinsics.checkNotNullParameter(orderNo, "orderNo");
            this.orderNo = orderNo;
            this.random = random;
        }

        @NotNull
        public final String component1() {
            return this.orderNo;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final Success copy(@NotNull String orderNo, int random) {
            Intrinsics.checkNotNullParameter(orderNo, "orderNo");
            return new Success(orderNo, random);
        }

        /**
         * Bit 1 keeps orderNo and bit 2 keeps random; mask 3 gives a copy equal to the original.
         */
        public static Success copy$default(Success success, String str, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                str = success.orderNo;
            }
            if ((i2 & 2) != 0) {
                i = success.random;
            }
            return success.copy(str, i);
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(orderNo=" + this.orderNo + ", random=" + this.random + ')';
        }

        @Override
        public int hashCode() {
            // Example: orderNo "a" (hash 97) and random 0 give 97 * 31 + 0 = 3007.
            return (this.orderNo.hashCode() * 31) + this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            return Intrinsics.areEqual(this.orderNo, success.orderNo) && this.random == success.random;
        }
    }

    public static final class Idle extends OrderNoResult {

        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
