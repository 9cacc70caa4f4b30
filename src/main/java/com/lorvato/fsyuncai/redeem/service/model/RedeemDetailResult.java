/*
 * Models the outcomes of a redeem detail request. DetailSuccess carries a RedeemDetailEntity,
 * Error carries a code, an optional message and a random code, and Loading is a shared no-data
 * state. Both data-carrying types include their random int in equals and hashCode, so two results
 * with the same payload differ whenever that number differs. Fields are final. copy and
 * copyDefault build new objects, with bits of a mask argument choosing which fields keep their
 * current values.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import com.lorvato.fsyuncai.redeem.data.RedeemDetailEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.random.Random;

/**
 * 兑换详情 Result
 */
public abstract class RedeemDetailResult {

    public RedeemDetailResult() {
    }

    /**
     * The marker is not read; every subclass passes null to reach the no-argument constructor.
     */
    public RedeemDetailResult(DefaultConstructorMarker marker) {
        this();
    }

    // 数据请求成功
    public static final class DetailSuccess extends RedeemDetailResult {

        @NotNull
        public final RedeemDetailEntity data;

        public final int random;

        public DetailSuccess(@NotNull RedeemDetailEntity data, int random) {
            super(null);
            // A null entity fails here with an exception naming data.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.random = random;
        }

        // 未传入随机数时生成一个
        public DetailSuccess(RedeemDetailEntity data, int random, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask replaces the passed random with Random.Default.nextInt(0, 100). Any
            // other mask keeps the passed value.
            this(data, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        //数据
        @NotNull
        public final RedeemDetailEntity getDataEntity() {
            return data;
        }

        //随机
        public final int getRandomValue() {
            return random;
        }

        //复制
        public static DetailSuccess copyDefault(DetailSuccess success, RedeemDetailEntity detailEntity, int i, int m, Object any) {
            // Bit 1 of m keeps data and bit 2 keeps random, while clear bits take detailEntity and
            // i; m = 3 returns a new object equal to success.
            return success.copy((m & 1) != 0 ? success.data : detailEntity,
                    (m & 2) != 0 ? success.random : i);
        }

        @NotNull
        public final RedeemDetailEntity getData() {
            return data;
        }

        public final int getRandom() {
            return random;
        }

        @NotNull
        public final DetailSuccess copy(@NotNull RedeemDetailEntity entity, int i) {
            Intrinsics.checkNotNullParameter(entity, "data");
            return new DetailSuccess(entity, i);
        }


        @Override
        @NotNull
        public String toString() {
            return "Success(data=" + data + ", random=" + random + ")";
        }

        /**
         * Computes data's hash times 31 plus random, wrapping on overflow; data hashing to 2 with
         * random 9 gives 71.
         */
        @Override
        public int hashCode() {
            int result = data.hashCode();
            return result * 31 + random;
        }

        /**
         * Matches hashCode: checks the type, then data through Intrinsics.areEqual, then random.
         */
        @Override
        public boolean equals(@Nullable Object any) {
            if (this == any) {
                return true;
            }
            if (!(any instanceof com.lorvato.fsyuncai.redeem.service.model.RedeemDetailResult.DetailSuccess)) {
                return false;
            }
            RedeemDetailResult.DetailSuccess client = (com.lorvato.fsyuncai.redeem.service.model.RedeemDetailResult.DetailSuccess) any;
            if (!Intrinsics.areEqual(data, client.data)) {
                return false;
            }
            if (random != client.random) {
                return false;
            }
            return true;
        }
    }

    /**
     * Failure result; msg may be null, and unlike DetailSuccess no argument is null-checked.
     */
    public static final class Error extends com.lorvato.fsyuncai.redeem.service.model.RedeemDetailResult {

        public final int code;

        @Nullable
        public final String msg;

        /**
         * Takes part in equals and hashCode like random in DetailSuccess, but the masked
         * constructor draws it from 1 to 99, never 0.
         */
        public final int randomCode;

        public Error(int code, @Nullable String msg, int randomCode) {
            super(null);
            this.code = code;
            this.msg = msg;
            this.randomCode = randomCode;
        }

        public final int getCodeValue() {
            return this.code;
        }

        @Nullable
        public final String getMsgValue() {
            return this.msg;
        }

        public final int getRandomCodeValue() {
            return this.randomCode;
        }

        // 未传入随机数时生成一个
        public Error(int code, String msg, int randomCode, int mask, DefaultConstructorMarker marker) {
            // Bit 4 of mask discards randomCode for Random.Default.nextInt(1, 100); for example,
            // mask 4 with code 500 and msg null keeps 500 and null and draws a new randomCode.
            this(code, msg, (mask & 4) != 0 ? Random.Default.nextInt(1, 100) : randomCode);
        }

        /**
         * Bit 1 of d keeps code, bit 2 keeps msg and bit 4 keeps randomCode; clear bits take a, b
         * and c, and o is not read.
         */
        public static Error copyDefault(com.lorvato.fsyuncai.redeem.service.model.RedeemDetailResult.Error _this, int a, String b, int c, int d, Object o) {
            return _this.copy((d & 1) != 0 ? _this.code : a, (d & 2) != 0 ? _this.msg : b, (d & 4) != 0 ? _this.randomCode : c);
        }

        public final int getCode() {
            return this.code;
        }

        @Nullable
        public final String getMsg() {
            return this.msg;
        }

        public final int getRandomCode() {
            return this.randomCode;
        }

        @NotNull
        public final com.lorvato.fsyuncai.redeem.service.model.RedeemDetailResult.Error copy(int code, @Nullable String msg, int randomCode) {
            return new com.lorvato.fsyuncai.redeem.service.model.RedeemDetailResult.Error(code, msg, randomCode);
        }

        /**
         * Compares code, then msg through Intrinsics.areEqual, so two null messages count as
         * equal, then randomCode.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof com.lorvato.fsyuncai.redeem.service.model.RedeemDetailResult.Error) {
                    com.lorvato.fsyuncai.redeem.service.model.RedeemDetailResult.Error error = (com.lorvato.fsyuncai.redeem.service.model.RedeemDetailResult.Error) other;
                    if (this.code != error.code) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.msg, error.msg)) {
                        return false;
                    } else if (this.randomCode != error.randomCode) {
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        /**
         * A null msg contributes 0; code 404 with msg null and randomCode 5 gives (404*31+0)*31+5
         * = 388249.
         */
        @Override
        public int hashCode() {
            int result = this.code;
            result *= 31;
            result += this.msg == null ? 0 : this.msg.hashCode();
            return result * 31 + this.randomCode;
        }

        @Override
        @NotNull
        public String toString() {
            return "Error(code=" + this.code + ", msg=" + this.msg + ", randomCode=" + this.randomCode + ')';
        }
    }

    // 加载
    public static final class Loading extends RedeemDetailResult {

        /**
         * Single shared Loading value; equals is not overridden, so it compares equal only to
         * itself.
         */
        @NotNull
        public static final RedeemDetailResult.Loading INSTANCE = new RedeemDetailResult.Loading();

        public Loading() {
            super(null);
        }
    }

}
