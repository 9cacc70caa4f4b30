/*
 * Describes the progress of a claim as waiting, success with a non-null data string, or error.
 * Success and Error each carry a random number that takes part in equals and hashCode, so results
 * built separately with identical content usually differ. Waiting is a singleton compared by
 * identity.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ClaimResult {

    public ClaimResult() {
    }

    public ClaimResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Success extends ClaimResult {

        @NotNull
        public final String data;

        /**
         * Supplied by the caller or drawn from 0 to 99 by the mask constructor; compared in equals
         * alongside data.
         */
        public final int random;

        @NotNull
        public final String getData() {
            return this.data;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * With bit 2 set in the mask, the given i is discarded for a random value in 0..99. The
         * string is passed on unchanged, and the main constructor throws if it is null.
         */
        public Success(String str, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, (i2 & 2) != 0 ? Random.Default.nextInt(0, 100) : i);
        }

        public Success(@NotNull String data, int random) {
            super(null);
            // Throws when data is null, so getData never returns null.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.random = random;
        }

        @NotNull
        public final String component1() {
            return this.data;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final Success copy(@NotNull String data, int random) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new Success(data, random);
        }

        public static Success copy$default(Success success, String str, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                str = success.data;
            }
            if ((i2 & 2) != 0) {
                i = success.random;
            }
            return success.copy(str, i);
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(data=" + this.data + ", random=" + this.random + ')';
        }

        @Override
        public int hashCode() {
            // Example: for data "a" (hash 97) and random 5 the hash is 97 * 31 + 5 = 3012.
            return (this.data.hashCode() * 31) + this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            return Intrinsics.areEqual(this.data, success.data) && this.random == success.random;
        }
    }

    public static final class Waiting extends ClaimResult {

        @NotNull
        public static final Waiting INSTANCE = new Waiting();

        public Waiting() {
            super(null);
        }
    }

    public static final class Error extends ClaimResult {

        public final int random;

        public final int getRandom() {
            return this.random;
        }

        /**
         * Only bit 1 of the mask matters here: when set, i is replaced by
         * Random.Default.nextInt(0, 100).
         */
        public Error(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? Random.Default.nextInt(0, 100) : i);
        }

        public Error(int random) {
            super(null);
            this.random = random;
        }

        /**
         * Passes mask 1, so a no-argument Error always gets a fresh random number from 0 to 99
         * rather than 0.
         */
        public Error() {
            this(0, 1, null);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final Error copy(int random) {
            return new Error(random);
        }

        public static Error copy$default(Error error, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                i = error.random;
            }
            return error.copy(i);
        }

        @Override
        @NotNull
        public String toString() {
            return "Error(random=" + this.random + ')';
        }

        @Override
        public int hashCode() {
            // The hash is just the random number; errors with the same number hash alike and also
            // compare equal, since equals checks nothing else.
            return this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            return this.random == error.random;
        }
    }
}
