/*
 * Defines the results the project selection screen can receive. There are four of them: an idle
 * singleton, a customer-list success with a nullable CustomerInfoBean, a customer-list failure,
 * and a member-info result with a nullable Boolean. Each non-idle result also carries an int
 * random that defaults to a value drawn from Random.nextInt(0, 100). Two results with the same
 * payload therefore usually compare unequal under the generated equals, and match only when the
 * draws coincide (1 in 100).
 */
package com.lorvato.fsyuncai.user.ui.selectproject;

import com.lorvato.fsyuncai.logic.data.accont.strategy.CustomerInfoBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class QueryResult {

    public QueryResult() {
    }

    /**
     * The marker argument is ignored; the constructor only delegates to the no-arg constructor.
     */
    public QueryResult(DefaultConstructorMarker marker) {
        this();
    }


    /**
     * Carries no data, so the single shared INSTANCE serves for every use.
     */
    public static final class QueryIdle extends QueryResult {
        @NotNull
        public static final QueryIdle INSTANCE = new QueryIdle();

        public QueryIdle() {
            super(null);
        }
    }

    public static final class QueryCustomerListSuccess extends QueryResult {
        @Nullable
        public final CustomerInfoBean entity;
        /**
         * Part of equals and hashCode; when defaulted it lies in 0 to 99, since nextInt's upper
         * bound is exclusive.
         */
        public final int random;

        /**
         * Passes mask 2 so the placeholder 0 is discarded and a random value is drawn instead.
         */
        public QueryCustomerListSuccess(@Nullable CustomerInfoBean entity) {
            this(entity, 0, 2, null);
        }

        public QueryCustomerListSuccess(CustomerInfoBean entity, int random, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask selects the random draw for the second parameter; entity is always
            // taken as passed.
            this(entity, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        @Nullable
        public final CustomerInfoBean getEntity() {
            return entity;
        }

        public final int getRandom() {
            return random;
        }

        public QueryCustomerListSuccess(@Nullable CustomerInfoBean entity, int random) {
            super(null);
            this.entity = entity;
            this.random = random;
        }

        /**
         * Bits 1 and 2 keep the current entity and random, so copy$default with mask 3 returns an
         * object equal to self.
         */
        public static QueryCustomerListSuccess copy$default(QueryCustomerListSuccess self, CustomerInfoBean entity, int random, int mask, Object handler) {
            return self.copy((mask & 1) != 0 ? self.entity : entity, (mask & 2) != 0 ? self.random : random);
        }

        @Nullable
        public final CustomerInfoBean component1() {
            return entity;
        }

        public final int component2() {
            return random;
        }

        @NotNull
        public final QueryCustomerListSuccess copy(@Nullable CustomerInfoBean entity, int random) {
            return new QueryCustomerListSuccess(entity, random);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryCustomerListSuccess)) {
                return false;
            }
            QueryCustomerListSuccess other = (QueryCustomerListSuccess) o;
            // Compares entity with the bean's own equals, null-safe, and then compares random.
            if (!Intrinsics.areEqual(entity, other.entity)) {
                return false;
            }
            return random == other.random;
        }

        @Override
        public int hashCode() {
            CustomerInfoBean value = entity;
            // A null entity counts as 0, so a null entity with random 42 hashes to 42.
            return (value == null ? 0 : value.hashCode()) * 31 + random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryCustomerListSuccess(entity=" + entity + ", random=" + random + ")";
        }
    }


    /**
     * Holds only the random value, so it tells failures apart but carries no error detail.
     */
    public static final class QueryCustomerListFail extends QueryResult {
        public final int random;

        public QueryCustomerListFail(int random, int mask, DefaultConstructorMarker marker) {
            // Bit 1 of mask marks random as defaulted, since it is the only parameter here.
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return random;
        }

        public QueryCustomerListFail(int random) {
            super(null);
            this.random = random;
        }

        /**
         * Passes mask 1 so the placeholder 0 is replaced by a random draw in 0 to 99.
         */
        public QueryCustomerListFail() {
            this(0, 1, null);
        }

        public static QueryCustomerListFail copy$default(QueryCustomerListFail self, int random, int mask, Object handler) {
            return self.copy((mask & 1) != 0 ? self.random : random);
        }

        public final int component1() {
            return random;
        }

        @NotNull
        public final QueryCustomerListFail copy(int random) {
            return new QueryCustomerListFail(random);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryCustomerListFail)) {
                return false;
            }
            QueryCustomerListFail other = (QueryCustomerListFail) o;
            // Equality rests on random alone, so two failures are equal only when their numbers
            // match.
            return random == other.random;
        }

        @Override
        public int hashCode() {
            // Uses random directly as the hash, which for defaulted instances stays within 0 to
            // 99.
            return random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryCustomerListFail(random=" + random + ")";
        }
    }

    /**
     * The result flag is nullable, so a caller must handle null as well as true and false.
     */
    public static final class QueryMemberInfoSuccess extends QueryResult {
        @Nullable
        public final Boolean isSuccess;
        public final int random;

        public QueryMemberInfoSuccess(@Nullable Boolean isSuccess) {
            // Passes mask 2 so random is drawn instead of using the 0 given here.
            this(isSuccess, 0, 2, null);
        }

        public QueryMemberInfoSuccess(Boolean isSuccess, int random, int mask, DefaultConstructorMarker marker) {
            this(isSuccess, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return random;
        }

        /**
         * Returns the stored flag as is; it may be null, and unboxing it into a boolean would
         * throw NullPointerException.
         */
        @Nullable
        public final Boolean isSuccess() {
            return isSuccess;
        }

        public QueryMemberInfoSuccess(@Nullable Boolean isSuccess, int random) {
            super(null);
            this.isSuccess = isSuccess;
            this.random = random;
        }

        public static QueryMemberInfoSuccess copy$default(QueryMemberInfoSuccess self, Boolean isSuccess, int random, int mask, Object handler) {
            // Bit 1 keeps the current flag and bit 2 keeps the current random; clear bits take the
            // passed values.
            return self.copy((mask & 1) != 0 ? self.isSuccess : isSuccess, (mask & 2) != 0 ? self.random : random);
        }

        @Nullable
        public final Boolean component1() {
            return isSuccess;
        }

        public final int component2() {
            return random;
        }

        @NotNull
        public final QueryMemberInfoSuccess copy(@Nullable Boolean isSuccess, int random) {
            return new QueryMemberInfoSuccess(isSuccess, random);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryMemberInfoSuccess)) {
                return false;
            }
            QueryMemberInfoSuccess other = (QueryMemberInfoSuccess) o;
            if (!Intrinsics.areEqual(isSuccess, other.isSuccess)) {
                return false;
            }
            return random == other.random;
        }

        @Override
        public int hashCode() {
            Boolean value = isSuccess;
            // Boolean.TRUE hashes to 1231, so true with random 5 gives 1231 * 31 + 5 = 38166, and
            // a null flag contributes 0.
            return (value == null ? 0 : value.hashCode()) * 31 + random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryMemberInfoSuccess(isSuccess=" + isSuccess + ", random=" + random + ")";
        }
    }
}
