/*
 * Models the outcomes of loading one suggestion's detail: the shared Idle value, or a success
 * carrying a nullable SuggestDetailEntity. Each success also carries a random int that equals and
 * hashCode compare, so two successes for the same entity differ whenever their random values
 * differ. The one-argument success constructor draws that value, while the two-argument one and
 * copy keep whatever is passed.
 */
package app.suggest;

import com.lorvato.fsyuncai.user.data.SuggestDetailEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SuggestDetailState {

    public SuggestDetailState() {
    }

    /**
     * Has no equals override, so an Idle compares equal only to itself; using INSTANCE keeps
     * comparisons consistent.
     */
    public static final class Idle extends SuggestDetailState {
        @NotNull
        public static final SuggestDetailState.Idle INSTANCE = new SuggestDetailState.Idle();

        public Idle() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class QueryDetailSuccess extends SuggestDetailState {

        @Nullable
        public final SuggestDetailEntity entity;
        public final int random;
        public QueryDetailSuccess(@Nullable SuggestDetailEntity entity) {
            // Mask 2 makes the delegate ignore the 0 and draw random from [0, 100). With 100
            // possible values, two such draws match one time in 100 on average, and then the two
            // states compare equal.
            this(entity, 0, 2, null);
        }

        // Bit 2 of mask replaces random with a value in [0, 100).
        public QueryDetailSuccess(SuggestDetailEntity entity, int random, int mask, DefaultConstructorMarker marker) {
            this(entity, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        @Nullable
        public final SuggestDetailEntity getEntity() {
            return this.entity;
        }

        public final int getRandom() {
            return this.random;
        }

        public QueryDetailSuccess(@Nullable SuggestDetailEntity entity, int random) {
            super((DefaultConstructorMarker)null);
            this.entity = entity;
            this.random = random;
        }

        @Nullable
        public final SuggestDetailEntity component1() {
            return this.entity;
        }

        public final int component2() {
            return this.random;
        }

        /**
         * Unlike the one-argument constructor, copy keeps the random passed in, so copy(entity, r)
         * equals a state built directly from the same two values.
         */
        @NotNull
        public final SuggestDetailState.QueryDetailSuccess copy(@Nullable SuggestDetailEntity entity, int random) {
            return new SuggestDetailState.QueryDetailSuccess(entity, random);
        }

        // Bits 1 and 2 of mask keep the current entity and random.
        public static SuggestDetailState.QueryDetailSuccess copy$default(SuggestDetailState.QueryDetailSuccess state, SuggestDetailEntity entity, int random, int mask, Object ignored) {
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
            return "QueryDetailSuccess(entity=" + this.entity + ", random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            SuggestDetailEntity detail = this.entity;
            // A null entity adds 0. Example: entity hash 5 and random 7 give 5 * 31 + 7 = 162.
            return (detail == null ? 0 : detail.hashCode()) * 31 + this.random;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SuggestDetailState.QueryDetailSuccess)) {
                return false;
            } else {
                SuggestDetailState.QueryDetailSuccess state = (SuggestDetailState.QueryDetailSuccess)other;
                if (!Intrinsics.areEqual(this.entity, state.entity)) {
                    return false;
                } else {
                    return this.random == state.random;
                }
            }
        }
    }

    /**
     * Subclasses pass null for the marker; it only selects this overload, which then defers to the
     * no-argument constructor.
     */
    public SuggestDetailState(DefaultConstructorMarker marker) {
        this();
    }
}
