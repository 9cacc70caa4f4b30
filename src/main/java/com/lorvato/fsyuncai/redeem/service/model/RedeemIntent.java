/*
 * Defines the requests a redeem screen sends through the MVI intent interface. Refresh, retry and
 * reset are field-less singletons. Other cases are keyed by a SKU code, with or without an
 * exchange type, or carry a goods-list query, or one of two commit cases that differ in body type
 * and in an extra skuSource. Each data case is an immutable value with field-wise equals, hashCode
 * and toString, componentN accessors in constructor order, and a copy method. A handler can
 * therefore dispatch on the concrete subclass and treat equal requests as the same.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.redeem.service.body.GoodListBody;
import com.lorvato.fsyuncai.redeem.service.body.InternalCommitOrderBody;
import com.lorvato.fsyuncai.redeem.service.body.YCInternalCommitOrderBody;

import java.util.Objects;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no state; only the concrete subclass tells a handler which request arrived.
 */
public abstract class RedeemIntent implements IUiIntent {

    public RedeemIntent() {

    }

    /**
     * Does not override equals, so equality is identity, and INSTANCE is the value to share.
     */
    public static final class RefreshIntent extends RedeemIntent {
        @NotNull
        public static final RefreshIntent INSTANCE = new RefreshIntent();

        public RefreshIntent() {
            super();
        }
    }

    /**
     * 检查兑换状态
     */
    public static final class CheckExchangeStatue extends RedeemIntent {
        /**
         * exchangeType is declared first, but the constructor, copy and component1/component2 all
         * take skuCode first and exchangeType second.
         */
        public final int exchangeType;
        @NotNull
        public final String skuCode;

        public CheckExchangeStatue(@NotNull String skuCode, int exchangeType) {
            super();
            this.exchangeType = exchangeType;
            this.skuCode = skuCode;
        }

        public final int getExchangeType() {
            return exchangeType;
        }

        @NotNull
        public final String getSkuCode() {
            return skuCode;
        }

        @NotNull
        public final String component1() {
            return skuCode;
        }

        public final int component2() {
            return exchangeType;
        }

