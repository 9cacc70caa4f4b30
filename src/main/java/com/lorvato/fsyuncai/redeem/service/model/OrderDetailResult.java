/*
 * Models the results of loading one order's detail. OrderSuccess wraps a RedeemOrderDetail,
 * YcOrderSuccess wraps a YCRedeemOrderDetail, and Idle is a shared no-data state. Each success
 * pairs its detail with a random int that takes part in equals and hashCode, so the same detail
 * paired with a different random gives an object that compares unequal. Fields are final, and copy
 * and copyDefault return new objects.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import com.lorvato.fsyuncai.redeem.data.RedeemOrderDetail;
import com.lorvato.fsyuncai.redeem.data.YCRedeemOrderDetail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.random.Random;

public abstract class OrderDetailResult {

    public OrderDetailResult() {
    }

    /**
     * Does not read the marker; both subclasses pass null.
     */
    public OrderDetailResult(DefaultConstructorMarker marker) {
        this();
    }

    // 成功
    public static final class OrderSuccess extends OrderDetailResult {

        @NotNull
        public final RedeemOrderDetail orderInfo;

        public final int random;

        public OrderSuccess(@NotNull RedeemOrderDetail orderInfo, int random) {
            super(null);
            // A null detail fails here with an exception naming orderInfo, before either field is
            // set.
            Intrinsics.checkNotNullParameter(orderInfo, "orderInfo");
            this.orderInfo = orderInfo;
            this.random = random;
        }

        // 未传入随机数时生成一个
        public OrderSuccess(RedeemOrderDetail orderInfo, int random, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask drops the passed random and uses Random.Default.nextInt(0, 100) instead.
            // With mask 0 the passed value is kept, and with mask 2 it is ignored.
            this(orderInfo, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        // 随机
        public final int getRandomValue() {
            return random;
        }

        // 获得
        @NotNull
        public final RedeemOrderDetail getOrderDetail() {
            return orderInfo;
        }

        //复制
        public static OrderSuccess copyDefault(OrderSuccess c, RedeemOrderDetail o, int r, int m, Object p) {
            // Bit 1 of m keeps orderInfo and bit 2 keeps random, while clear bits take o and r;
            // for example, m = 2 with r = 5 gives the passed detail and the old random. p is not
            // read.
            return c.copy((m & 1) != 0 ? c.orderInfo : o,
                    (m & 2) != 0 ? c.random : r);
        }

        @NotNull
        public final RedeemOrderDetail getOrderInfo() {
            return this.orderInfo;
        }

        // 随机
        public final int getRandom() {
            return this.random;
        }

        /**
         * Always builds a new object; only the detail reference is shared with the arguments.
         */
        @NotNull
        public final OrderSuccess copy(@NotNull RedeemOrderDetail orderInfo, int random) {
            Intrinsics.checkNotNullParameter(orderInfo, "orderInfo");
            return new OrderSuccess(orderInfo, random);
        }

        @Override
        @NotNull
        public String toString() {
            return "SuccessSC(orderInfo=" + this.orderInfo + ", random=" + this.random + ")";
        }

        /**
         * The hash is orderInfo.hashCode() * 31 + random, wrapping on overflow; a detail hashing
         * to 3 with random 4 gives 97.
         */
        @Override
        public int hashCode() {
            int result = this.orderInfo.hashCode();
            result = (result * 31) + this.random;
            return result;
        }

        /**
         * Checks the type, then compares orderInfo through Intrinsics.areEqual, which uses
         * RedeemOrderDetail's equals, then random; an OrderSuccess never equals a YcOrderSuccess.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderSuccess)) {
                return false;
            } else {
                OrderSuccess otherDetail = (OrderSuccess)obj;
                if (!Intrinsics.areEqual(this.orderInfo, otherDetail.orderInfo)) {
                    return false;
                } else {
                    if (this.random != otherDetail.random) {
                        return false;
                    }
                    return true;
                }
            }
        }
    }

    /**
     * Counterpart of OrderSuccess for YCRedeemOrderDetail, with the same null check, random, copy
     * and equality rules.
     */
    public static final class YcOrderSuccess extends OrderDetailResult {

        @NotNull
        public final YCRedeemOrderDetail orderInfo;

        public final int random;

        public YcOrderSuccess(@NotNull YCRedeemOrderDetail orderInfo, int random) {
            super(null);
            Intrinsics.checkNotNullParameter(orderInfo, "orderInfo");
            this.orderInfo = orderInfo;
            this.random = random;
        }

        // 未传入随机数时生成一个
        public YcOrderSuccess(YCRedeemOrderDetail orderInfo, int random, int mask, DefaultConstructorMarker marker)
        {
            // Bit 2 of mask replaces random with Random.Default.nextInt(0, 100), giving 0 to 99;
            // any other mask keeps the passed value.
            this(orderInfo, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        // 获得
        @NotNull
        public final YCRedeemOrderDetail getOrderDetail() {
            return this.orderInfo;
        }

        // 随机
        public final int getRandomValue() {
            return this.random;
        }

        @NotNull
        public final YCRedeemOrderDetail getOrderInfo() {
            return this.orderInfo;
        }

        public final int getRandom() {
            return this.random;
        }

        @NotNull
        public final YcOrderSuccess copy(@NotNull YCRedeemOrderDetail orderInfo, int r) {

            Intrinsics.checkNotNullParameter(orderInfo, "orderInfo");
            return new YcOrderSuccess(orderInfo, r);
        }

        public static YcOrderSuccess copyDefault(
                YcOrderSuccess success,
                YCRedeemOrderDetail detail,
                int r,
                int m,
                Object any
        ) {
             // Bit 1 of m keeps orderInfo and bit 2 keeps random; clear bits take detail and r,
             // and the last parameter is not read.
             return success.copy((m & 1) != 0 ? success.orderInfo : detail,
                    (m & 2) != 0 ? success.random : r);
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(orderInfo=" + this.orderInfo + ", random=" + this.random + ")";
        }

        /**
         * Same formula as OrderSuccess: detail hash times 31 plus random.
         */
        @Override
        public int hashCode() {
            int result = this.orderInfo.hashCode();
            return result * 31 + this.random;
        }

        @Override
        public boolean equals(@Nullable Object any) {
            if (this == any) {
                return true;
            } else if (!(any instanceof YcOrderSuccess)) {
                  return false;
            } else{
                YcOrderSuccess otherSuccess = (YcOrderSuccess)any;
                if (!Intrinsics.areEqual(this.orderInfo, otherSuccess.orderInfo)) {
                    return false;
                } else {
                    if(this.random != otherSuccess.random){
                        return false;
                    }
                    return true;
                }
            }
        }
    }

    // 未开始
    public static final class Idle extends OrderDetailResult {

        /**
         * Shared no-data state; since equals is not overridden, only references to this INSTANCE
         * compare equal to it.
         */
        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }


}
