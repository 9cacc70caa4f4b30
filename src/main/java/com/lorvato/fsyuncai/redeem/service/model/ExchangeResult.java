/*
 * Tracks an exchange request as pending, success or error. Success holds an int status, a non-null
 * message and a random number from 0 to 99, all part of its equality. Error holds only a nullable
 * message, so two errors with the same message are equal. Pending is a singleton compared by
 * identity.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ExchangeResult {

    public ExchangeResult() {
    }

    public ExchangeResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Success extends ExchangeResult {

        public final int status;

        @NotNull
        public final String msg;

        /**
         * Compared in equals, so two successes with the same status and message usually differ
         * unless their random numbers match.
         */
        public final int random;

        @NotNull
        public final String getMsg() {
            return this.msg;
        }

        public final int getRandom() {
            return this.random;
        }

        public final int getStatus() {
            return this.status;
        }

        /**
         * Only bit 4 of the mask has an effect: it swaps the supplied i2 for
         * Random.Default.nextInt(0, 100). Status and message are used as given.
         */
        public Success(int i, String str, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
            this(i, str, (i3 & 4) != 0 ? Random.Default.nextInt(0, 100) : i2);
        }

        public Success(int status, @NotNull String msg, int random) {
            super(null);
            // A null message throws here, so getMsg on a success is never null.
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.status = status;
            this.msg = msg;
            this.random = random;
        }

        public final int component1() {
            return this.status;
        }

        @NotNull
        public final String component2() {
            return this.msg;
        }

        public final int component3() {
            return this.random;
        }

        @NotNull
        public final Success copy(int status, @NotNull String msg, int random) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            return new Success(status, msg, random);
        }

        /**
         * Bit 1 keeps status, bit 2 keeps msg and bit 4 keeps random. Mask 6 with a new status
         * changes only the status.
         */
        public static Success copy$default(Success success, int i, String str, int i2, int i3, Object obj) {
            if ((i3 & 1) != 0) {
                i = success.status;
            }
            if ((i3 & 2) != 0) {
                str = success.msg;
            }
            if ((i3 & 4) != 0) {
                i2 = success.random;
            }
            return success.copy(i, str, i2);
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(status=" + this.status + ", msg=" + this.msg + ", random=" + this.random + ')';
        }

        @Override
        public int hashCode() {
            // Example: status 1, msg "a" (hash 97) and random 4 give (1 * 31 + 97) * 31 + 4 =
            // 3972.
            return (((this.status * 31) + this.msg.hashCode()) * 31) + this.random;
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
            return this.status == success.status && Intrinsics.areEqual(this.msg, success.msg) && this.random == success.random;
        }
    }

    public static final class Pending extends ExchangeResult {

        @NotNull
        public static final Pending INSTANCE = new Pending();

        public Pending() {
            super(null);
        }
    }

    public static final class Error extends ExchangeResult {

        /**
         * May be null; Error has no random number, so its equality depends on this message alone.
         */
        @Nullable
        public final String msg;

        @Nullable
        public final String getMsg() {
            return this.msg;
        }

        public Error(@Nullable String msg) {
            super(null);
            this.msg = msg;
        }

        @Nullable
        public final String component1() {
            return this.msg;
        }

        @NotNull
        public final Error copy(@Nullable String msg) {
            return new Error(msg);
        }

        public static Error copy$default(Error error, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = error.msg;
            }
            return error.copy(str);
        }

        @Override
        @NotNull
        public String toString() {
            return "Error(msg=" + this.msg + ')';
        }

        @Override
        public int hashCode() {
            // A null message hashes to 0, matching the null-tolerant comparison in equals.
            String str = this.msg;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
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
            return Intrinsics.areEqual(this.msg, error.msg);
        }
    }
}
