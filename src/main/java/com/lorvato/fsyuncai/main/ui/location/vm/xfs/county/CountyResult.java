/*
 * Holds the outcomes of a county area lookup: a success carrying an optional list of area entries,
 * a failure, and a shared loading marker. CountySuccess and CountyFail have Kotlin data-class
 * behaviour, with field-based equals and hashCode, copy with a default mask, and a component
 * accessor. A failure carries only an int. Its value decides whether two failures compare equal,
 * and the no-arg constructor fills it from Random.Default.
 */
package com.lorvato.fsyuncai.main.ui.location.vm.xfs.county;

import com.lorvato.fsyuncai.logic.data.entity.AddressAreaEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CountyResult {
    public CountyResult() {
    }

    public CountyResult(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * 定义获取区域返回
     */
    public static final class CountySuccess extends CountyResult {
        @Nullable
        public final List<AddressAreaEntity.ListBean> list;

        public CountySuccess(@Nullable List<? extends AddressAreaEntity.ListBean> list) {
            super(null);
            // The list is kept by reference under an unchecked cast, with no copy. Null is
            // allowed.
            this.list = (List<AddressAreaEntity.ListBean>) list;
        }

        @Nullable
        public final List<AddressAreaEntity.ListBean> getList() {
            return this.list;
        }

        public static /* synthetic */ CountySuccess copy$default(CountySuccess countySuccess, List list, int i, Object component) {
            if ((i & 1) != 0) {
                list = countySuccess.list;
            }
            return countySuccess.copy(list);
        }

        @Nullable
        public final List<AddressAreaEntity.ListBean> component1() {
            return this.list;
        }

        @NotNull
        public final CountySuccess copy(@Nullable List<? extends AddressAreaEntity.ListBean> list) {
            return new CountySuccess(list);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CountySuccess)) {
                return false;
            }
            CountySuccess countySuccess = (CountySuccess) o;
            return Intrinsics.areEqual(this.list, countySuccess.list);
        }

        @Override
        public int hashCode() {
            List<AddressAreaEntity.ListBean> list = this.list;
            // A null list hashes to 0. Otherwise the value follows List.hashCode over the
            // elements.
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The printed label is SUCCESS, not the class name.
            return "SUCCESS(list=" + this.list + ')';
        }
    }


    /**
     * 定义获取失败
     */
    public static final class CountyFail extends CountyResult {
        /**
         * This int is the only state of a failure, and equals and hashCode use nothing else.
         */
        public final int ran;

        public final int getRan() {
            return this.ran;
        }

        public CountyFail(int ran) {
            super(null);
            this.ran = ran;
        }

        // A random value by default keeps consecutive failures from comparing equal
        public /* synthetic */ CountyFail(int ran, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // If bit 0 of mask is set, the passed ran is discarded for a random int. For example,
            // mask 0 with ran 5 gives ran 5, while mask 1 gives a random value.
            this((mask & 1) != 0 ? Random.Default.nextInt() : ran);
        }

        public CountyFail() {
            // Passes mask 1, so the 0 is ignored and ran becomes random.
            this(0, 1, null);
        }

        /**
         * Bit 0 of i2 set keeps the existing ran. The resulting copy equals the original, unlike a
         * fresh no-arg CountyFail.
         */
        public static /* synthetic */ CountyFail copy$default(CountyFail countyFail, int i, int i2, Object component) {
            if ((i2 & 1) != 0) {
                i = countyFail.ran;
            }
            return countyFail.copy(i);
        }

        public final int component1() {
            return this.ran;
        }

        @NotNull
        public final CountyFail copy(int ran) {
            return new CountyFail(ran);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CountyFail)) {
                return false;
            }
            CountyFail countyFail = (CountyFail) o;
            return this.ran == countyFail.ran;
        }

        @Override
        public int hashCode() {
            // The hash is ran itself. For example, ran 7 gives hash 7.
            return this.ran;
        }

        @Override
        @NotNull
        public String toString() {
            return "FAIL(ran=" + this.ran + ')';
        }
    }


    /**
     * 定义加载中
     */
    public static final class CountyLoading extends CountyResult {
        /**
         * Stateless, with no equals override, so emitters share INSTANCE.
         */
        @NotNull
        public static final CountyLoading INSTANCE = new CountyLoading();

        public CountyLoading() {
            super(null);
        }
    }
}
