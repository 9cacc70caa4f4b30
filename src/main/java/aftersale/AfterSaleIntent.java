/*
 * Defines the request messages for after-sale screens as an abstract base implementing IUiIntent
 * with five immutable nested subclasses. Three subclasses carry a SaledJsonBody, one carries a
 * TXGoodsListBody and one carries an int refundId. Each subclass checks its payload for null on
 * construction and exposes it through both a getter and component1. Each also bases equals,
 * hashCode and toString on that single payload, so two messages of the same subclass with equal
 * payloads are interchangeable. New variants come from copy or the static copy$default, which
 * reads bit 1 of its mask to decide whether to keep the existing payload.
 */
package aftersale;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.user.service.body.SaledJsonBody;
import com.lorvato.fsyuncai.user.service.body.TXGoodsListBody;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every nested subclass calls the marker constructor with null, and that constructor only forwards
 * to the no-argument one. The base holds no state, so every field and every comparison lives in
 * the subclasses.
 */
public abstract class AfterSaleIntent implements IUiIntent {

    /**
     * Request carrying a SaledJsonBody; equality and hashing depend only on that body, so whether
     * two instances match is decided by SaledJsonBody's own equals and hashCode.
     */
    public static final class QueryMaintenanceHistoryList extends AfterSaleIntent {
        @NotNull
        public final SaledJsonBody body;

        public QueryMaintenanceHistoryList(@NotNull SaledJsonBody saledJsonBody) {
            super(null);
            // The check runs before the assignment, so a null argument throws and no instance with
            // a null body can exist. getBody, hashCode and toString all rely on that, since
            // hashCode calls body.hashCode() without a null test.
            Intrinsics.checkNotNullParameter(saledJsonBody, "body");
            this.body = saledJsonBody;
        }

        @NotNull
        public final SaledJsonBody getBody() {
            return this.body;
        }

        /**
         * Bit 1 of the mask selects the existing body over the argument. A mask of 1 returns a
         * copy with the same body whatever was passed, while a mask of 0 uses the passed body; the
         * last parameter is ignored.
         */
        public static QueryMaintenanceHistoryList copy$default(QueryMaintenanceHistoryList queryMaintenanceHistoryList, SaledJsonBody saledJsonBody, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                saledJsonBody = queryMaintenanceHistoryList.body;
            }
            return queryMaintenanceHistoryList.copy(saledJsonBody);
        }

        @NotNull
        public final SaledJsonBody component1() {
            return this.body;
        }

