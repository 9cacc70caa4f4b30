/*
 * Models the results of loading a list of IntegralRecordEntity or YCIntegralRecordData records, as
 * subclasses of one abstract base. The two success types hold the same four final values (list,
 * two flags and a random int) and differ only in the element type of their lists. The no-data
 * states Error, Loading, Failure and Idle each expose one shared INSTANCE. Each success includes
 * its random int in equals and hashCode, so two successes with equal lists and flags still compare
 * unequal when their random values differ. copy and copyDefault always build a new object, since
 * no field can change after construction.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import com.lorvato.fsyuncai.redeem.data.IntegralRecordEntity;
import com.lorvato.fsyuncai.redeem.data.YCIntegralRecordData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.random.Random;

// 积分记录
public abstract class IntegralRecordResult {

    public IntegralRecordResult() {

    }

    /**
     * Delegates to the no-argument constructor without reading the marker; every subclass here
     * calls it with null.
     */
    public IntegralRecordResult(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Success state holding an IntegralRecordEntity list, two flags and a random int; each pair of
     * accessors, such as getEntityList and getEntityListValue, returns the same field.
     */
    public static final class IntegralSuccess extends IntegralRecordResult {

        /**
         * Kept by reference, not copied, so later changes to the passed list show through this
         * object and change its equals and hashCode results.
         */
        @NotNull
        public final ArrayList<IntegralRecordEntity> entityList;

        public final boolean isRefresh;

        public final boolean isShowNoMore;

        /**
         * Read only by the getters, equals, hashCode and toString, so its effect here is to tell
         * otherwise equal results apart.
         */
        public final int random;

        public IntegralSuccess(@NotNull ArrayList<IntegralRecordEntity> entityList, boolean isRefresh, boolean isShowNoMore, int random) {
            super(null);
            // Rejects a null list with an exception naming entityList before any field is
            // assigned.
            Intrinsics.checkNotNullParameter(entityList, "entityList");
            this.entityList = entityList;
            this.isRefresh = isRefresh;
            this.isShowNoMore = isShowNoMore;
            this.random = random;
        }

        // 未传入随机数时生成一个
        public IntegralSuccess(ArrayList entityList, boolean isRefresh, boolean isShowNoMore, int random, int mask, DefaultConstructorMarker marker) {
            // Bit 8 of mask discards the passed random and draws one from
            // Random.Default.nextInt(0, 100), a value from 0 to 99. For example, mask 8 with
            // random 42 stores some drawn value, while mask 0 stores 42. Other mask bits are
            // ignored here, and marker is not read.
            this(entityList, isRefresh, isShowNoMore, (mask & 8) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        //列表相关
        @NotNull
        public final ArrayList<IntegralRecordEntity> getEntityListValue() {
            return this.entityList;
        }

        //随机
        public final int getRandomValue() {
            return this.random;
        }

        //刷新
        public final boolean isRefreshValue() {
            return this.isRefresh;
        }

        //显示
        public final boolean isShowNoMoreValue() {
            return this.isShowNoMore;
        }

        // 复制
        public static IntegralSuccess copyDefault(
                IntegralSuccess success,
                ArrayList<IntegralRecordEntity> l,
                boolean o,
                boolean n,
                int r,
                int m,
                Object any
        ) {
            // A set mask bit keeps the current field and a clear bit takes the matching argument:
            // bit 1 is the list, 2 is isRefresh, 4 is isShowNoMore and 8 is random. For example, m
            // = 9 keeps the list and random and takes both flags from o and n; the last parameter
            // is not read.
            return success.copy(
                    (m & 1) != 0 ? success.entityList : l,
                    (m & 2) != 0 ? success.isRefresh : o,
                    (m & 4) != 0 ? success.isShowNoMore : n,
                    (m & 8) != 0 ? success.random : r
            );
        }

        @NotNull
        public final ArrayList<IntegralRecordEntity> getEntityList() {
            return entityList;
        }

        public final boolean isRefresh() {
            return isRefresh;
        }

        public final boolean isShowNoMore() {
            return isShowNoMore;
        }

        //随机数字
        public final int getRandom() {
            return random;
        }

        //复制
        @NotNull
        public final IntegralSuccess copy(@NotNull ArrayList<IntegralRecordEntity> entityList, boolean isRefresh, boolean isShowNoMore, int random) {
            // Returns a new object even when every argument matches this one, so the result is
            // equal but not the same instance.
            Intrinsics.checkNotNullParameter(entityList, "entityList");
            return new IntegralSuccess(entityList, isRefresh, isShowNoMore, random);
        }

        @Override
        @NotNull
        public String toString() {
            return "SuccessSC(entityList=" + this.entityList + ", isRefresh=" + this.isRefresh + ", isShowNoMore=" + this.isShowNoMore + ", random=" + this.random + ")";
        }

        /**
         * Folds the fields in declaration order with multiplier 31, counting a flag as 1 or 0, and
         * lets int overflow wrap; a list hash of 10 with isRefresh true, isShowNoMore false and
         * random 7 gives ((10*31+1)*31+0)*31+7 = 298878.
         */
        @Override
        public int hashCode() {
            int r = this.entityList.hashCode();
            r *= 31;
            r += this.isRefresh ? 1 : 0;
            r *= 31;
            r += this.isShowNoMore ? 1 : 0;
            return r * 31 + this.random;
        }

        /**
         * Compares the lists with Intrinsics.areEqual, which falls back to the list's own equals
         * and so checks ArrayList elements pairwise, then each flag, then random; equal objects
         * therefore also share a hashCode.
         */
        @Override
        public boolean equals(@Nullable Object any) {
            if (this == any) {
                return true;
            } else if (!(any instanceof IntegralSuccess)) {
                return false;
            } else {
                IntegralSuccess detail = (IntegralSuccess) any;
                if (!Intrinsics.areEqual(this.entityList, detail.entityList)) {
                    return false;
                } else if (this.isRefresh != detail.isRefresh) {
                    return false;
                } else if (this.isShowNoMore != detail.isShowNoMore) {
                    return false;
                } else {
                    if (this.random != detail.random) {
                            return false;
                    }
                    return true;
                }
            }
        }
    }

    //积分记录 Result
    public static final class YcIntegralSuccess extends IntegralRecordResult {

        /**
         * Same shape as IntegralSuccess but for YCIntegralRecordData; because of the instanceof
         * check in equals, an object of one class never equals one of the other, even with equal
         * contents.
         */
        @NotNull
        public final ArrayList<YCIntegralRecordData> entityList;

        public final boolean isRefresh;

        public final boolean isShowNoMore;

        public final int random;

        public YcIntegralSuccess(@NotNull ArrayList<YCIntegralRecordData> list, boolean isRefresh, boolean isShowNoMore, int random) {
            super(null);
            // The exception names entityList, the field, not the list parameter.
            Intrinsics.checkNotNullParameter(list, "entityList");
            this.entityList = list;
            this.isRefresh = isRefresh;
            this.isShowNoMore = isShowNoMore;
            this.random = random;
        }

        // 未传入随机数时生成一个
        public YcIntegralSuccess(ArrayList entityList, boolean isRefresh, boolean isShowNoMore, int random, int mask, DefaultConstructorMarker marker) {
            // Same rule as IntegralSuccess: bit 8 of mask swaps the passed random for a drawn
            // value from 0 to 99.
            this(entityList, isRefresh, isShowNoMore, (mask & 8) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        //列表
        @NotNull
        public final ArrayList<YCIntegralRecordData> getEntityListValue() {
            return this.entityList;
        }

        //随机
        public final int getRandomValue() {
            return this.random;
        }

        //刷新
        public final boolean isRefreshValue() {
            return this.isRefresh;
        }

        //显示
        public final boolean isShowNoMoreValue() {
            return this.isShowNoMore;
        }

        //复制
        public static YcIntegralSuccess copyDefault(
                YcIntegralSuccess success,
                ArrayList<YCIntegralRecordData> l,
                boolean f,
                boolean s,
                int r,
                int m,
                Object o
        ) {
            // With m = 0 every field comes from the arguments; with m = 15 all four are kept, so
            // the copy equals success.
            return success.copy(
                    (m & 1) != 0 ? success.entityList : l,
                    (m & 2) != 0 ? success.isRefresh : f,
                    (m & 4) != 0 ? success.isShowNoMore : s,
                    (m & 8) != 0 ? success.random : r
            );
        }

        @NotNull
        public final ArrayList<YCIntegralRecordData> getEntityList() {
            return entityList;
        }

        public final boolean isRefresh() {
            return isRefresh;
        }

        public final boolean isShowNoMore() {
            return isShowNoMore;
        }

        public final int getRandom() {
            return random;
        }

        @NotNull
        public final YcIntegralSuccess copy(@NotNull ArrayList<YCIntegralRecordData> entityList, boolean isRefresh, boolean isShowNoMore, int random) {
            Intrinsics.checkNotNullParameter(entityList, "entityList");
            return new YcIntegralSuccess(entityList, isRefresh, isShowNoMore, random);
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(entityList=" + this.entityList + ", isRefresh=" + this.isRefresh + ", isShowNoMore=" + this.isShowNoMore + ", random=" + this.random + ")";
        }

        /**
         * Same 31-based formula as IntegralSuccess.hashCode written in fewer steps, so equal field
         * values give equal hashes in both classes even though equals never matches across them.
         */
        @Override
        public int hashCode() {
            int r = this.entityList.hashCode();
            r *= 31;
            int result = r + (this.isRefresh ? 1 : 0);
            result *= 31;
            return (result + (this.isShowNoMore ? 1 : 0)) * 31 + this.random;
        }


        /**
         * Checks in the same order as IntegralSuccess.equals: identity, type, list, isRefresh,
         * isShowNoMore and then random.
         */
        @Override
        public boolean equals(@Nullable Object any) {
            if (this == any) {
                return true;
            } else {
                //instanceof
                if (!(any instanceof YcIntegralSuccess)) {
                    return false;
                } else {
                    YcIntegralSuccess suc = (YcIntegralSuccess) any;
                    // 列表
                    if (!Intrinsics.areEqual(this.entityList, suc.entityList)) {
                        return false;
                    } else {
                        // 刷新
                        if (this.isRefresh != suc.isRefresh) {
                            return false;
                        }else{
                            // 显示
                            if(this.isShowNoMore != suc.isShowNoMore){
                                    return false;
                            }else{
                                    // 随机
                                    if(this.random != suc.random) {
                                        return false;
                                    }
                                    return true;
                            }
                         }
                    }
                }
            }
        }

    }

    /**
     * Error, Loading, Failure and Idle carry no data and share one INSTANCE each; none overrides
     * equals, so an object built with new does not equal INSTANCE.
     */
    public static final class Error extends IntegralRecordResult {

        @NotNull
        public static final Error INSTANCE = new Error();

        public Error() {
            super(null);
        }

    }

    public static final class Loading extends IntegralRecordResult {

        @NotNull
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Failure extends IntegralRecordResult {
        // 失败
        @NotNull
        public static final Failure INSTANCE = new Failure();

        public Failure() {
            super(null);
        }
    }

    public static final class Idle extends IntegralRecordResult {

        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

}
