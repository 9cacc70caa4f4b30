/*
 * Defines the requests an order screen sends through the MVI intent interface: a parameterless
 * refresh, plus cases carrying a request body, an order number, cancellation data or a parameter
 * map. Each data case is an immutable value. Its equals, hashCode and toString cover exactly its
 * constructor fields, its componentN accessors follow constructor order, and copy builds a fresh
 * instance from explicit arguments. A consumer can therefore branch on the concrete subclass and
 * treat equal intents as interchangeable. The parameterless case is a singleton reached through
 * INSTANCE.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.redeem.service.body.YCIntegralOrderBody;

import java.util.HashMap;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The base class adds only a no-argument constructor and holds no state. All data lives in the
 * nested subclasses, so a handler must test which concrete class it received.
 */
public abstract class OrderIntent implements IUiIntent {

    public OrderIntent() {

    }

    /**
     * Does not override equals, so equality is object identity. Passing INSTANCE everywhere keeps
     * two refresh requests equal by reference.
     */
    public static final class RefreshOrderIntent extends OrderIntent {
        @NotNull
        public static final RefreshOrderIntent INSTANCE = new RefreshOrderIntent();

        public RefreshOrderIntent() {
            super();
        }
    }

    public static final class QueryRedeemOrderIntent extends OrderIntent {

        /**
         * The body is held by reference. Equality and hash delegate to the body's own equals and
         * hashCode, so two intents match only as far as YCIntegralOrderBody defines equality.
         */
        @NotNull
        public final YCIntegralOrderBody body;

        public QueryRedeemOrderIntent(@NotNull YCIntegralOrderBody body) {
            super();
            this.body = body;
        }

        @NotNull
        public final YCIntegralOrderBody getBody() {
            return body;
        }

        @NotNull
        public final YCIntegralOrderBody component1() {
            return body;
        }