        @NotNull
        public final QueryMaintenanceHistoryList copy(@NotNull SaledJsonBody saledJsonBody) {
            Intrinsics.checkNotNullParameter(saledJsonBody, "body");
            return new QueryMaintenanceHistoryList(saledJsonBody);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryMaintenanceHistoryList)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe and then delegates to the body's equals. Because of
            // the instanceof check above, an instance of any other subclass never matches, even
            // when its body is equal.
            return Intrinsics.areEqual(this.body, ((QueryMaintenanceHistoryList) obj).body);
        }

        @Override
        public int hashCode() {
            return this.body.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryMaintenanceHistoryList(body=" + this.body + ')';
        }
    }

    /**
     * Request identified by a single int refundId rather than a body object; no range check is
     * applied, so zero or negative ids are accepted as they are.
     */
    public static final class QueryReturnAmount extends AfterSaleIntent {
        public final int refundId;

        public QueryReturnAmount(int i10) {
            super(null);
            this.refundId = i10;
        }

        public final int getRefundId() {
            return this.refundId;
        }

        /**
         * Here the payload is the first int and the mask is the second. copy$default(x, 9, 1,
         * null) keeps x's refundId, while copy$default(x, 9, 0, null) yields a QueryReturnAmount
         * with refundId 9.
         */
        public static QueryReturnAmount copy$default(QueryReturnAmount queryReturnAmount, int i10, int i11, Object obj) {
            if ((i11 & 1) != 0) {
                i10 = queryReturnAmount.refundId;
            }
            return queryReturnAmount.copy(i10);
        }

        public final int component1() {
            return this.refundId;
        }

        @NotNull
        public final QueryReturnAmount copy(int i10) {
            return new QueryReturnAmount(i10);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof QueryReturnAmount) && this.refundId == ((QueryReturnAmount) obj).refundId;
        }

        @Override
        public int hashCode() {
            // The id itself is the hash, so refundId 42 hashes to 42; equal ids always give equal
            // hashes, which keeps hashing consistent with equals above.
            return this.refundId;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryReturnAmount(refundId=" + this.refundId + ')';
        }
    }

    /**
     * Same shape and body type as QueryMaintenanceHistoryList, but equals tests instanceof against
     * its own class. As a result, a QueryReturnHistoryList never equals a
     * QueryMaintenanceHistoryList holding an equal body, so the two stay distinguishable when
     * compared.
     */
    public static final class QueryReturnHistoryList extends AfterSaleIntent {
        @NotNull
        public final SaledJsonBody body;

        public QueryReturnHistoryList(@NotNull SaledJsonBody saledJsonBody) {
            super(null);
            Intrinsics.checkNotNullParameter(saledJsonBody, "body");
            this.body = saledJsonBody;
        }

        @NotNull
        public final SaledJsonBody getBody() {
            return this.body;
        }

        public static QueryReturnHistoryList copy$default(QueryReturnHistoryList queryReturnHistoryList, SaledJsonBody saledJsonBody, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                saledJsonBody = queryReturnHistoryList.body;
            }
            return queryReturnHistoryList.copy(saledJsonBody);
        }

        @NotNull
        public final SaledJsonBody component1() {
            return this.body;
        }

        @NotNull
        public final QueryReturnHistoryList copy(@NotNull SaledJsonBody saledJsonBody) {
            Intrinsics.checkNotNullParameter(saledJsonBody, "body");
            return new QueryReturnHistoryList(saledJsonBody);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryReturnHistoryList)) {
                return false;
            }
            return Intrinsics.areEqual(this.body, ((QueryReturnHistoryList) obj).body);
        }

        @Override
        public int hashCode() {
            return this.body.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryReturnHistoryList(body=" + this.body + ')';
        }
    }

    /**
     * The only subclass whose payload is a TXGoodsListBody; its copy and copy$default accept only
     * that type, so a SaledJsonBody cannot be swapped in.
     */
    public static final class QueryTGoodsList extends AfterSaleIntent {
        @NotNull
        public final TXGoodsListBody body;

        public QueryTGoodsList(@NotNull TXGoodsListBody tXGoodsListBody) {
            super(null);
            Intrinsics.checkNotNullParameter(tXGoodsListBody, "body");
            this.body = tXGoodsListBody;
        }

        @NotNull
        public final TXGoodsListBody getBody() {
            return this.body;
        }

        public static QueryTGoodsList copy$default(QueryTGoodsList queryTGoodsList, TXGoodsListBody tXGoodsListBody, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                tXGoodsListBody = queryTGoodsList.body;
            }
            return queryTGoodsList.copy(tXGoodsListBody);
        }

        @NotNull
        public final TXGoodsListBody component1() {
            return this.body;
        }

        @NotNull
        public final QueryTGoodsList copy(@NotNull TXGoodsListBody tXGoodsListBody) {
            Intrinsics.checkNotNullParameter(tXGoodsListBody, "body");
            return new QueryTGoodsList(tXGoodsListBody);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryTGoodsList)) {
                return false;
            }
            return Intrinsics.areEqual(this.body, ((QueryTGoodsList) obj).body);
        }

        @Override
        public int hashCode() {
            return this.body.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryTGoodsList(body=" + this.body + ')';
        }
    }

    /**
     * A third SaledJsonBody carrier with the same rules as the other two. Its toString prefixes
     * the body with QueryTXApplyList(, which is what tells these messages apart in logged text.
     */
    public static final class QueryTXApplyList extends AfterSaleIntent {
        @NotNull
        public final SaledJsonBody body;

        public QueryTXApplyList(@NotNull SaledJsonBody saledJsonBody) {
            super(null);
            Intrinsics.checkNotNullParameter(saledJsonBody, "body");
            this.body = saledJsonBody;
        }

        @NotNull
        public final SaledJsonBody getBody() {
            return this.body;
        }

        public static QueryTXApplyList copy$default(QueryTXApplyList queryTXApplyList, SaledJsonBody saledJsonBody, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                saledJsonBody = queryTXApplyList.body;
            }
            return queryTXApplyList.copy(saledJsonBody);
        }

        @NotNull
        public final SaledJsonBody component1() {
            return this.body;
        }

        @NotNull
        public final QueryTXApplyList copy(@NotNull SaledJsonBody saledJsonBody) {
            Intrinsics.checkNotNullParameter(saledJsonBody, "body");
            return new QueryTXApplyList(saledJsonBody);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryTXApplyList)) {
                return false;
            }
            return Intrinsics.areEqual(this.body, ((QueryTXApplyList) obj).body);
        }

        @Override
        public int hashCode() {
            return this.body.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryTXApplyList(body=" + this.body + ')';
        }
    }

    public AfterSaleIntent() {
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one, and
     * every subclass passes null for it.
     */
    public AfterSaleIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
