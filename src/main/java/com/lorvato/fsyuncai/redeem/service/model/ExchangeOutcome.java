/*
 * Holds either an idle singleton or a Success with four nullable strings (code, message, order id,
 * exchange time) and a random number. The mask constructor supplies defaults for everything after
 * the code: a fixed message text, empty order id and time, and a random value from 0 to 99.
 * Equality and hashing take in all five fields, nulls included.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ExchangeOutcome {

    public ExchangeOutcome() {
    }

    public ExchangeOutcome(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Success extends ExchangeOutcome {

        @Nullable
        public final String code;

        @Nullable
        public final String msg;

        @Nullable
        public final String orderId;

        @Nullable
        public final String exchangeTime;

        public final int random;

        @Nullable
        public final String getCode() {
            return this.code;
        }

        @Nullable
        public final String getExchangeTime() {
            return this.exchangeTime;
        }

        @Nullable
        public final String getMsg() {
            return this.msg;
        }

        @Nullable
        public final String getOrderId() {
            return this.orderId;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Mask bits map to the arguments after the code: 2 message, 4 order id, 8 time, 16 random.
         * Example: Success("0", null, null, null, 0, 30, null) sets bits 2, 4, 8 and 16. That
         * gives the fixed message, "" for order id and time, and a random number. The code never
         * has a default.
         */
        public Success(String str, String str2, String str3, String str4, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            // A null passed with its bit clear stays null, since the main constructor does no null
            // checks on these fields.
            this(str, (i2 & 2) != 0 ? "系统异常，请稍候重试" : str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? "" : str4, (i2 & 16) != 0 ? Random.Default.nextInt(0, 100) : i);
        }

        public Success(@Nullable String code, @Nullable String msg, @Nullable String orderId, @Nullable String exchangeTime, int random) {
            super(null);
            this.code = code;
            this.msg = msg;
            this.orderId = orderId;
            this.exchangeTime = exchangeTime;
            this.random = random;
        }

        @Nullable
        public final String component1() {
            return this.code;
        }

        @Nullable
        public final String component2() {
            return this.msg;
        }

        @Nullable
        public final String component3() {
            return this.orderId;
        }

        @Nullable
        public final String component4() {
            return this.exchangeTime;
        }

        public final int component5() {
            return this.random;
        }

        @NotNull
        public final Success copy(@Nullable String code, @Nullable String msg, @Nullable String orderId, @Nullable String exchangeTime, int random) {
            return new Success(code, msg, orderId, exchangeTime, random);
        }

        /**
         * Uses the same bit layout as the constructor, but each set bit copies the existing field
         * instead of a default. Mask 31 yields an equal instance; mask 16 keeps only random.
         */
        public static Success copy$default(Success success, String str, String str2, String str3, String str4, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                str = success.code;
            }
            if ((i2 & 2) != 0) {
                str2 = success.msg;
            }
            if ((i2 & 4) != 0) {
                str3 = success.orderId;
            }
            if ((i2 & 8) != 0) {
                str4 = success.exchangeTime;
            }
            if ((i2 & 16) != 0) {
                i = success.random;
            }
            return success.copy(str, str2, str3, str4, i);
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(code=" + this.code + ", msg=" + this.msg + ", orderId=" + this.orderId + ", exchangeTime=" + this.exchangeTime + ", random=" + this.random + ')';
        }

        @Override
        public int hashCode() {
            int hashCode;
            String code = this.code;
            // Follows the repeated multiply-by-31-and-add pattern, with 0 for each null string.
            // The exchange time is handled by an explicit branch but follows the same rule.
            int hashCode2 = (code == null ? 0 : code.hashCode()) * 31;
            String msg = this.msg;
            int hashCode3 = (hashCode2 + (msg == null ? 0 : msg.hashCode())) * 31;
            String orderId = this.orderId;
            int hashCode4 = (hashCode3 + (orderId == null ? 0 : orderId.hashCode())) * 31;
            String exchangeTime = this.exchangeTime;
            if (exchangeTime != null) {
                hashCode = exchangeTime.hashCode();
            } else {
                hashCode = 0;
            }
            // Example: with all four strings null and random 9, every partial sum stays 0 and the
            // result is 9.
            return ((hashCode4 + hashCode) * 31) + this.random;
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
            // Fields are checked in order (code, message, order id, time, then random), stopping
            // at the first that differs.
            return Intrinsics.areEqual(this.code, success.code) && Intrinsics.areEqual(this.msg, success.msg) && Intrinsics.areEqual(this.orderId, success.orderId) && Intrinsics.areEqual(this.exchangeTime, success.exchangeTime) && this.random == success.random;
        }
    }

    public static final class Idle extends ExchangeOutcome {

        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