        /**
         * Because every field is final, copy never alters this instance; it returns a new one
         * built solely from the arguments given.
         */
        @NotNull
        public final QueryRedeemOrderIntent copy(@NotNull YCIntegralOrderBody body) {
            return new QueryRedeemOrderIntent(body);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QueryRedeemOrderIntent)) {
                return false;
            }
            QueryRedeemOrderIntent that = (QueryRedeemOrderIntent) other;
            if (!Objects.equals(body, that.body)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return body.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryRedeemOrderIntent(body=" + body + ")";
        }
    }

    public static final class QueryOrderDetailIntent extends OrderIntent {

        /**
         * Non-null is required, since hashCode calls orderNo.hashCode() directly.
         */
        @NotNull
        public final String orderNo;

        public QueryOrderDetailIntent(@NotNull String orderNo) {
            super();
            this.orderNo = orderNo;
        }

        @NotNull
        public final String getOrderNo() {
            return orderNo;
        }

        @NotNull
        public final String component1() {
            return orderNo;
        }

        @NotNull
        public final QueryOrderDetailIntent copy(@NotNull String orderNo) {
            return new QueryOrderDetailIntent(orderNo);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QueryOrderDetailIntent)) {
                return false;
            }
            QueryOrderDetailIntent that = (QueryOrderDetailIntent) other;
            if (!Objects.equals(orderNo, that.orderNo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns the string's hash unchanged, which stays consistent with equals comparing
            // orderNo alone.
            return orderNo.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryOrderDetailIntent(orderNo=" + orderNo + ")";
        }
    }

    /**
     * 撤消
     */
    public static final class CancelOrderIntent extends OrderIntent {

        /**
         * The three fields together form the identity of a cancel request. Two requests for the
         * same order with a different status or reason id are not equal.
         */
        @NotNull
        public final String orderSn;
        public final int orderStatue;
        public final int cancelReasonId;

        /**
         * Arguments arrive in the order orderSn, orderStatue, cancelReasonId, and component1 to
         * component3 return them in that same order.
         */
        public CancelOrderIntent(@NotNull String orderSn, int orderStatue, int cancelReasonId) {
            super();
            this.orderSn = orderSn;
            this.orderStatue = orderStatue;
            this.cancelReasonId = cancelReasonId;
        }

        public final int getCancelReasonId() {
            return cancelReasonId;
        }

        @NotNull
        public final String getOrderSn() {
            return orderSn;
        }

        public final int getOrderStatue() {
            return orderStatue;
        }

        @NotNull
        public final String component1() {
            return orderSn;
        }

        public final int component2() {
            return orderStatue;
        }

        public final int component3() {
            return cancelReasonId;
        }

        @NotNull
        public final CancelOrderIntent copy(@NotNull String orderSn, int orderStatue, int cancelReasonId) {
            return new CancelOrderIntent(orderSn, orderStatue, cancelReasonId);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CancelOrderIntent)) {
                return false;
            }
            CancelOrderIntent that = (CancelOrderIntent) other;
            if (!Objects.equals(orderSn, that.orderSn)) {
                return false;
            }
            if (orderStatue != that.orderStatue) {
                return false;
            }
            return cancelReasonId == that.cancelReasonId;
        }

        @Override
        public int hashCode() {
            // Folds the three fields in declaration order with the multiplier 31. For example, an
            // orderSn hash of 65, an orderStatue of 2 and a cancelReasonId of 3 give
            // (65*31+2)*31+3 = 2017*31+3 = 62530.
            return (orderSn.hashCode() * 31 + orderStatue) * 31 + cancelReasonId;
        }

        @Override
        @NotNull
        public String toString() {
            return "CancelOrderIntent(orderSn=" + orderSn + ", orderStatue=" + orderStatue + ", cancelReasonId=" + cancelReasonId + ")";
        }
    }

    /**
     * 撤消
     */
    public static final class ReverseCancelOrderIntent extends OrderIntent {
        /**
         * Unlike CancelOrderIntent, this case carries a skuId string instead of an int status.
         * Both orderSn and skuId must be non-null, since hashCode dereferences each of them.
         */
        @NotNull
        public final String orderSn;
        @NotNull
        public final String skuId;
        public final int cancelReasonId;

        public ReverseCancelOrderIntent(@NotNull String orderSn, @NotNull String skuId, int cancelReasonId) {
            super();
            this.orderSn = orderSn;
            this.skuId = skuId;
            this.cancelReasonId = cancelReasonId;
        }

        public final int getCancelReasonId() {
            return cancelReasonId;
        }

        @NotNull
        public final String getOrderSn() {
            return orderSn;
        }

        @NotNull
        public final String getSkuId() {
            return skuId;
        }

        @NotNull
        public final String component1() {
            return orderSn;
        }

        @NotNull
        public final String component2() {
            return skuId;
        }

        public final int component3() {
            return cancelReasonId;
        }

        /**
         * The arguments follow the component order orderSn, skuId, cancelReasonId. Swapping the
         * two strings compiles but yields a different intent.
         */
        @NotNull
        public final ReverseCancelOrderIntent copy(@NotNull String orderSn, @NotNull String skuId, int cancelReasonId) {
            return new ReverseCancelOrderIntent(orderSn, skuId, cancelReasonId);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReverseCancelOrderIntent)) {
                return false;
            }
            ReverseCancelOrderIntent that = (ReverseCancelOrderIntent) other;
            if (!Objects.equals(orderSn, that.orderSn)) {
                return false;
            }
            if (!Objects.equals(skuId, that.skuId)) {
                return false;
            }
            return cancelReasonId == that.cancelReasonId;
        }

        @Override
        public int hashCode() {
            // Same scheme as CancelOrderIntent, with skuId's string hash in the middle slot.
            return (orderSn.hashCode() * 31 + skuId.hashCode()) * 31 + cancelReasonId;
        }

        @Override
        @NotNull
        public String toString() {
            return "ReverseCancelOrderIntent(orderSn=" + orderSn + ", skuId=" + skuId + ", cancelReasonId=" + cancelReasonId + ")";
        }
    }

    /**
     * Identified by a single order number. ConfirmReceiptIntent, by contrast, carries an open
     * parameter map, and the two classes never compare equal even when they hold the same data.
     */
    public static final class OwnOrderConfirmReceiptIntent extends OrderIntent {

        @NotNull
        public final String orderNo;

        public OwnOrderConfirmReceiptIntent(@NotNull String orderNo) {
            super();
            this.orderNo = orderNo;
        }

        @NotNull
        public final String getOrderNo() {
            return orderNo;
        }

        @NotNull
        public final String component1() {
            return orderNo;
        }

        @NotNull
        public final OwnOrderConfirmReceiptIntent copy(@NotNull String orderNo) {
            return new OwnOrderConfirmReceiptIntent(orderNo);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OwnOrderConfirmReceiptIntent)) {
                return false;
            }
            OwnOrderConfirmReceiptIntent that = (OwnOrderConfirmReceiptIntent) other;
            if (!Objects.equals(orderNo, that.orderNo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return orderNo.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OwnOrderConfirmReceiptIntent(orderNo=" + orderNo + ")";
        }
    }

    /**
     * 确认收貨
     */
    public static final class ConfirmReceiptIntent extends OrderIntent {

        /**
         * The caller's map is stored as given, with no copy made here. Equality uses HashMap
         * equality, meaning the same key/value pairs regardless of insertion order. The hash is
         * recomputed from the current contents on each call, so the map must not be changed while
         * the intent sits in a hash-based collection.
         */
        @NotNull
        public final HashMap<String, String> params;

        public ConfirmReceiptIntent(@NotNull HashMap<String, String> params) {
            super();
            this.params = params;
        }

        @NotNull
        public final HashMap<String, String> getParams() {
            return params;
        }

        @NotNull
        public final HashMap<String, String> component1() {
            return params;
        }

        /**
         * Passes the given map through as is, so copy(getParams()) makes two intents share one
         * mutable map.
         */
        @NotNull
        public final ConfirmReceiptIntent copy(@NotNull HashMap<String, String> params) {
            return new ConfirmReceiptIntent(params);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfirmReceiptIntent)) {
                return false;
            }
            ConfirmReceiptIntent that = (ConfirmReceiptIntent) other;
            if (!Objects.equals(params, that.params)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return params.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The map is rendered through its own toString, so every key and value appears in the
            // output.
            return "ConfirmReceiptIntent(params=" + params + ")";
        }
    }
}
