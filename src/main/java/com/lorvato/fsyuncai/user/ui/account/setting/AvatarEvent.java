/*
 * Defines the results an avatar screen can emit. Loading and Idle are singletons, and three value
 * classes each carry a string payload and a random int. The value classes build component, copy,
 * copy$default, equals, hashCode and toString from both fields, so two events are equal only when
 * the payload and the random value both match. Their one-argument constructors draw the random
 * value from 0 to 99. As a result, posting the same path twice usually gives two unequal events (a
 * 1-in-100 chance of a match), so a consumer that ignores repeated equal values would still see
 * the second.
 */
package com.lorvato.fsyuncai.user.ui.account.setting;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AvatarEvent {
    /**
     * Subclasses call this overload with a null marker. It only delegates to the no-argument
     * constructor.
     */
    public AvatarEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public AvatarEvent() {
    }

    /**
     * Singleton with no fields. equals is not overridden, so comparison is by identity.
     */
    public static final class Loading extends AvatarEvent {
        @NotNull
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Carries isSet as text. Equality needs both isSet and random to match.
     */
    public static final class HasSetPayPwdSuccess extends AvatarEvent {
        @NotNull
        public final String isSet;
        public final int random;

        /**
         * Bit 1 of mask keeps this event's isSet and bit 2 keeps its random. For example, mask 2
         * takes the new isSet but reuses the old random, and mask 3 returns an equal copy. marker
         * is not read.
         */
        public static HasSetPayPwdSuccess copy$default(HasSetPayPwdSuccess hasSetPayPwdSuccess, String isSet, int random, int mask, Object marker) {
            if ((mask & 1) != 0) {
                isSet = hasSetPayPwdSuccess.isSet;
            }
            if ((mask & 2) != 0) {
                random = hasSetPayPwdSuccess.random;
            }
            return hasSetPayPwdSuccess.copy(isSet, random);
        }

        @NotNull
        public final String component1() {
            return this.isSet;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final HasSetPayPwdSuccess copy(@NotNull String isSet, int random) {
            return new HasSetPayPwdSuccess(isSet, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HasSetPayPwdSuccess)) {
                return false;
            }
            HasSetPayPwdSuccess hasSetPayPwdSuccess = (HasSetPayPwdSuccess) obj;
            if (!Intrinsics.areEqual((Object) this.isSet, (Object) hasSetPayPwdSuccess.isSet)) {
                return false;
            }
            if (this.random == hasSetPayPwdSuccess.random) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed as 31 times the isSet hash plus random. Two events with the same isSet and
            // randoms 7 and 42 differ by 35 in hash.
            return (this.isSet.hashCode() * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "HasSetPayPwdSuccess(isSet=" + this.isSet + ", random=" + this.random + ")";
        }

        public HasSetPayPwdSuccess(@NotNull String isSet, int random) {
            super((DefaultConstructorMarker) null);
            this.isSet = isSet;
            this.random = random;
        }

        // A random value is drawn when none is passed, so equal payloads still differ as events
        public HasSetPayPwdSuccess(@NotNull String isSet) {
            // Mask 2 marks random as omitted, so the 0 passed here is thrown away and a value is
            // drawn instead.
            this(isSet, 0, 2, null);
        }

        public HasSetPayPwdSuccess(String isSet, int random, int mask, DefaultConstructorMarker marker) {
            // nextInt(0, 100) excludes its upper bound, giving 0 to 99. With bit 2 clear, the
            // given random is kept.
            this(isSet, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return this.random;
        }

        @NotNull
        public final String getIsSet() {
            return this.isSet;
        }
    }

    /**
     * Singleton marker for the resting state. It is compared by identity.
     */
    public static final class Idle extends AvatarEvent {
        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Same shape and rules as HasSetPayPwdSuccess, with filePath as the payload.
     */
    public static final class UpdateFileSuccess extends AvatarEvent {
        @NotNull
        public final String filePath;
        public final int random;

        /**
         * Bit 1 keeps the current filePath and bit 2 keeps the current random. Any cleared bit
         * takes the argument instead.
         */
        public static UpdateFileSuccess copy$default(UpdateFileSuccess updateFileSuccess, String filePath, int random, int mask, Object marker) {
            if ((mask & 1) != 0) {
                filePath = updateFileSuccess.filePath;
            }
            if ((mask & 2) != 0) {
                random = updateFileSuccess.random;
            }
            return updateFileSuccess.copy(filePath, random);
        }

        @NotNull
        public final String component1() {
            return this.filePath;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final UpdateFileSuccess copy(@NotNull String filePath, int random) {
            return new UpdateFileSuccess(filePath, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateFileSuccess)) {
                return false;
            }
            UpdateFileSuccess updateFileSuccess = (UpdateFileSuccess) obj;
            if (!Intrinsics.areEqual((Object) this.filePath, (Object) updateFileSuccess.filePath)) {
                return false;
            }
            // Equal only when both the path and the random value match, so two uploads of one path
            // usually compare unequal.
            return this.random == updateFileSuccess.random;
        }

        @Override
        public int hashCode() {
            // Built the same way as the other events: 31 times the path hash, plus random.
            return (this.filePath.hashCode() * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "UpdateFileSuccess(filePath=" + this.filePath + ", random=" + this.random + ")";
        }

        public UpdateFileSuccess(@NotNull String filePath, int random) {
            super((DefaultConstructorMarker) null);
            this.filePath = filePath;
            this.random = random;
        }

        public UpdateFileSuccess(@NotNull String filePath) {
            // Mask 2 means random is drawn, so the 0 here is discarded.
            this(filePath, 0, 2, null);
        }

        public UpdateFileSuccess(String filePath, int random, int mask, DefaultConstructorMarker marker) {
            // Draws from 0 to 99 only when bit 2 is set. Otherwise the explicit random is kept.
            this(filePath, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return this.random;
        }

        @NotNull
        public final String getFilePath() {
            return this.filePath;
        }
    }

    /**
     * Same layout as UpdateFileSuccess: filePath plus a random value that keeps repeated paths
     * distinct.
     */
    public static final class SetAvatarSuccess extends AvatarEvent {
        @NotNull
        public final String filePath;
        public final int random;

        /**
         * Each mask bit keeps one current field: bit 1 keeps filePath and bit 2 keeps random.
         */
        public static SetAvatarSuccess copy$default(SetAvatarSuccess setAvatarSuccess, String filePath, int random, int mask, Object marker) {
            if ((mask & 1) != 0) {
                filePath = setAvatarSuccess.filePath;
            }
            if ((mask & 2) != 0) {
                random = setAvatarSuccess.random;
            }
            return setAvatarSuccess.copy(filePath, random);
        }

        @NotNull
        public final String component1() {
            return this.filePath;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final SetAvatarSuccess copy(@NotNull String filePath, int random) {
            return new SetAvatarSuccess(filePath, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetAvatarSuccess)) {
                return false;
            }
            SetAvatarSuccess setAvatarSuccess = (SetAvatarSuccess) obj;
            if (!Intrinsics.areEqual((Object) this.filePath, (Object) setAvatarSuccess.filePath)) {
                return false;
            }
            // A matching path alone is not enough. random must also match.
            if (this.random == setAvatarSuccess.random) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return (this.filePath.hashCode() * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "SetAvatarSuccess(filePath=" + this.filePath + ", random=" + this.random + ")";
        }

        public SetAvatarSuccess(@NotNull String filePath, int random) {
            super((DefaultConstructorMarker) null);
            this.filePath = filePath;
            this.random = random;
        }

        public SetAvatarSuccess(@NotNull String filePath) {
            // Omits random through mask 2, so each call draws a fresh 0 to 99 value.
            this(filePath, 0, 2, null);
        }

        public SetAvatarSuccess(String filePath, int random, int mask, DefaultConstructorMarker marker) {
            // With bit 2 set, the passed random is ignored in favour of a drawn one.
            this(filePath, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return this.random;
        }

        @NotNull
        public final String getFilePath() {
            return this.filePath;
        }
    }
}
