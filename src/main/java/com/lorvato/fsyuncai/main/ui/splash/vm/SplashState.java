/*
 * Models splash screen states as a small closed family. Idle is a shared marker object with no
 * data. Success carries a ResourceData that may be null and behaves as a value: its equality,
 * hashing, copy and toString depend only on that data. Code holding a SplashState tells the cases
 * apart by type.
 */
package com.lorvato.fsyuncai.main.ui.splash.vm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvato.fsyuncai.main.data.ResourceData;

import java.util.Objects;

public abstract class SplashState {

    public SplashState() {
    }

    /**
     * Idle keeps Object's identity equality, so two Idle objects match only when they are the same
     * object. Its public constructor can create instances other than INSTANCE.
     */
    public static final class Idle extends SplashState {
        @NonNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }
    }

    public static final class Success extends SplashState {
        @Nullable
        public final ResourceData data;

        public Success(@Nullable ResourceData data) {
            this.data = data;
        }

        @Nullable
        public final ResourceData getData() {
            return data;
        }

        // Bit 1 of the mask keeps the current data instead of the given one.
        public static Success copy$default(Success success, ResourceData data, int mask, Object marker) {
            return success.copy((mask & 1) != 0 ? success.data : data);
        }

        @Nullable
        public final ResourceData component1() {
            return data;
        }

        @NonNull
        public final Success copy(@Nullable ResourceData data) {
            return new Success(data);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            return Objects.equals(data, success.data);
        }

        @Override
        public int hashCode() {
            ResourceData value = data;
            // A null data hashes to 0, which agrees with equals treating two null-data states as
            // equal.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            return "SUCCESS(data=" + data + ")";
        }
    }
}
