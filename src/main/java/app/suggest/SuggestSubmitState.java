/*
 * Models the outcomes of the suggestion submit flow: the shared Idle value, a finished file upload
 * holding the uploaded file's path, or a finished submit. Both success types carry a random int
 * that equals and hashCode compare. Successes built by the short constructors therefore usually
 * differ from one another, even for the same path. The explicit two-argument constructors and copy
 * keep the random they are given.
 */
package app.suggest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SuggestSubmitState {

    public SuggestSubmitState() {
    }

    /**
     * Without an equals override, an Idle equals only itself, so comparisons rely on the shared
     * INSTANCE.
     */
    public static final class Idle extends SuggestSubmitState {
        @NotNull
        public static final SuggestSubmitState.Idle INSTANCE = new SuggestSubmitState.Idle();

        public Idle() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class UploadSuccess extends SuggestSubmitState {
        @NotNull
        public final String filePath;
        public final int random;

        // Bit 2 of mask replaces random with a value in [0, 100).
        public UploadSuccess(@NotNull String filePath) {
            // Passes 0 with mask 2, so the delegate throws the 0 away and draws random from [0,
            // 100).
            this(filePath, 0, 2, null);
        }

        public UploadSuccess(String filePath, int random, int mask, DefaultConstructorMarker marker) {
            // Example: UploadSuccess("a", 8, 0, null) keeps 8, while the same call with mask 2
            // draws a new value.
            this(filePath, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        @NotNull
        public final String getFilePath() {
            return this.filePath;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * The path is checked for null before either field is set; random takes any int.
         */
        public UploadSuccess(@NotNull String filePath, int random) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            this.filePath = filePath;
            this.random = random;
        }

        @NotNull
        public final String component1() {
            return this.filePath;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final SuggestSubmitState.UploadSuccess copy(@NotNull String filePath, int random) {
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            return new SuggestSubmitState.UploadSuccess(filePath, random);
        }

        // Bits 1 and 2 of mask keep the current file path and random.
        public static SuggestSubmitState.UploadSuccess copy$default(SuggestSubmitState.UploadSuccess state, String filePath, int random, int mask, Object ignored) {
            // Example: mask 2 with a new path "b" returns UploadSuccess("b", current random).
            if ((mask & 1) != 0) {
                filePath = state.filePath;
            }

            if ((mask & 2) != 0) {
                random = state.random;
            }

            return state.copy(filePath, random);
        }

        @Override
        @NotNull
        public String toString() {
            return "UploadSuccess(filePath=" + this.filePath + ", random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            // Example: a path hashing to 2 with random 5 gives 2 * 31 + 5 = 67.
            return this.filePath.hashCode() * 31 + this.random;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SuggestSubmitState.UploadSuccess)) {
                return false;
            } else {
                SuggestSubmitState.UploadSuccess state = (SuggestSubmitState.UploadSuccess)other;
                if (!Intrinsics.areEqual(this.filePath, state.filePath)) {
                    return false;
                } else {
                    return this.random == state.random;
                }
            }
        }

    }

    /**
     * Marks a finished submit. It carries no payload, only the random value that tells one result
     * from another.
     */
    public static final class SubmitSuccess extends SuggestSubmitState {
        public final int random;

        public final int getRandom() {
            return this.random;
        }

        /**
         * Keeps the given random as is, so SubmitSuccess(3) equals any other SubmitSuccess(3).
         */
        public SubmitSuccess(int random) {
            super((DefaultConstructorMarker)null);
            this.random = random;
        }

        public SubmitSuccess() {
            // Mask 1 makes the delegate ignore the 0. Two no-argument results match only when both
            // draws land on the same one of the 100 values.
            this(0, 1, (DefaultConstructorMarker)null);
        }

        // Bit 1 of mask replaces random with a value in [0, 100).
        public SubmitSuccess(int random, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final SuggestSubmitState.SubmitSuccess copy(int random) {
            return new SuggestSubmitState.SubmitSuccess(random);
        }

        // Bit 1 of mask keeps the current random.
        public static SuggestSubmitState.SubmitSuccess copy$default(SuggestSubmitState.SubmitSuccess state, int random, int mask, Object ignored) {
            if ((mask & 1) != 0) {
                random = state.random;
            }

            return state.copy(random);
        }

        @Override
        @NotNull
        public String toString() {
            return "SubmitSuccess(random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            // The random value doubles as the hash, so SubmitSuccess(3) hashes to 3.
            return this.random;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SuggestSubmitState.SubmitSuccess)) {
                return false;
            } else {
                SuggestSubmitState.SubmitSuccess state = (SuggestSubmitState.SubmitSuccess)other;
                return this.random == state.random;
            }
        }
    }

    /**
     * Subclasses call this with a null marker; it only selects the overload and defers to the
     * no-argument constructor.
     */
    public SuggestSubmitState(DefaultConstructorMarker marker) {
        this();
    }
}
