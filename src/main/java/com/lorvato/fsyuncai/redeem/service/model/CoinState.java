/*
 * Holds either an idle singleton or a Success with two nullable Integer amounts, waitCoin and
 * waitIntegral, plus a random number. Equality, hashing and toString cover all three fields. A
 * missing amount is a legal null, and two successes agree only when both amounts and the random
 * number match.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CoinState {

    public CoinState() {
    }

    public CoinState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Success extends CoinState {

        @Nullable
        public final Integer waitCoin;

        @Nullable
        public final Integer waitIntegral;

        /**
         * Set by the caller or, through the mask constructor with bit 4 set, drawn from 0 to 99.
         */
        public final int random;

        public final int getRandom() {
            return this.random;
        }

        @Nullable
        public final Integer getWaitCoin() {
            return this.waitCoin;
        }

        @Nullable
        public final Integer getWaitIntegral() {
            return this.waitIntegral;
        }

        /**
         * Mask bit 4 selects the third argument's default: Success(5, null, 0, 4, null) gets a
         * random value instead of 0. The two amounts are always passed through, null included.
         */
        public Success(Integer num, Integer num2, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(num, num2, (i2 & 4) != 0 ? Random.Default.nextInt(0, 100) : i);
        }

        public Success(@Nullable Integer waitCoin, @Nullable Integer waitIntegral, int random) {
            super(null);
            this.waitCoin = waitCoin;
            this.waitIntegral = waitIntegral;
            this.random = random;
        }

        @Nullable
        public final Integer component1() {
            return this.waitCoin;
        }

        @Nullable
        public final Integer component2() {
            return this.waitIntegral;
        }

        public final int component3() {
            return this.random;
        }

        @NotNull
        public final Success copy(@Nullable Integer waitCoin, @Nullable Integer waitIntegral, int random) {
            return new Success(waitCoin, waitIntegral, random);
        }

        /**
         * Bits 1, 2 and 4 keep waitCoin, waitIntegral and random respectively. Mask 7 reproduces
         * every field; mask 4 keeps only the random number and takes the new amounts.
         */
        public static Success copy$default(Success success, Integer num, Integer num2, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                num = success.waitCoin;
            }
            if ((i2 & 2) != 0) {
                num2 = success.waitIntegral;
            }
            if ((i2 & 4) != 0) {
                i = success.random;
            }
            return success.copy(num, num2, i);
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(waitCoin=" + this.waitCoin + ", waitIntegral=" + this.waitIntegral + ", random=" + this.random + ')';
        }

        @Override
        public int hashCode() {
            Integer waitCoin = this.waitCoin;
            // Nulls hash as 0: waitCoin 2, waitIntegral null and random 3 give (2 * 31 + 0) * 31 +
            // 3 = 1925.
            int hashCode = (waitCoin == null ? 0 : waitCoin.hashCode()) * 31;
            Integer waitIntegral = this.waitIntegral;
            return ((hashCode + (waitIntegral != null ? waitIntegral.hashCode() : 0)) * 31) + this.random;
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
            // Intrinsics.areEqual treats two nulls as equal, so null amounts on both sides match.
            return Intrinsics.areEqual(this.waitCoin, success.waitCoin) && Intrinsics.areEqual(this.waitIntegral, success.waitIntegral) && this.random == success.random;
        }
    }

    public static final class Idle extends CoinState {

        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
