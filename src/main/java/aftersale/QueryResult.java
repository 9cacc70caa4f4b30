/*
 * Holds immutable result values for a set of after-sale queries, each query having a failure
 * variant and a success variant that carries the fetched body and entity, plus a data-free initial
 * value. Every variant except the initial one carries an int random stamp that is part of equals
 * and hashCode. The shorter constructors draw that stamp from Random.Default between 0 and 99, so
 * two results built from the same data usually compare unequal. A constructor taking an int mask
 * and a marker decides which arguments take their default. A static copyWithDefaults uses the mask
 * the other way round, to decide which fields come from an existing instance.
 */
package aftersale;

import com.lorvato.fsyuncai.user.data.RefundDetailEntity;
import com.lorvato.fsyuncai.user.data.saled.THistoryEntity;
import com.lorvato.fsyuncai.user.data.saled.TXApplyEntity;
import com.lorvato.fsyuncai.user.data.saled.TXGoodsListChoiceEntity;
import com.lorvato.fsyuncai.user.data.saled.XHistoryEntity;
import com.lorvato.fsyuncai.user.service.body.SaledJsonBody;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Common base of every result variant; it has no fields, so all data and equality live in the
 * nested subclasses.
 */
public abstract class QueryResult {
    public QueryResult() {
    }

