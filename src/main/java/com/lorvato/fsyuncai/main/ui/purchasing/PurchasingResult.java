/*
 * Defines the outcome values for cart requests: a cart query success holding an optional cart, a
 * cart query failure, a coupon query success with a show flag, and a cart-goods deletion success.
 * Every subclass carries an int random that takes part in equals and hashCode. Two outcomes with
 * the same payload therefore differ whenever their random values differ. The one-argument
 * constructors of the two payload-carrying successes draw random from the whole int range. The
 * no-argument constructors and the mask constructors draw from 0 to 99.
 */
package com.lorvato.fsyuncai.main.ui.purchasing;

import com.lorvato.fsyuncai.logic.data.ShoppingCart;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PurchasingResult {

    public PurchasingResult() {
    }

    /**
     * entity may be null. equals then matches another null entity, and hashCode counts null as 0.
     */
    public static final class QueryCartListSuccess extends PurchasingResult {
        @Nullable
        public final ShoppingCart entity;
        public final int random;

        public QueryCartListSuccess(@Nullable ShoppingCart entity) {
            // Draws from the full int range, so two results for the same cart share a random value
            // with probability 1 in 2^32.
            this(entity, Random.Default.nextInt());
        }

        public QueryCartListSuccess(@Nullable ShoppingCart entity, int random) {
            super(null);
            this.entity = entity;
            this.random = random;
        }

        @Nullable
        public final ShoppingCart getEntity() {
            return this.entity;
        }

        public final int getRandom() {
            return this.random;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof QueryCartListSuccess)) return false;
            QueryCartListSuccess queryCartListSuccess = (QueryCartListSuccess) other;
            return Intrinsics.areEqual(this.entity, queryCartListSuccess.entity) && this.random == queryCartListSuccess.random;
        }

        @Override
        public int hashCode() {
            ShoppingCart shoppingCart = this.entity;
            // For example, a null entity with random 7 hashes to 0 * 31 + 7 = 7, since
            // Integer.hashCode returns the value itself.
            return ((shoppingCart == null ? 0 : shoppingCart.hashCode()) * 31) + Integer.hashCode(this.random);
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryCartListSuccess(entity=" + this.entity + ", random=" + this.random + ')';
        }

        public static /* synthetic */ QueryCartListSuccess copy$default(QueryCartListSuccess queryCartListSuccess, ShoppingCart shoppingCart, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                shoppingCart = queryCartListSuccess.entity;
            }
            if ((mask & 2) != 0) {
                random = queryCartListSuccess.random;
            }
            return queryCartListSuccess.copy(shoppingCart, random);
        }

        @Nullable
        public final ShoppingCart component1() {
            return this.entity;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final QueryCartListSuccess copy(@Nullable ShoppingCart entity, int random) {
            return new QueryCartListSuccess(entity, random);
        }

        public QueryCartListSuccess(ShoppingCart shoppingCart, int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // With bit 2 set, the passed random is ignored and one is drawn from nextInt(0, 100),
            // that is 0 to 99 inclusive. Two such results then share a value with probability 1 in
            // 100.
            this(shoppingCart, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * Carries nothing besides random, so two failures are equal exactly when their random values
     * match.
     */
    public static final class QueryCartListFail extends PurchasingResult {
        public final int random;

        public QueryCartListFail(int random) {
            super(null);
            this.random = random;
        }

        public final int getRandom() {
            return this.random;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof QueryCartListFail)) return false;
            QueryCartListFail queryCartListFail = (QueryCartListFail) other;
            return this.random == queryCartListFail.random;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.random);
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryCartListFail(random=" + this.random + ')';
        }

        public QueryCartListFail() {
            // Mask 1 makes the marker constructor discard the 0 and draw random from 0 to 99.
            this(0, 1, null);
        }

        public static /* synthetic */ QueryCartListFail copy$default(QueryCartListFail queryCartListFail, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = queryCartListFail.random;
            }
            return queryCartListFail.copy(random);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final QueryCartListFail copy(int random) {
            return new QueryCartListFail(random);
        }

        public QueryCartListFail(int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * Result of a coupon query. isShow and random must both match for equality.
     */
    public static final class QueryCouponsSuccess extends PurchasingResult {
        public final int random;
        public final boolean isShow;

        public QueryCouponsSuccess(boolean isShow) {
            this(isShow, Random.Default.nextInt());
        }

        public QueryCouponsSuccess(boolean isShow, int random) {
            super(null);
            this.isShow = isShow;
            this.random = random;
        }

        public final int getRandom() {
            return this.random;
        }

        public final boolean getIsShow() {
            return this.isShow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof QueryCouponsSuccess)) return false;
            QueryCouponsSuccess queryCouponsSuccess = (QueryCouponsSuccess) other;
            return this.isShow == queryCouponsSuccess.isShow && this.random == queryCouponsSuccess.random;
        }

        @Override
        public int hashCode() {
            // For example, isShow true with random 5 gives 1 * 31 + 5 = 36. isShow false with
            // random 36 also hashes to 36, though the two are not equal.
            return ((this.isShow ? 1 : 0) * 31) + Integer.hashCode(this.random);
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryCouponsSuccess(isShow=" + this.isShow + ", random=" + this.random + ')';
        }

        /**
         * Bit 1 keeps isShow and bit 2 keeps random. With mask 2, the copy gets the new flag and
         * the same random, so only the flag can make it unequal to the original.
         */
        public static /* synthetic */ QueryCouponsSuccess copy$default(QueryCouponsSuccess queryCouponsSuccess, boolean isShow, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                isShow = queryCouponsSuccess.isShow;
            }
            if ((mask & 2) != 0) {
                random = queryCouponsSuccess.random;
            }
            return queryCouponsSuccess.copy(isShow, random);
        }

        public final boolean component1() {
            return this.isShow;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final QueryCouponsSuccess copy(boolean isShow, int random) {
            return new QueryCouponsSuccess(isShow, random);
        }

        public QueryCouponsSuccess(boolean isShow, int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(isShow, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * Like QueryCartListFail, only random tells two instances apart.
     */
    public static final class DeleteShoppingCartGoodsSuccess extends PurchasingResult {
        public final int random;

        public DeleteShoppingCartGoodsSuccess(int random) {
            super(null);
            this.random = random;
        }

        public final int getRandom() {
            return this.random;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof DeleteShoppingCartGoodsSuccess)) return false;
            DeleteShoppingCartGoodsSuccess deleteShoppingCartGoodsSuccess = (DeleteShoppingCartGoodsSuccess) other;
            return this.random == deleteShoppingCartGoodsSuccess.random;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.random);
        }

        @Override
        @NotNull
        public String toString() {
            return "DeleteShoppingCartGoodsSuccess(random=" + this.random + ')';
        }

        public DeleteShoppingCartGoodsSuccess() {
            // Mask 1 replaces the 0 with a draw from 0 to 99.
            this(0, 1, null);
        }

        public static /* synthetic */ DeleteShoppingCartGoodsSuccess copy$default(DeleteShoppingCartGoodsSuccess deleteShoppingCartGoodsSuccess, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = deleteShoppingCartGoodsSuccess.random;
            }
            return deleteShoppingCartGoodsSuccess.copy(random);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final DeleteShoppingCartGoodsSuccess copy(int random) {
            return new DeleteShoppingCartGoodsSuccess(random);
        }

        public DeleteShoppingCartGoodsSuccess(int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * Target of the super(null) call in each of the four subclasses; it only runs the no-argument
     * constructor.
     */
    public /* synthetic */ PurchasingResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
