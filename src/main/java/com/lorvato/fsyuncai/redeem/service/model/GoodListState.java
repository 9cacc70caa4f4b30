/*
 * Represents the state of a list of RedeemItemEntity items: idle, success or error. Success and
 * Error both record whether they came from a refresh, and Success also records whether more items
 * can be loaded. Each carries a randomCode that enters equals and hashCode, so two states with the
 * same content normally compare unequal. The list reference is stored as passed, so equality and
 * hashing follow the list's own methods.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import com.lorvato.fsyuncai.redeem.data.RedeemItemEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class GoodListState {

    public GoodListState() {
    }

    public GoodListState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Error extends GoodListState {

        @NotNull
        public final String msg;
        public final boolean isRefresh;
        /**
         * Drawn from 1 to 99 by the mask constructor, so that path never yields 0, unlike the 0 to
         * 99 range used by the other result classes in this package.
         */
        public final int randomCode;

        @NotNull
        public final String getMsg() {
            return this.msg;
        }

        public final int getRandomCode() {
            return this.randomCode;
        }

        public final boolean getIsRefresh() {
            return this.isRefresh;
        }

        /**
         * Bit 4 of the mask swaps the given i for Random.Default.nextInt(1, 100). The message and
         * refresh flag are always taken from the arguments.
         */
        public Error(String str, boolean z, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, z, (i2 & 4) != 0 ? Random.Default.nextInt(1, 100) : i);
        }

        public Error(@NotNull String msg, boolean isRefresh, int randomCode) {
            super(null);
            // Throws on a null message, so getMsg never yields null.
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.msg = msg;
            this.isRefresh = isRefresh;
            this.randomCode = randomCode;
        }

        @NotNull
        public final String component1() {
            return this.msg;
        }

        public final boolean component2() {
            return this.isRefresh;
        }

        public final int component3() {
            return this.randomCode;
        }

        @NotNull
        public final Error copy(@NotNull String msg, boolean isRefresh, int randomCode) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            return new Error(msg, isRefresh, randomCode);
        }

        /**
         * Bits 1, 2 and 4 keep msg, isRefresh and randomCode. A caller changing only the message
         * passes mask 6.
         */
        public static Error copy$default(Error error, String str, boolean z, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                str = error.msg;
            }
            if ((i2 & 2) != 0) {
                z = error.isRefresh;
            }
            if ((i2 & 4) != 0) {
                i = error.randomCode;
            }
            return error.copy(str, z, i);
        }

        @Override
        @NotNull
        public String toString() {
            return "Error(msg=" + this.msg + ", isRefresh=" + this.isRefresh + ", randomCode=" + this.randomCode + ')';
        }

        @Override
        public int hashCode() {
            // Example: msg "a" (hash 97), isRefresh true and randomCode 7 give (97 * 31 + 1) * 31
            // + 7 = 93255.
            int hashCode = this.msg.hashCode() * 31;
            // The refresh flag contributes 1 when true and 0 when false.
            int i = this.isRefresh ? 1 : 0;
            if (i != 0) {
                i = 1;
            }
            return ((hashCode + i) * 31) + this.randomCode;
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
            return Intrinsics.areEqual(this.msg, error.msg) && this.isRefresh == error.isRefresh && this.randomCode == error.randomCode;
        }
    }

    public static final class Success extends GoodListState {

        @NotNull
        public final List<RedeemItemEntity> goodList;
        public final boolean isRefresh;
        public final boolean isCanLoadMore;
        public final int randomCode;

        @NotNull
        public final List<RedeemItemEntity> getGoodList() {
            return this.goodList;
        }

        public final int getRandomCode() {
            return this.randomCode;
        }

        public final boolean getIsCanLoadMore() {
            return this.isCanLoadMore;
        }

        public final boolean getIsRefresh() {
            return this.isRefresh;
        }

        public Success(List list, boolean z, boolean z2, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask bit 8 picks a random randomCode in 1..99, so Success(list, true, false, 0, 8,
            // null) ignores the 0.
            this(list, z, z2, (i2 & 8) != 0 ? Random.Default.nextInt(1, 100) : i);
        }

        public Success(@NotNull List<RedeemItemEntity> goodList, boolean isRefresh, boolean isCanLoadMore, int randomCode) {
            super(null);
            // A null list is rejected with an exception, so getGoodList never returns null. An
            // empty list is accepted.
            Intrinsics.checkNotNullParameter(goodList, "goodList");
            this.goodList = goodList;
            this.isRefresh = isRefresh;
            this.isCanLoadMore = isCanLoadMore;
            this.randomCode = randomCode;
        }

        @NotNull
        public final List<RedeemItemEntity> component1() {
            return this.goodList;
        }

        public final boolean component2() {
            return this.isRefresh;
        }

        public final boolean component3() {
            return this.isCanLoadMore;
        }

        public final int component4() {
            return this.randomCode;
        }

        @NotNull
        public final Success copy(@NotNull List<RedeemItemEntity> goodList, boolean isRefresh, boolean isCanLoadMore, int randomCode) {
            Intrinsics.checkNotNullParameter(goodList, "goodList");
            return new Success(goodList, isRefresh, isCanLoadMore, randomCode);
        }

        /**
         * Bits 1, 2, 4 and 8 keep goodList, isRefresh, isCanLoadMore and randomCode, in that
         * order. Mask 15 gives an equal copy.
         */
        public static Success copy$default(Success success, List list, boolean z, boolean z2, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                list = success.goodList;
            }
            if ((i2 & 2) != 0) {
                z = success.isRefresh;
            }
            if ((i2 & 4) != 0) {
                z2 = success.isCanLoadMore;
            }
            if ((i2 & 8) != 0) {
                i = success.randomCode;
            }
            return success.copy(list, z, z2, i);
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(goodList=" + this.goodList + ", isRefresh=" + this.isRefresh + ", isCanLoadMore=" + this.isCanLoadMore + ", randomCode=" + this.randomCode + ')';
        }

        @Override
        public int hashCode() {
            // Example: an empty list (hash 1 by the List contract), isRefresh false, isCanLoadMore
            // true and randomCode 2 give ((1 * 31 + 0) * 31 + 1) * 31 + 2 = 29824.
            int hashCode = this.goodList.hashCode() * 31;
            int i = this.isRefresh ? 1 : 0;
            if (i != 0) {
                i = 1;
            }
            int i2 = (hashCode + i) * 31;
            return ((i2 + (this.isCanLoadMore ? 1 : 0)) * 31) + this.randomCode;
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
            // List equality is element-wise by the List contract. Two successes holding different
            // list objects with equal items still match, provided both flags and randomCode also
            // match.
            return Intrinsics.areEqual(this.goodList, success.goodList) && this.isRefresh == success.isRefresh && this.isCanLoadMore == success.isCanLoadMore && this.randomCode == success.randomCode;
        }
    }

    public static final class Idle extends GoodListState {

        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
