/*
 * Models the states the password-setting flow can report: an idle singleton, a success carrying a
 * flag, and an error. Success and error each carry an int random. It is drawn from 0 to 99 when
 * the caller omits it, and it takes part in equals and hashCode, so two otherwise alike states
 * built this way usually compare unequal. Each subclass is final and nested, and they build on the
 * base constructors at the end.
 */
package com.lorvato.fsyuncai.user.ui.paypwd;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 状态处理
 **/
public abstract class SetPayPwdState {
    public static final class SetPayPwdIdle extends SetPayPwdState {
        /**
         * This is the shared instance. Idle does not override equals, so comparison is by identity
         * and a separately constructed Idle is not equal to INSTANCE.
         */
        @NotNull
        public static final SetPayPwdIdle INSTANCE = new SetPayPwdIdle();
        public SetPayPwdIdle() {
            super();
        }
    }

    /**
     * 设置成功
     */
    public static final class SetPayPwdSuccess extends SetPayPwdState {
        /**
         * Part of equals and hashCode, so a success with a different random is a different state
         * even when isSuccess matches.
         */
        public final int random;
        public final boolean isSuccess ;

        public SetPayPwdSuccess(boolean isSuccess) {
            // Mask 2 marks random as not given, so the 0 passed here is discarded and a value from
            // 0 to 99 is drawn instead.
            this(isSuccess, 0, 2, null);
        }

        public SetPayPwdSuccess(boolean isSuccess, int random) {
            super();
            this.isSuccess = isSuccess;
            this.random = random;
        }

        public final boolean isSuccess() {
            return isSuccess;
        }

        public final int getRandom() {
            return random;
        }

        // Bit 2 of mask means random was not given and is picked here
        public SetPayPwdSuccess(boolean isSuccess, int random, int mask, DefaultConstructorMarker marker) {
            // Random.Default.nextInt(0, 100) includes 0 and excludes 100; with mask 0 the given
            // random is kept.
            this(isSuccess, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        // Each set bit in mask keeps this instance's value for that argument
        public static SetPayPwdSuccess copy$default(SetPayPwdSuccess state, boolean isSuccess, int random, int mask, Object marker) {
            // Example: mask 1 keeps this state's isSuccess and takes the random argument; mask 3
            // rebuilds an equal copy.
            return state.copy((mask & 1) != 0 ? state.isSuccess : isSuccess, (mask & 2) != 0 ? state.random : random);
        }

        public final boolean component1() {
            return isSuccess;
        }

        public final int component2() {
            return random;
        }

        @NotNull
        public final SetPayPwdSuccess copy(boolean isSuccess, int random) {
            return new SetPayPwdSuccess(isSuccess, random);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetPayPwdSuccess)) {
                return false;
            }
            SetPayPwdSuccess other = (SetPayPwdSuccess) o;
            if (isSuccess != other.isSuccess) {
                return false;
            }
            return random == other.random;
        }

        @Override
        public int hashCode() {
            // The flag maps to 1 or 0 and is mixed with random using multiplier 31; true with
            // random 7 gives 1*31+7 = 38, and false with 7 gives 7.
            int result = isSuccess ? 1 : 0;
            return result * 31 + random;
        }

        @Override
        @NotNull
        public String toString() {
            return "SetPayPwdSuccess(isSuccess=" + isSuccess + ", random=" + random + ")";
        }
    }

    /**
     * 设置失败
     */
    public static final class SetPayPwdError extends SetPayPwdState {
        public final int random;

        public SetPayPwdError(int random) {
            super();
            this.random = random;
        }

        public final int getRandom() {
            return random;
        }

        // Bit 1 of mask means random was not given and is picked here
        public SetPayPwdError(int random, int mask, DefaultConstructorMarker marker) {
            // Mask 1 means random was omitted, so nextInt(0, 100) yields 0 to 99; otherwise the
            // argument passes through unchanged.
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public SetPayPwdError() {
            // Passes mask 1, so the 0 is ignored and each no-argument error gets a freshly drawn
            // random.
            this(0, 1, null);
        }

        // Bit 1 of mask keeps this instance's random
        public static SetPayPwdError copy$default(SetPayPwdError state, int random, int mask, Object marker) {
            return state.copy((mask & 1) != 0 ? state.random : random);
        }

        public final int component1() {
            return random;
        }

        @NotNull
        public final SetPayPwdError copy(int random) {
            return new SetPayPwdError(random);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetPayPwdError)) {
                return false;
            }
            SetPayPwdError other = (SetPayPwdError) o;
            // Only random is compared, so two errors are equal exactly when their random values
            // match.
            return random == other.random;
        }

        @Override
        public int hashCode() {
            // The random value itself is the hash, so it lies in 0 to 99 when drawn by the
            // constructors above.
            return random;
        }

        @Override
        @NotNull
        public String toString() {
            return "SetPayPwdError(random=" + random + ")";
        }
    }

    public SetPayPwdState() {

    }

    /**
     * The marker is ignored and the call delegates to the no-argument constructor.
     */
    public SetPayPwdState(DefaultConstructorMarker marker) {
        this();
    }
}
