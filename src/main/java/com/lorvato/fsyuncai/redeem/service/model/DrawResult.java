/*
 * Models the outcome of a draw as two cases. Success carries an order serial and an int.
 * DrawFailure carries nothing and is normally used through its shared INSTANCE. Success behaves as
 * a value: equality, hash and text all depend on both fields, so two results with the same serial
 * and number compare equal and can stand in for each other in sets or maps.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import java.util.Objects;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.random.Random;

public abstract class DrawResult {

    public static final class Success extends DrawResult {

        @NotNull
        public final String orderSn;
        public final int random;

        /**
         * random 默认取 0 到 100 之间的随机数
         */
        public Success(@NotNull String orderSn) {
            // Kotlin's nextInt(from, until) excludes the upper bound, so the default number is one
            // of 0 through 99.
            this(orderSn, Random.Default.nextInt(0, 100));
        }

        @NotNull
        public final String getOrderSn() {
            return orderSn;
        }

        public final int getRandom() {
            return random;
        }

        /**
         * orderSn must be non-null, because hashCode dereferences it directly and would throw on
         * null.
         */
        public Success(@NotNull String orderSn, int random) {
            super();
            this.orderSn = orderSn;
            this.random = random;
        }

        @NotNull
        public final String component1() {
            return orderSn;
        }

        public final int component2() {
            return random;
        }

        @NotNull
        public final Success copy(@NotNull String orderSn, int random) {
            return new Success(orderSn, random);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success that = (Success) other;
            if (!Objects.equals(orderSn, that.orderSn)) {
                return false;
            }
            return random == that.random;
        }

        @Override
        public int hashCode() {
            // Combines the two fields with the multiplier 31. For example, an orderSn whose hash
            // is 65 and a random of 5 give 65*31+5 = 2020. Int overflow wraps silently, which is
            // harmless for hashing.
            return orderSn.hashCode() * 31 + random;
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(orderSn=" + orderSn + ", random=" + random + ")";
        }

    }

    /**
     * Has no fields and does not override equals, so two instances are equal only when they are
     * the same object. Reference comparison against INSTANCE holds only for results taken from
     * INSTANCE.
     */
    public static final class DrawFailure extends DrawResult {
        @NotNull
        public static final DrawFailure INSTANCE = new DrawFailure();

        public DrawFailure() {
            super();
        }
    }

    public DrawResult() {
    }
}
