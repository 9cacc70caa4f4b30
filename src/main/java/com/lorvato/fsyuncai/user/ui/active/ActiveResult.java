/*
 * Models the result states produced for the active screens. Idle, Initial and Loading are
 * stateless singletons. ActivitiesSuccess and AwardsSuccess wrap a nullable entity, and QueryFail
 * marks a failure. The success and failure states carry a random number from 0 to 99 that takes
 * part in equals and hashCode, and it is drawn at construction unless the caller passes one. As a
 * result, two results built by the short constructors from the same entity usually compare
 * unequal, while copy and the explicit-random constructors never draw.
 */
package com.lorvato.fsyuncai.user.ui.active;

import com.lorvato.fsyuncai.user.data.ActiveEntity;
import com.lorvato.fsyuncai.user.data.AwardEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ActiveResult {

    public ActiveResult() {}

    /**
     * The marker is ignored; each subclass passes null and ends up in the no-argument constructor.
     */
    public ActiveResult(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Idle, Initial and Loading do not override equals, so they compare by identity. A check
     * against INSTANCE fails for any instance made with the public constructor.
     */
    public static final class Idle extends ActiveResult {
        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Initial extends ActiveResult {
        @NotNull
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super(null);
        }
    }

    public static final class ActivitiesSuccess extends ActiveResult {

        @Nullable
        public final ActiveEntity entity;
        /**
         * random is compared in equals and folded into hashCode, so it separates results that hold
         * equal entities.
         */
        public final int random;

        // When bit 2 of mask is set, random is drawn from 0 until 100.
        public ActivitiesSuccess(@Nullable ActiveEntity entity) {
            // The 0 is a placeholder: mask 2 makes the four-argument constructor replace it with a
            // draw, so new ActivitiesSuccess(e) may hold 42 while new ActivitiesSuccess(e, 0)
            // always holds 0.
            this(entity, 0, 2, null);
        }

        public ActivitiesSuccess(ActiveEntity entity, int random, int mask, DefaultConstructorMarker marker) {
            // nextInt(0, 100) excludes 100, so a drawn value lies in 0..99. Two results built from
            // the same entity by the one-argument constructor are equal only when the draws
            // coincide, about 1 time in 100.
            this(entity, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        @Nullable
        public final ActiveEntity getEntity() {
            return entity;
        }

        public final int getRandom() {
            return random;
        }

        /**
         * Stores both values as given, with no range check; random may be any int and entity may
         * be null.
         */
        public ActivitiesSuccess(@Nullable ActiveEntity entity, int random) {
            super(null);
            this.entity = entity;
            this.random = random;
        }

        // Bits of mask mark the arguments that keep this instance's values.
        public static ActivitiesSuccess copy$default(ActivitiesSuccess source, ActiveEntity entity, int random, int mask, Object unused) {
            // Mask 2 with a new entity swaps the entity and keeps this random, with no new draw;
            // mask 0 takes both arguments as given.
            return source.copy((mask & 1) != 0 ? source.entity : entity, (mask & 2) != 0 ? source.random : random);
        }

        @Nullable
        public final ActiveEntity component1() {
            return entity;
        }

        public final int component2() {
            return random;
        }

        @NotNull
        public final ActivitiesSuccess copy(@Nullable ActiveEntity entity, int random) {
            return new ActivitiesSuccess(entity, random);
        }

        @Override
        @NotNull
        public String toString() {
            return "ActivitiesSuccess(entity=" + entity + ", random=" + random + ')';
        }

        @Override
        public int hashCode() {
            int result = entity == null ? 0 : entity.hashCode();
            // Integer.hashCode(random) is random itself, so this matches the AwardsSuccess
            // formula. For example, a null entity with random 7 hashes to 7.
            return result * 31 + Integer.hashCode(random);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActivitiesSuccess)) {
                return false;
            }
            ActivitiesSuccess that = (ActivitiesSuccess) other;
            // areEqual counts two null entities as equal; otherwise the result depends on
            // ActiveEntity.equals.
            if (!Intrinsics.areEqual(entity, that.entity)) {
                return false;
            }
            if (random != that.random) {
                return false;
            }
            return true;
        }
    }

    public static final class AwardsSuccess extends ActiveResult {

        @Nullable
        public final AwardEntity entity;
        public final int random;

        // When bit 2 of mask is set, random is drawn from 0 until 100.
        public AwardsSuccess(@Nullable AwardEntity entity) {
            // The behaviour matches ActivitiesSuccess: mask 2 replaces the placeholder 0 with a
            // draw from 0 to 99.
            this(entity, 0, 2, null);
        }

        public AwardsSuccess(AwardEntity entity, int random, int mask, DefaultConstructorMarker marker) {
            this(entity, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        @Nullable
        public final AwardEntity getEntity() {
            return entity;
        }

        public final int getRandom() {
            return random;
        }

        public AwardsSuccess(@Nullable AwardEntity entity, int random) {
            super(null);
            this.entity = entity;
            this.random = random;
        }

        // Bits of mask mark the arguments that keep this instance's values.
        public static AwardsSuccess copy$default(AwardsSuccess source, AwardEntity entity, int random, int mask, Object unused) {
            // Bit 1 keeps entity and bit 2 keeps random; copy itself never draws a new number.
            return source.copy((mask & 1) != 0 ? source.entity : entity, (mask & 2) != 0 ? source.random : random);
        }

        @Nullable
        public final AwardEntity component1() {
            return entity;
        }

        public final int component2() {
            return random;
        }

        @NotNull
        public final AwardsSuccess copy(@Nullable AwardEntity entity, int random) {
            return new AwardsSuccess(entity, random);
        }

        @Override
        @NotNull
        public String toString() {
            return "AwardsSuccess(entity=" + entity + ", random=" + random + ")";
        }

        @Override
        public int hashCode() {
            AwardEntity result = entity;
            // For example, an entity hashing to 2 with random 5 gives 2*31+5 = 67.
            return (result == null ? 0 : result.hashCode()) * 31 + random;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AwardsSuccess)) {
                return false;
            }
            AwardsSuccess that = (AwardsSuccess) other;
            if (!Intrinsics.areEqual(entity, that.entity)) {
                return false;
            }
            // random must match as well as entity, as in ActivitiesSuccess.
            return random == that.random;
        }
    }

    public static final class Loading extends ActiveResult {
        @NotNull
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class QueryFail extends ActiveResult {

        /**
         * random is the only field, so it alone decides equality and the hash.
         */
        public final int random;

        public QueryFail(int random) {
            super(null);
            this.random = random;
        }

        public final int getRandom() {
            return random;
        }

        // When bit 1 of mask is set, random is drawn from 0 until 100.
        public QueryFail(int random, int mask, DefaultConstructorMarker marker) {
            // When the bit is set, the random argument is ignored; QueryFail() relies on this by
            // passing 0 with mask 1.
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public QueryFail() {
            // Each call draws anew, so new QueryFail().equals(new QueryFail()) holds only when
            // both draws match.
            this(0, 1, null);
        }

        // Bit 1 of mask keeps this instance's random.
        public static QueryFail copy$default(QueryFail source, int random, int mask, Object unused) {
            // Mask 0 gives a copy holding the passed random, and mask 1 repeats this instance's
            // value.
            return source.copy((mask & 1) != 0 ? source.random : random);
        }

        public final int component1() {
            return random;
        }

        @NotNull
        public final QueryFail copy(int random) {
            return new QueryFail(random);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QueryFail)) {
                return false;
            }
            QueryFail that = (QueryFail) other;
            return random == that.random;
        }

        @Override
        public int hashCode() {
            // The hash is random itself: 0..99 for drawn values, or any int when the value is
            // passed in.
            return random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryFail(random=" + random + ")";
        }
    }
}
