/*
 * Models an order request as an idle singleton or a success carrying a non-null orderSn string and
 * a random number. Success compares, hashes and prints both fields. A fresh result for the same
 * orderSn therefore usually differs from an earlier one.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RedeemOrderState {

    public RedeemOrderState() {
    }

    public RedeemOrderState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Idle extends RedeemOrderState {

        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Success extends RedeemOrderState {

        @NotNull
        public final String orderSn;

        public final int random;

        @NotNull
        public final String getOrderSn() {
            return this.orderSn;
        }

        public final int getRandom() {
            return this.random;
        }

        public Success(String str, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of the mask replaces i with Random.Default.nextInt(0, 100), a value from 0 to
            // 99. With mask 0 the supplied i is kept.
            this(str, (i2 & 2) != 0 ? Random.Default.nextInt(0, 100) : i);
        }

        public Success(@NotNull String orderSn, int random) {
            super(null);
            // Rejects a null orderSn with an exception, so getOrderSn never returns null.
            Intrinsics.checkNotNullParameter(orderSn, "orderSn");
            this.orderSn = orderSn;
            this.random = random;
        }

        @NotNull
        public final String component1() {
            return this.orderSn;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final Success copy(@NotNull String orderSn, int random) {
            Intrinsics.checkNotNullParameter(orderSn, "orderSn");
            return new Success(orderSn, random);
        }

        /**
         * Bit 1 reuses orderSn and bit 2 reuses random. Passing a new string with mask 2 keeps the
         * old random number, so the copy equals the original only if the strings match.
         */
        public static Success copy$default(Success success, String str, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                str = success.orderSn;
            }
            if ((i2 & 2) != 0) {
                i = success.random;
            }
            return success.copy(str, i);
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(orderSn=" + this.orderSn + ", random=" + this.random + ')';
        }

        @Override
        public int hashCode() {
            // Example: orderSn "b" (hash 98) with random 10 gives 98 * 31 + 10 = 3048.
            return (this.orderSn.hashCode() * 31) + this.random;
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
            // Both fields must match; a fresh Success for the same orderSn usually carries a
            // different random number and so is unequal.
            return Intrinsics.areEqual(this.orderSn, success.orderSn) && this.random == success.random;
        }
    }
}
