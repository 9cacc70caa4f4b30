/*
 * Defines the states a brand screen can be in: Idle, a brand-list load that succeeded or failed,
 * and a loaded list of recommended brands. Each state other than Idle carries its payload, its
 * refresh flag or both, and compares by those fields. A failure also carries ran, which takes part
 * in equals and hashCode, so two failures built with fresh random values almost never compare
 * equal even when isRefresh matches.
 */
package com.lorvato.fsyuncai.main.ui.category.brand.vm;

import com.lorvato.fsyuncai.main.data.BrandRecommendEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import model.BrandList;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BrandState {

    /**
     * Failed brand-list load; isRefresh records the refresh flag of the request that failed, and
     * ran separates otherwise identical failures.
     */
    public static final class BrandListFail extends BrandState {
        public final boolean isRefresh;
        public final int ran;

        /**
         * Mask bit value 1 keeps the current isRefresh and bit value 2 keeps the current ran; with
         * mask 3 the result equals the receiver field for field.
         */
        public static BrandListFail copy$default(BrandListFail brandListFail, boolean isRefresh, int ran, int mask, Object obj) {
            if ((mask & 1) != 0) {
                isRefresh = brandListFail.isRefresh;
            }
            if ((mask & 2) != 0) {
                ran = brandListFail.ran;
            }
            return brandListFail.copy(isRefresh, ran);
        }

        public final boolean component1() {
            return this.isRefresh;
        }

        public final int component2() {
            return this.ran;
        }

        /**
         * Takes ran exactly as given and draws no new random value, so copy(f.isRefresh, f.ran)
         * returns an object equal to f.
         */
        @NotNull
        public final BrandListFail copy(boolean isRefresh, int ran) {
            return new BrandListFail(isRefresh, ran);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BrandListFail)) {
                return false;
            }
            BrandListFail brandListFail = (BrandListFail) obj;
            // Compares isRefresh first, then ran, so two failures with the same flag but different
            // ran values are unequal.
            if (this.isRefresh != brandListFail.isRefresh) {
                return false;
            }
            return this.ran == brandListFail.ran;
        }

        /**
         * Folds the flag to 0 or 1 and combines it as flag * 31 + ran, wrapping in int arithmetic
         * for large ran; for isRefresh true and ran 5 this gives 36.
         */
        @Override
        public int hashCode() {
            boolean refresh = this.isRefresh;
            if (refresh) {
                refresh = true;
            }
            return (refresh ? 1 : 0) * 31 + this.ran;
        }

        @Override
        @NotNull
        public String toString() {
            return "BrandListFail(isRefresh=" + this.isRefresh + ", ran=" + this.ran + ")";
        }

        /**
         * Fills ran from Random.Default.nextInt(), so each failure built this way gets its own
         * value drawn over the full int range.
         */
        public BrandListFail(boolean isRefresh) {
            this(isRefresh, Random.Default.nextInt());
        }

        public BrandListFail(boolean isRefresh, int ran) {
            super((DefaultConstructorMarker) null);
            this.isRefresh = isRefresh;
            this.ran = ran;
        }

        // When bit 2 of the mask is set, ran gets a random value so equal failures still differ
        public BrandListFail(boolean isRefresh, int ran, int mask, DefaultConstructorMarker marker) {
            this(isRefresh, (mask & 2) != 0 ? Random.Default.nextInt() : ran);
        }

        public final int getRan() {
            return this.ran;
        }

        public final boolean isRefresh() {
            return this.isRefresh;
        }
    }

    /**
     * Successful brand-list load; data may be null and is compared with a null-safe equality
     * check.
     */
    public static final class BrandListSuccess extends BrandState {
        @Nullable
        public final BrandList data;
        public final boolean isRefresh;

        public static BrandListSuccess copy$default(BrandListSuccess brandListSuccess, BrandList brandList, boolean isRefresh, int mask, Object obj) {
            if ((mask & 1) != 0) {
                brandList = brandListSuccess.data;
            }
            if ((mask & 2) != 0) {
                isRefresh = brandListSuccess.isRefresh;
            }
            return brandListSuccess.copy(brandList, isRefresh);
        }

        @Nullable
        public final BrandList component1() {
            return this.data;
        }

        public final boolean component2() {
            return this.isRefresh;
        }

        @NotNull
        public final BrandListSuccess copy(@Nullable BrandList brandList, boolean isRefresh) {
            return new BrandListSuccess(brandList, isRefresh);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BrandListSuccess)) {
                return false;
            }
            BrandListSuccess brandListSuccess = (BrandListSuccess) obj;
            if (!Intrinsics.areEqual(this.data, brandListSuccess.data)) {
                return false;
            }
            return this.isRefresh == brandListSuccess.isRefresh;
        }

        /**
         * Uses 0 for a null data, multiplies by 31 and adds 1 for a refresh; with null data and
         * isRefresh true the hash is 1, and with isRefresh false it is 0.
         */
        @Override
        public int hashCode() {
            int i;
            BrandList brandList = this.data;
            if (brandList == null) {
                i = 0;
            } else {
                i = brandList.hashCode();
            }
            int result = i * 31;
            boolean refresh = this.isRefresh;
            if (refresh) {
                refresh = true;
            }
            return result + (refresh ? 1 : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return "BrandListSuccess(data=" + this.data + ", isRefresh=" + this.isRefresh + ")";
        }

        public BrandListSuccess(@Nullable BrandList brandList, boolean isRefresh) {
            super((DefaultConstructorMarker) null);
            this.data = brandList;
            this.isRefresh = isRefresh;
        }

        @Nullable
        public final BrandList getData() {
            return this.data;
        }

        public final boolean isRefresh() {
            return this.isRefresh;
        }
    }

    /**
     * Loaded recommended brands; equality and hash follow the list, with a null list hashing to 0
     * and equal only to another null list.
     */
    public static final class BrandRecommendSuccess extends BrandState {
        @Nullable
        public final List<BrandRecommendEntity> data;

        public static BrandRecommendSuccess copy$default(BrandRecommendSuccess brandRecommendSuccess, List list, int mask, Object obj) {
            if ((mask & 1) != 0) {
                list = brandRecommendSuccess.data;
            }
            return brandRecommendSuccess.copy(list);
        }

        @Nullable
        public final List<BrandRecommendEntity> component1() {
            return this.data;
        }

        @NotNull
        public final BrandRecommendSuccess copy(@Nullable List<BrandRecommendEntity> list) {
            return new BrandRecommendSuccess(list);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BrandRecommendSuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.data, ((BrandRecommendSuccess) obj).data);
        }

        @Override
        public int hashCode() {
            List<BrandRecommendEntity> list = this.data;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "BrandRecommendSuccess(data=" + this.data + ")";
        }

        public BrandRecommendSuccess(@Nullable List<BrandRecommendEntity> list) {
            super((DefaultConstructorMarker) null);
            this.data = list;
        }

        @Nullable
        public final List<BrandRecommendEntity> getData() {
            return this.data;
        }
    }

    /**
     * Single shared idle state; since equals is not overridden, a separately constructed Idle does
     * not equal INSTANCE.
     */
    public static final class Idle extends BrandState {
        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public BrandState() {
    }

    public BrandState(DefaultConstructorMarker marker) {
        this();
    }
}