    /**
     * The marker argument is ignored and only chains to the no-argument constructor, so subclasses
     * may pass null for it.
     */
    public QueryResult(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Carries no data and does not override equals, so INSTANCE equals only itself and any
     * separately constructed QueryInitial is a different value.
     */
    public static final class QueryInitial extends QueryResult {
        @NotNull
        public static final QueryInitial INSTANCE = new QueryInitial();

        public QueryInitial() {
            super(null);
        }
    }

    /**
     * Failure of the return-amount query, tagged with the refund id it was for and a random stamp.
     */
    public static final class QueryReturnAmountFail extends QueryResult {
        public final int random;
        public final int refundId;

        public final int getRandom() {
            return this.random;
        }

        public final int getRefundId() {
            return this.refundId;
        }

        public QueryReturnAmountFail(int refundId, int random) {
            super(null);
            this.refundId = refundId;
            this.random = random;
        }

        /**
         * Passes mask 2, the bit for the second parameter, so the placeholder 0 is discarded and a
         * fresh stamp from 0 to 99 is drawn.
         */
        public QueryReturnAmountFail(int refundId) {
            this(refundId, 0, 2, null);
        }

        // When the mask flags random as defaulted, a random value from 0 until 100 is used.
        public QueryReturnAmountFail(int refundId, int random, int mask, DefaultConstructorMarker marker) {
            // Bit 1 would stand for refundId and bit 2 for random; only bit 2 is tested because
            // refundId has no default and must always be given.
            this(refundId, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        // Each set bit in the mask keeps the matching value of the source.
        public static QueryReturnAmountFail copyWithDefaults(QueryReturnAmountFail queryReturnAmountFail, int refundId, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                refundId = queryReturnAmountFail.refundId;
            }
            if ((mask & 2) != 0) {
                random = queryReturnAmountFail.random;
            }
            return queryReturnAmountFail.copy(refundId, random);
        }

        /**
         * Positional accessors return refundId first and random second, matching constructor
         * order; component1 sits at the end of the class.
         */
        public final int component2() {
            return this.random;
        }

        @NotNull
        public final QueryReturnAmountFail copy(int refundId, int random) {
            return new QueryReturnAmountFail(refundId, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryReturnAmountFail)) {
                return false;
            }
            QueryReturnAmountFail queryReturnAmountFail = (QueryReturnAmountFail) obj;
            return this.refundId == queryReturnAmountFail.refundId && this.random == queryReturnAmountFail.random;
        }

        @Override
        public int hashCode() {
            // Example: refundId 7 with random 3 gives 7 * 31 + 3 = 220; large ids wrap around
            // under int arithmetic without error.
            return (this.refundId * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryReturnAmountFail(refundId=" + this.refundId + ", random=" + this.random + ')';
        }

        public final int component1() {
            return this.refundId;
        }
    }

    /**
     * Success of the return-amount query: refund id, a nullable list of refund details and a
     * random stamp.
     */
    public static final class QueryReturnAmountSuccess extends QueryResult {
        @Nullable
        public final ArrayList<RefundDetailEntity> entityList;
        public final int random;
        public final int refundId;

        @Nullable
        public final ArrayList<RefundDetailEntity> getEntityList() {
            return this.entityList;
        }

        public final int getRandom() {
            return this.random;
        }

        public final int getRefundId() {
            return this.refundId;
        }

        public QueryReturnAmountSuccess(int refundId, @Nullable ArrayList<RefundDetailEntity> arrayList, int random) {
            super(null);
            this.refundId = refundId;
            // The caller's list reference is stored as given, so later changes to that list show
            // up in this result's equals, hashCode and toString.
            this.entityList = arrayList;
            this.random = random;
        }

        public QueryReturnAmountSuccess(int refundId,  ArrayList<RefundDetailEntity> arrayList) {
            // Mask 4 marks the third parameter, random, as defaulted; refundId and the list are
            // always taken as given.
            this(refundId, arrayList, 0, 4, null);
        }

        // When the mask flags random as defaulted, a random value from 0 until 100 is used.
        public QueryReturnAmountSuccess(int refundId, ArrayList arrayList, int random, int mask, DefaultConstructorMarker marker) {
            this(refundId, arrayList, (mask & 4) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        // Each set bit in the mask keeps the matching value of the source.
        public static QueryReturnAmountSuccess copyWithDefaults(QueryReturnAmountSuccess queryReturnAmountSuccess, int refundId, ArrayList arrayList, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                refundId = queryReturnAmountSuccess.refundId;
            }
            if ((mask & 2) != 0) {
                arrayList = queryReturnAmountSuccess.entityList;
            }
            if ((mask & 4) != 0) {
                random = queryReturnAmountSuccess.random;
            }
            return queryReturnAmountSuccess.copy(refundId, arrayList, random);
        }

        public final int component1() {
            return this.refundId;
        }

        @Nullable
        public final ArrayList<RefundDetailEntity> component2() {
            return this.entityList;
        }

        public final int component3() {
            return this.random;
        }

        @NotNull
        public final QueryReturnAmountSuccess copy(int refundId, @Nullable ArrayList<RefundDetailEntity> arrayList, int random) {
            return new QueryReturnAmountSuccess(refundId, arrayList, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryReturnAmountSuccess)) {
                return false;
            }
            QueryReturnAmountSuccess queryReturnAmountSuccess = (QueryReturnAmountSuccess) obj;
            // The list is compared through Intrinsics.areEqual, which treats two nulls as equal
            // and a null list as unequal to an empty one; non-null lists compare element by
            // element.
            return this.refundId == queryReturnAmountSuccess.refundId && Intrinsics.areEqual(this.entityList, queryReturnAmountSuccess.entityList) && this.random == queryReturnAmountSuccess.random;
        }

        @Override
        public int hashCode() {
            // Fields fold in constructor order, each step multiplying by 31; a null list
            // contributes 0.
            int result = this.refundId * 31;
            ArrayList<RefundDetailEntity> arrayList = this.entityList;
            // Example: refundId 2, null list and random 5 give (62 + 0) * 31 + 5 = 1927.
            return ((result + (arrayList == null ? 0 : arrayList.hashCode())) * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            // The list prints through its own toString, so the output grows with the number of
            // refund details.
            return "QueryReturnAmountSuccess(refundId=" + this.refundId + ", entityList=" + this.entityList + ", random=" + this.random + ')';
        }
    }

    /**
     * Failure of the return-history query; the random stamp is its only field and so its only
     * identity.
     */
    public static final class QueryReturnHistoryListFail extends QueryResult {
        public final int random;

        /**
         * Mask 1 marks the sole parameter as defaulted, so every instance made this way gets a new
         * stamp from 0 to 99.
         */
        public QueryReturnHistoryListFail() {
            this(0, 1, null);
        }

        public final int getRandom() {
            return this.random;
        }

        public QueryReturnHistoryListFail(int random) {
            super(null);
            this.random = random;
        }

        // When the mask flags random as defaulted, a random value from 0 until 100 is used.
        public QueryReturnHistoryListFail(int random, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        // Each set bit in the mask keeps the matching value of the source.
        public static QueryReturnHistoryListFail copyWithDefaults(QueryReturnHistoryListFail queryReturnHistoryListFail, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = queryReturnHistoryListFail.random;
            }
            return queryReturnHistoryListFail.copy(random);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final QueryReturnHistoryListFail copy(int random) {
            return new QueryReturnHistoryListFail(random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Equal only when the other object is the same variant with the same stamp, so two
            // failures made with the no-argument constructor are equal about once in a hundred.
            return this == obj || ((obj instanceof QueryReturnHistoryListFail) && this.random == ((QueryReturnHistoryListFail) obj).random);
        }

        @Override
        public int hashCode() {
            // The hash is the stamp itself; with the explicit-int constructor any int is accepted,
            // not only 0 to 99.
            return this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryReturnHistoryListFail(random=" + this.random + ')';
        }
    }

    /**
     * Success of the return-history query: a required request or response body, a nullable history
     * entity and a random stamp.
     */
    public static final class QueryReturnHistoryListSuccess extends QueryResult {

        @NotNull
        public final SaledJsonBody body;

        @Nullable
        public final THistoryEntity entity;
        public final int random;

        @NotNull
        public final SaledJsonBody component1() {
            return this.body;
        }

        @Nullable
        public final THistoryEntity component2() {
            return this.entity;
        }

        public final int getRandom() {
            return this.random;
        }

        @NotNull
        public final SaledJsonBody getBody() {
            return this.body;
        }

        @Nullable
        public final THistoryEntity getEntity() {
            return this.entity;
        }

        public QueryReturnHistoryListSuccess(@NotNull SaledJsonBody body, @Nullable THistoryEntity tHistoryEntity, int random) {
            super(null);
            // Rejects a null body before any field is set, so getBody and hashCode can use body
            // without checking it.
            Intrinsics.checkNotNullParameter(body, "body");
            this.body = body;
            this.entity = tHistoryEntity;
            this.random = random;
        }

        public QueryReturnHistoryListSuccess(@NotNull SaledJsonBody body, @Nullable THistoryEntity tHistoryEntity) {
            // Mask 4 marks random, the third parameter, as defaulted; body and entity are always
            // used as passed.
            this(body, tHistoryEntity, 0, 4, null);
        }

        // When the mask flags random as defaulted, a random value from 0 until 100 is used.
        public QueryReturnHistoryListSuccess(SaledJsonBody saledJsonBody, THistoryEntity tHistoryEntity, int random, int mask, DefaultConstructorMarker marker) {
            this(saledJsonBody, tHistoryEntity, (mask & 4) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        // Each set bit in the mask keeps the matching value of the source.
        public static QueryReturnHistoryListSuccess copyWithDefaults(QueryReturnHistoryListSuccess queryReturnHistoryListSuccess, SaledJsonBody saledJsonBody, THistoryEntity tHistoryEntity, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                saledJsonBody = queryReturnHistoryListSuccess.body;
            }
            if ((mask & 2) != 0) {
                tHistoryEntity = queryReturnHistoryListSuccess.entity;
            }
            if ((mask & 4) != 0) {
                random = queryReturnHistoryListSuccess.random;
            }
            return queryReturnHistoryListSuccess.copy(saledJsonBody, tHistoryEntity, random);
        }

        public final int component3() {
            return this.random;
        }

        @NotNull
        public final QueryReturnHistoryListSuccess copy(@NotNull SaledJsonBody body, @Nullable THistoryEntity tHistoryEntity, int random) {
            // This check runs before construction, and the constructor then checks the same value
            // again.
            Intrinsics.checkNotNullParameter(body, "body");
            return new QueryReturnHistoryListSuccess(body, tHistoryEntity, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryReturnHistoryListSuccess)) {
                return false;
            }
            QueryReturnHistoryListSuccess queryReturnHistoryListSuccess = (QueryReturnHistoryListSuccess) obj;
            return Intrinsics.areEqual(this.body, queryReturnHistoryListSuccess.body) && Intrinsics.areEqual(this.entity, queryReturnHistoryListSuccess.entity) && this.random == queryReturnHistoryListSuccess.random;
        }

        @Override
        public int hashCode() {
            // Calls body.hashCode directly, relying on the non-null check done by every
            // constructor path.
            int hashCode = this.body.hashCode() * 31;
            THistoryEntity tHistoryEntity = this.entity;
            return ((hashCode + (tHistoryEntity == null ? 0 : tHistoryEntity.hashCode())) * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryReturnHistoryListSuccess(body=" + this.body + ", entity=" + this.entity + ", random=" + this.random + ')';
        }
    }

    /**
     * Failure of the goods-list query, identified only by its random stamp.
     */
    public static final class QueryTGoodsListFail extends QueryResult {
        public final int random;

        public final int getRandom() {
            return this.random;
        }

        public QueryTGoodsListFail(int random) {
            super(null);
            this.random = random;
        }

        // When the mask flags random as defaulted, a random value from 0 until 100 is used.
        public QueryTGoodsListFail(int random, int mask, DefaultConstructorMarker marker) {
            // Bit 1 is the only bit read, because random is the only parameter.
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        // Each set bit in the mask keeps the matching value of the source.
        public static QueryTGoodsListFail copyWithDefaults(QueryTGoodsListFail queryTGoodsListFail, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = queryTGoodsListFail.random;
            }
            return queryTGoodsListFail.copy(random);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final QueryTGoodsListFail copy(int random) {
            return new QueryTGoodsListFail(random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Equal only to a QueryTGoodsListFail with the same stamp; a different failure variant
            // with the same stamp is still unequal.
            return this == obj || ((obj instanceof QueryTGoodsListFail) && this.random == ((QueryTGoodsListFail) obj).random);
        }

        @Override
        public int hashCode() {
            return this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryTGoodsListFail(random=" + this.random + ')';
        }

        /**
         * Passes mask 1 so the placeholder 0 is replaced by a drawn stamp from 0 to 99.
         */
        public QueryTGoodsListFail() {
            this(0, 1, null);
        }
    }

    /**
     * Success of the goods-list query: a nullable choice entity and a random stamp, with no body,
     * unlike the other success variants.
     */
    public static final class QueryTGoodsListSuccess extends QueryResult {

        @Nullable
        public final TXGoodsListChoiceEntity entity;
        public final int random;

        @Nullable
        public final TXGoodsListChoiceEntity component1() {
            return this.entity;
        }

        public final int getRandom() {
            return this.random;
        }

        @Nullable
        public final TXGoodsListChoiceEntity getEntity() {
            return this.entity;
        }

        public QueryTGoodsListSuccess(@Nullable TXGoodsListChoiceEntity tXGoodsListChoiceEntity, int random) {
            super(null);
            this.entity = tXGoodsListChoiceEntity;
            this.random = random;
        }

        public QueryTGoodsListSuccess(@Nullable TXGoodsListChoiceEntity tXGoodsListChoiceEntity) {
            // Uses mask 2 rather than 4 because random is the second parameter here.
            this(tXGoodsListChoiceEntity, 0, 2, null);
        }

        // When the mask flags random as defaulted, a random value from 0 until 100 is used.
        public QueryTGoodsListSuccess(TXGoodsListChoiceEntity tXGoodsListChoiceEntity, int random, int mask, DefaultConstructorMarker marker) {
            this(tXGoodsListChoiceEntity, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        // Each set bit in the mask keeps the matching value of the source.
        public static QueryTGoodsListSuccess copyWithDefaults(QueryTGoodsListSuccess queryTGoodsListSuccess, TXGoodsListChoiceEntity tXGoodsListChoiceEntity, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                tXGoodsListChoiceEntity = queryTGoodsListSuccess.entity;
            }
            if ((mask & 2) != 0) {
                random = queryTGoodsListSuccess.random;
            }
            return queryTGoodsListSuccess.copy(tXGoodsListChoiceEntity, random);
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final QueryTGoodsListSuccess copy(@Nullable TXGoodsListChoiceEntity tXGoodsListChoiceEntity, int random) {
            return new QueryTGoodsListSuccess(tXGoodsListChoiceEntity, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryTGoodsListSuccess)) {
                return false;
            }
            QueryTGoodsListSuccess queryTGoodsListSuccess = (QueryTGoodsListSuccess) obj;
            // Entity equality is null-safe, so two successes with null entities are equal when
            // their stamps match.
            return Intrinsics.areEqual(this.entity, queryTGoodsListSuccess.entity) && this.random == queryTGoodsListSuccess.random;
        }

        @Override
        public int hashCode() {
            TXGoodsListChoiceEntity tXGoodsListChoiceEntity = this.entity;
            // Example: a null entity with random 9 hashes to 0 * 31 + 9 = 9, the same as a
            // QueryTGoodsListFail with stamp 9, yet equals still tells them apart by class.
            return ((tXGoodsListChoiceEntity == null ? 0 : tXGoodsListChoiceEntity.hashCode()) * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryTGoodsListSuccess(entity=" + this.entity + ", random=" + this.random + ')';
        }
    }

    /**
     * Failure of the apply-list query, identified only by its random stamp.
     */
    public static final class QueryTXApplyListFail extends QueryResult {
        public final int random;

        public final int getRandom() {
            return this.random;
        }

        public QueryTXApplyListFail(int random) {
            super(null);
            this.random = random;
        }

        // When the mask flags random as defaulted, a random value from 0 until 100 is used.
        public QueryTXApplyListFail(int random, int mask, DefaultConstructorMarker marker) {
            // Bit 1 stands for random, the only parameter.
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        // Each set bit in the mask keeps the matching value of the source.
        public static QueryTXApplyListFail copyWithDefaults(QueryTXApplyListFail queryTXApplyListFail, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = queryTXApplyListFail.random;
            }
            return queryTXApplyListFail.copy(random);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final QueryTXApplyListFail copy(int random) {
            return new QueryTXApplyListFail(random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Equality ignores everything but variant and stamp, since no other data is held.
            return this == obj || ((obj instanceof QueryTXApplyListFail) && this.random == ((QueryTXApplyListFail) obj).random);
        }

        @Override
        public int hashCode() {
            return this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryTXApplyListFail(random=" + this.random + ')';
        }

        /**
         * Passes mask 1, so the placeholder 0 is replaced by a drawn stamp from 0 to 99.
         */
        public QueryTXApplyListFail() {
            this(0, 1, null);
        }
    }

    /**
     * Success of the apply-list query: a required body, a nullable apply entity and a random
     * stamp.
     */
    public static final class QueryTXApplyListSuccess extends QueryResult {

        @NotNull
        public final SaledJsonBody body;

        @Nullable
        public final TXApplyEntity entity;
        public final int random;

        @NotNull
        public final SaledJsonBody component1() {
            return this.body;
        }

        @Nullable
        public final TXApplyEntity component2() {
            return this.entity;
        }

        public final int getRandom() {
            return this.random;
        }

        @NotNull
        public final SaledJsonBody getBody() {
            return this.body;
        }

        @Nullable
        public final TXApplyEntity getEntity() {
            return this.entity;
        }

        public QueryTXApplyListSuccess(@NotNull SaledJsonBody body, @Nullable TXApplyEntity tXApplyEntity, int random) {
            super(null);
            // A null body fails here with an exception naming body, before any field is assigned.
            Intrinsics.checkNotNullParameter(body, "body");
            this.body = body;
            this.entity = tXApplyEntity;
            this.random = random;
        }

        public QueryTXApplyListSuccess(@NotNull SaledJsonBody body, @Nullable TXApplyEntity tXApplyEntity) {
            // Mask 4 selects the third parameter, random, for the drawn default.
            this(body, tXApplyEntity, 0, 4, null);
        }

        // When the mask flags random as defaulted, a random value from 0 until 100 is used.
        public QueryTXApplyListSuccess(SaledJsonBody saledJsonBody, TXApplyEntity tXApplyEntity, int random, int mask, DefaultConstructorMarker marker) {
            this(saledJsonBody, tXApplyEntity, (mask & 4) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        // Each set bit in the mask keeps the matching value of the source.
        public static QueryTXApplyListSuccess copyWithDefaults(QueryTXApplyListSuccess queryTXApplyListSuccess, SaledJsonBody saledJsonBody, TXApplyEntity tXApplyEntity, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                saledJsonBody = queryTXApplyListSuccess.body;
            }
            if ((mask & 2) != 0) {
                tXApplyEntity = queryTXApplyListSuccess.entity;
            }
            if ((mask & 4) != 0) {
                random = queryTXApplyListSuccess.random;
            }
            return queryTXApplyListSuccess.copy(saledJsonBody, tXApplyEntity, random);
        }

        public final int component3() {
            return this.random;
        }

        @NotNull
        public final QueryTXApplyListSuccess copy(@NotNull SaledJsonBody body, @Nullable TXApplyEntity tXApplyEntity, int random) {
            // Checks the body before construction; the constructor checks it again.
            Intrinsics.checkNotNullParameter(body, "body");
            return new QueryTXApplyListSuccess(body, tXApplyEntity, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryTXApplyListSuccess)) {
                return false;
            }
            QueryTXApplyListSuccess queryTXApplyListSuccess = (QueryTXApplyListSuccess) obj;
            // Body and entity are compared with their own equals; the entity may be null on both
            // sides.
            return Intrinsics.areEqual(this.body, queryTXApplyListSuccess.body) && Intrinsics.areEqual(this.entity, queryTXApplyListSuccess.entity) && this.random == queryTXApplyListSuccess.random;
        }

        @Override
        public int hashCode() {
            // Uses body.hashCode without a null test, which the constructor check allows.
            int hashCode = this.body.hashCode() * 31;
            TXApplyEntity tXApplyEntity = this.entity;
            return ((hashCode + (tXApplyEntity == null ? 0 : tXApplyEntity.hashCode())) * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryTXApplyListSuccess(body=" + this.body + ", entity=" + this.entity + ", random=" + this.random + ')';
        }
    }

    /**
     * Failure of the maintenance-history query, identified only by its random stamp.
     */
    public static final class QueryMaintenanceHistoryListFail extends QueryResult {
        public final int random;

        /**
         * Mask 1 marks random as defaulted, so each instance draws a stamp from 0 to 99.
         */
        public QueryMaintenanceHistoryListFail() {
            this(0, 1, null);
        }

        public final int getRandom() {
            return this.random;
        }

        public QueryMaintenanceHistoryListFail(int random) {
            super(null);
            this.random = random;
        }

        // When the mask flags random as defaulted, a random value from 0 until 100 is used.
        public QueryMaintenanceHistoryListFail(int random, int mask, DefaultConstructorMarker marker) {
            // Only bit 1 matters, as random is the sole parameter.
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        // Each set bit in the mask keeps the matching value of the source.
        public static QueryMaintenanceHistoryListFail copyWithDefaults(QueryMaintenanceHistoryListFail queryMaintenanceHistoryListFail, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = queryMaintenanceHistoryListFail.random;
            }
            return queryMaintenanceHistoryListFail.copy(random);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final QueryMaintenanceHistoryListFail copy(int random) {
            return new QueryMaintenanceHistoryListFail(random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Two failures are equal only when they are this same variant and have matching
            // stamps.
            return this == obj || ((obj instanceof QueryMaintenanceHistoryListFail) && this.random == ((QueryMaintenanceHistoryListFail) obj).random);
        }

        @Override
        public int hashCode() {
            return this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryMaintenanceHistoryListFail(random=" + this.random + ')';
        }
    }

    /**
     * Success of the maintenance-history query: a required body, a nullable history entity and a
     * random stamp.
     */
    public static final class QueryMaintenanceHistoryListSuccess extends QueryResult {

        @NotNull
        public final SaledJsonBody body;

        @Nullable
        public final XHistoryEntity entity;
        public final int random;

        @NotNull
        public final SaledJsonBody component1() {
            return this.body;
        }

        @Nullable
        public final XHistoryEntity component2() {
            return this.entity;
        }

        public final int getRandom() {
            return this.random;
        }

        @NotNull
        public final SaledJsonBody getBody() {
            return this.body;
        }

        @Nullable
        public final XHistoryEntity getEntity() {
            return this.entity;
        }

        public QueryMaintenanceHistoryListSuccess(@NotNull SaledJsonBody body, @Nullable XHistoryEntity xHistoryEntity, int random) {
            super(null);
            // Rejects a null body up front, so later members may use it without testing.
            Intrinsics.checkNotNullParameter(body, "body");
            this.body = body;
            this.entity = xHistoryEntity;
            this.random = random;
        }

        public QueryMaintenanceHistoryListSuccess(@NotNull SaledJsonBody body, @Nullable XHistoryEntity xHistoryEntity) {
            // Mask 4 flags random, the third parameter, as defaulted; body and entity pass through
            // unchanged.
            this(body, xHistoryEntity, 0, 4, null);
        }

        // When the mask flags random as defaulted, a random value from 0 until 100 is used.
        public QueryMaintenanceHistoryListSuccess(SaledJsonBody saledJsonBody, XHistoryEntity xHistoryEntity, int random, int mask, DefaultConstructorMarker marker) {
            this(saledJsonBody, xHistoryEntity, (mask & 4) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        // Each set bit in the mask keeps the matching value of the source.
        public static QueryMaintenanceHistoryListSuccess copyWithDefaults(QueryMaintenanceHistoryListSuccess queryMaintenanceHistoryListSuccess, SaledJsonBody saledJsonBody, XHistoryEntity xHistoryEntity, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                saledJsonBody = queryMaintenanceHistoryListSuccess.body;
            }
            if ((mask & 2) != 0) {
                xHistoryEntity = queryMaintenanceHistoryListSuccess.entity;
            }
            if ((mask & 4) != 0) {
                random = queryMaintenanceHistoryListSuccess.random;
            }
            return queryMaintenanceHistoryListSuccess.copy(saledJsonBody, xHistoryEntity, random);
        }

        public final int component3() {
            return this.random;
        }

        @NotNull
        public final QueryMaintenanceHistoryListSuccess copy(@NotNull SaledJsonBody body, @Nullable XHistoryEntity xHistoryEntity, int random) {
            // Checked here and again in the constructor, so a null body never reaches a new
            // instance.
            Intrinsics.checkNotNullParameter(body, "body");
            return new QueryMaintenanceHistoryListSuccess(body, xHistoryEntity, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryMaintenanceHistoryListSuccess)) {
                return false;
            }
            QueryMaintenanceHistoryListSuccess queryMaintenanceHistoryListSuccess = (QueryMaintenanceHistoryListSuccess) obj;
            return Intrinsics.areEqual(this.body, queryMaintenanceHistoryListSuccess.body) && Intrinsics.areEqual(this.entity, queryMaintenanceHistoryListSuccess.entity) && this.random == queryMaintenanceHistoryListSuccess.random;
        }

        @Override
        public int hashCode() {
            // Body, entity and stamp fold in field order with factor 31; a null entity contributes
            // 0.
            int hashCode = this.body.hashCode() * 31;
            XHistoryEntity xHistoryEntity = this.entity;
            // Example: body hash 1, null entity and random 2 give (31 + 0) * 31 + 2 = 963.
            return ((hashCode + (xHistoryEntity == null ? 0 : xHistoryEntity.hashCode())) * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryMaintenanceHistoryListSuccess(body=" + this.body + ", entity=" + this.entity + ", random=" + this.random + ')';
        }
    }
}
