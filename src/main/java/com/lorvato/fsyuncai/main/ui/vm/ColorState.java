/*
 * Models color-mode states. Colorful and Default are shared marker objects with no data.
 * BlackAndWhiteSuccess carries one flag and behaves as a value whose equality, hashing, copy and
 * text form all come from that flag alone.
 */
package com.lorvato.fsyuncai.main.ui.vm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ColorState {

    public ColorState() {
    }

    /**
     * Like Default, Colorful keeps identity equality, so only the same object matches. Its public
     * constructor allows instances other than INSTANCE.
     */
    public static final class Colorful extends ColorState {
        @NonNull
        public static final Colorful INSTANCE = new Colorful();

        public Colorful() {
        }
    }

    public static final class BlackAndWhiteSuccess extends ColorState {
        public final boolean isBlackAndWhite;

        public BlackAndWhiteSuccess(boolean isBlackAndWhite) {
            this.isBlackAndWhite = isBlackAndWhite;
        }

        public final boolean isBlackAndWhite() {
            return isBlackAndWhite;
        }

        // Bit 1 of the mask keeps the current flag instead of the given one.
        public static BlackAndWhiteSuccess copy$default(BlackAndWhiteSuccess success, boolean isBlackAndWhite,
                int mask, Object marker) {
            return success.copy((mask & 1) != 0 ? success.isBlackAndWhite : isBlackAndWhite);
        }

        /**
         * Returns the same flag as isBlackAndWhite().
         */
        public final boolean component1() {
            return isBlackAndWhite;
        }

        @NonNull
        public final BlackAndWhiteSuccess copy(boolean isBlackAndWhite) {
            return new BlackAndWhiteSuccess(isBlackAndWhite);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BlackAndWhiteSuccess)) {
                return false;
            }
            BlackAndWhiteSuccess success = (BlackAndWhiteSuccess) other;
            return isBlackAndWhite == success.isBlackAndWhite;
        }

        @Override
        public int hashCode() {
            // Agrees with equals: true hashes to 1 and false to 0, so equal states always share a
            // hash.
            return isBlackAndWhite ? 1 : 0;
        }

        @Override
        @NonNull
        public String toString() {
            // Produces text such as BlackAndWhiteSuccess(isBlackAndWhite=true).
            return "BlackAndWhiteSuccess(isBlackAndWhite=" + isBlackAndWhite + ")";
        }
    }

    public static final class Default extends ColorState {
        @NonNull
        public static final Default INSTANCE = new Default();

        public Default() {
        }
    }
}