        @NotNull
        public final CheckExchangeStatue copy(@NotNull String skuCode, int exchangeType) {
            return new CheckExchangeStatue(skuCode, exchangeType);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CheckExchangeStatue)) {
                return false;
            }
            CheckExchangeStatue that = (CheckExchangeStatue) other;
            if (!Objects.equals(skuCode, that.skuCode)) {
                return false;
            }
            return exchangeType == that.exchangeType;
        }

        @Override
        public int hashCode() {
            // For example, a skuCode hash of h and an exchangeType of 1 give h*31+1, consistent
            // with equals comparing both fields.
            return skuCode.hashCode() * 31 + exchangeType;
        }

        @Override
        @NotNull
        public String toString() {
            return "CheckExchangeStatue(skuCode=" + skuCode + ", exchangeType=" + exchangeType + ")";
        }
    }

    /**
     * 兑换 info
     */
    public static final class QueryRedeemGoodDetail extends RedeemIntent {
        /**
         * Same fields and same equality rule as CheckExchangeStatue, but a separate class. Because
         * equals checks instanceof, a detail query and a status check with identical skuCode and
         * exchangeType are never equal.
         */
        public final int exchangeType;
        @NotNull
        public final String skuCode;

        public QueryRedeemGoodDetail(@NotNull String skuCode, int exchangeType) {
            super();
            this.exchangeType = exchangeType;
            this.skuCode = skuCode;
        }

        public final int getExchangeType() {
            return exchangeType;
        }

        @NotNull
        public final String getSkuCode() {
            return skuCode;
        }

        @NotNull
        public final String component1() {
            return skuCode;
        }

        public final int component2() {
            return exchangeType;
        }

        @NotNull
        public final QueryRedeemGoodDetail copy(@NotNull String skuCode, int exchangeType) {
            return new QueryRedeemGoodDetail(skuCode, exchangeType);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QueryRedeemGoodDetail)) {
                return false;
            }
            QueryRedeemGoodDetail that = (QueryRedeemGoodDetail) other;
            if (!Objects.equals(skuCode, that.skuCode)) {
                return false;
            }
            return exchangeType == that.exchangeType;
        }

        @Override
        public int hashCode() {
            return skuCode.hashCode() * 31 + exchangeType;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryRedeemGoodDetail(skuCode=" + skuCode + ", exchangeType=" + exchangeType + ")";
        }
    }

    /**
     * 兑换 info
     */
    public static final class QueryRedeemGoodDetailForSC extends RedeemIntent {
        /**
         * Keyed by skuCode alone. Two instances with the same code are equal whatever exchange
         * type the screen is showing.
         */
        @NotNull
        public final String skuCode;

        public QueryRedeemGoodDetailForSC(@NotNull String skuCode) {
            super();
            this.skuCode = skuCode;
        }

        @NotNull
        public final String getSkuCode() {
            return skuCode;
        }

        @NotNull
        public final String component1() {
            return skuCode;
        }

        @NotNull
        public final QueryRedeemGoodDetailForSC copy(@NotNull String skuCode) {
            return new QueryRedeemGoodDetailForSC(skuCode);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QueryRedeemGoodDetailForSC)) {
                return false;
            }
            QueryRedeemGoodDetailForSC that = (QueryRedeemGoodDetailForSC) other;
            if (!Objects.equals(skuCode, that.skuCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return skuCode.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryRedeemGoodDetailForSC(skuCode=" + skuCode + ")";
        }
    }


    /**
     * RetryIntent and ResetIntent each have no fields and keep identity equality. They differ from
     * RefreshIntent only by class, so a handler must tell them apart by type.
     */
    public static final class RetryIntent extends RedeemIntent {
        @NotNull
        public static final RetryIntent INSTANCE = new RetryIntent();

        public RetryIntent() {
            super();
        }
    }

    public static final class ResetIntent extends RedeemIntent {
        @NotNull
        public static final ResetIntent INSTANCE = new ResetIntent();

        public ResetIntent() {
            super();
        }
    }

    public static final class QueryGoodList extends RedeemIntent {

        /**
         * Held by reference. Equality and hash come from GoodListBody's own equals and hashCode.
         */
        @NotNull
        public final GoodListBody body;

        public QueryGoodList(@NotNull GoodListBody body) {
            super();
            this.body = body;
        }

        @NotNull
        public final GoodListBody getBody() {
            return body;
        }

        @NotNull
        public final GoodListBody component1() {
            return body;
        }

        @NotNull
        public final QueryGoodList copy(@NotNull GoodListBody body) {
            return new QueryGoodList(body);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QueryGoodList)) {
                return false;
            }
            QueryGoodList that = (QueryGoodList) other;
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
            return "QueryGoodList(body=" + body + ")";
        }
    }

    public static final class ExchangeGood extends RedeemIntent {

        /**
         * Equality covers both the body and skuSource, so two commits with equal bodies but a
         * different skuSource count as distinct requests.
         */
        @NotNull
        public final YCInternalCommitOrderBody internalCommitOrderBody;
        public final int skuSource;

        /**
         * internalCommitOrderBody must be non-null, since hashCode dereferences it directly.
         */
        public ExchangeGood(@NotNull YCInternalCommitOrderBody internalCommitOrderBody,int skuSource) {
            super();
            this.internalCommitOrderBody = internalCommitOrderBody;
            this.skuSource = skuSource;
        }

        @NotNull
        public final YCInternalCommitOrderBody getInternalCommitOrderBody() {
            return internalCommitOrderBody;
        }

        public final int getSkuSource() {
            return skuSource;
        }

        @NotNull
        public final YCInternalCommitOrderBody component1() {
            return internalCommitOrderBody;
        }

        public final int component2() {
            return skuSource;
        }

        @NotNull
        public final ExchangeGood copy(@NotNull YCInternalCommitOrderBody internalCommitOrderBody, int skuSource) {
            return new ExchangeGood(internalCommitOrderBody, skuSource);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExchangeGood)) {
                return false;
            }
            ExchangeGood that = (ExchangeGood) other;
            if (!Objects.equals(internalCommitOrderBody, that.internalCommitOrderBody)) {
                return false;
            }
            return skuSource == that.skuSource;
        }

        @Override
        public int hashCode() {
            // For example, a body hash of 7 and a skuSource of 2 give 7*31+2 = 219.
            return internalCommitOrderBody.hashCode() * 31 + skuSource;
        }

        @Override
        @NotNull
        public String toString() {
            return "ExchangeGood(internalCommitOrderBody=" + internalCommitOrderBody + ", skuSource=" + skuSource + ")";
        }
    }

    /**
     * Carries an InternalCommitOrderBody rather than the body type used by ExchangeGood, and has
     * no skuSource. Its identity rests on the body alone.
     */
    public static final class ExchangeGoodForSC extends RedeemIntent {
        @NotNull
        public final InternalCommitOrderBody internalCommitOrderBody;

        /**
         * The parameter named body is stored in internalCommitOrderBody, and the getter,
         * component1 and copy all use that field.
         */
        public ExchangeGoodForSC(@NotNull InternalCommitOrderBody body) {
            super();
            this.internalCommitOrderBody = body;
        }

        @NotNull
        public final InternalCommitOrderBody getInternalCommitOrderBody() {
            return internalCommitOrderBody;
        }

        @NotNull
        public final InternalCommitOrderBody component1() {
            return internalCommitOrderBody;
        }

        @NotNull
        public final ExchangeGoodForSC copy(@NotNull InternalCommitOrderBody internalCommitOrderBody) {
            return new ExchangeGoodForSC(internalCommitOrderBody);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExchangeGoodForSC)) {
                return false;
            }
            ExchangeGoodForSC that = (ExchangeGoodForSC) other;
            if (!Objects.equals(internalCommitOrderBody, that.internalCommitOrderBody)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns the body's hash unchanged, which stays consistent with equals comparing only
            // the body.
            return internalCommitOrderBody.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ExchangeGoodForSC(internalCommitOrderBody=" + internalCommitOrderBody + ")";
        }
    }
}
