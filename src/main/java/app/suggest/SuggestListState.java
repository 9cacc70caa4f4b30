/*
 * Models the outcomes of loading the suggestion list: the shared Idle value, a failure, or a
 * success holding a nullable SuggestListEntity. Both outcome types carry a random int that takes
 * part in equals and hashCode. As a result, a failure or success built by the no-argument or
 * one-argument constructor usually differs from the previous one even when nothing else changed.
 * Constructors that take random explicitly, and copy, keep the given value unchanged.
 */
package app.suggest;

import com.lorvato.fsyuncai.user.data.SuggestListEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SuggestListState {


    public SuggestListState() {
    }

    /**
     * Idle keeps Object's identity equality, so only the same instance, normally INSTANCE,
     * compares equal.
     */
    public static final class Idle extends SuggestListState {
        @NotNull
        public static final SuggestListState.Idle INSTANCE = new SuggestListState.Idle();

        public Idle() {
            super((DefaultConstructorMarker)null);
        }
    }

    /**
     * A failure holds nothing but its random value; two failures are equal exactly when those
     * values match.
     */
    public static final class QuerySuggestListFail extends SuggestListState {
        public final int random;

        public final int getRandom() {
            return this.random;
        }

        /**
         * Keeps the given random as is, so QuerySuggestListFail(5) equals any other
         * QuerySuggestListFail(5).
         */
        public QuerySuggestListFail(int random) {
            super((DefaultConstructorMarker)null);
            this.random = random;
        }

        public QuerySuggestListFail() {
            // Mask 1 makes the delegate discard the 0 and draw random from [0, 100). Repeated
            // calls therefore give values between 0 and 99, matching a previous one about one time
            // in 100.
            this(0, 1, (DefaultConstructorMarker)null);
        }

        // Bit 1 of mask replaces random with a value in [0, 100).
        public QuerySuggestListFail(int random, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final SuggestListState.QuerySuggestListFail copy(int random) {
            return new SuggestListState.QuerySuggestListFail(random);
        }

        // Bit 1 of mask keeps the current random.
        public static SuggestListState.QuerySuggestListFail copy$default(SuggestListState.QuerySuggestListFail state, int random, int mask, Object ignored) {
            if ((mask & 1) != 0) {
                random = state.random;
            }

            return state.copy(random);
        }

        @Override
        @NotNull
        public String toString() {
            return "QuerySuggestListFail(random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            // The random value is the hash itself, so a failure with random 42 has hash 42.
            return this.random;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SuggestListState.QuerySuggestListFail)) {
                return false;
            } else {
                SuggestListState.QuerySuggestListFail state = (SuggestListState.QuerySuggestListFail)other;
                return this.random == state.random;
            }
        }

    }

    /**
     * A success whose entity may be null; null and non-null entities are both accepted and are
     * compared with Intrinsics.areEqual.
     */
    public static final class QuerySuggestListSuccess extends SuggestListState {
        @Nullable
        public final SuggestListEntity entity;
        public final int random;

        public QuerySuggestListSuccess(@Nullable SuggestListEntity entity) {
            // Passes 0 with mask 2, so the four-argument constructor discards the 0 and draws
            // random from [0, 100).
            this(entity, 0, 2, null);
        }

        // Bit 2 of mask replaces random with a value in [0, 100).
        public QuerySuggestListSuccess(SuggestListEntity entity, int random, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 is tested here, so the entity is always the one passed in.
            this(entity, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        @Nullable
        public final SuggestListEntity getEntity() {
            return this.entity;
        }

        public final int getRandom() {
            return this.random;
        }

        public QuerySuggestListSuccess(@Nullable SuggestListEntity entity, int random) {
            super((DefaultConstructorMarker)null);
            this.entity = entity;
            this.random = random;
        }

        @Nullable
        public final SuggestListEntity component1() {
            return this.entity;
        }

        public final int component2() {
            return this.random;
        }

        /**
         * Keeps the given random rather than drawing one, so copy(entity, r) equals
         * QuerySuggestListSuccess(entity, r).
         */
        @NotNull
        public final SuggestListState.QuerySuggestListSuccess copy(@Nullable SuggestListEntity entity, int random) {
            return new SuggestListState.QuerySuggestListSuccess(entity, random);
        }

        // Bits 1 and 2 of mask keep the current entity and random.
        public static SuggestListState.QuerySuggestListSuccess copy$default(SuggestListState.QuerySuggestListSuccess state, SuggestListEntity entity, int random, int mask, Object ignored) {
            if ((mask & 1) != 0) {
                entity = state.entity;
            }

            if ((mask & 2) != 0) {
                random = state.random;
            }

            return state.copy(entity, random);
        }

        @Override
        @NotNull
        public String toString() {
            return "QuerySuggestListSuccess(entity=" + this.entity + ", random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            SuggestListEntity list = this.entity;
            // A null entity counts as 0. Example: a null entity with random 9 hashes to 0 * 31 + 9
            // = 9, the same as QuerySuggestListFail(9), though equals still tells them apart by
            // type.
            return (list == null ? 0 : list.hashCode()) * 31 + this.random;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SuggestListState.QuerySuggestListSuccess)) {
                return false;
            } else {
                SuggestListState.QuerySuggestListSuccess state = (SuggestListState.QuerySuggestListSuccess)other;
                if (!Intrinsics.areEqual(this.entity, state.entity)) {
                    return false;
                } else {
                    return this.random == state.random;
                }
            }
        }
    }

    /**
     * Reached from each subclass constructor with a null marker; the marker only selects this
     * overload.
     */
    public SuggestListState(DefaultConstructorMarker marker) {
        this();
    }
}
