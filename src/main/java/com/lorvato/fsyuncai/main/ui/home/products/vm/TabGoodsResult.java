/*
 * Outcome of loading a tab's goods. TabGoodsLoading marks a load in progress through a shared
 * INSTANCE, and TabGoodsResultSuccess carries the loaded HomeProduct list, which may be null.
 * Success values compare by list content, so two results with equal lists are equal.
 * TabGoodsLoading does not override equals and compares by identity.
 */
package com.lorvato.fsyuncai.main.ui.home.products.vm;

import com.lorvato.fsyuncai.main.data.HomeProduct;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TabGoodsResult {
    public TabGoodsResult() {
    }

    public TabGoodsResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class TabGoodsResultSuccess extends TabGoodsResult {
        /**
         * Stores the same list reference passed to the constructor; null is allowed.
         */
        @Nullable
        public final List<HomeProduct> data;

        // Bit 1 of the mask keeps the current data
        public static TabGoodsResultSuccess copy$default(TabGoodsResultSuccess tabGoodsResultSuccess, List<HomeProduct> list, int mask, Object obj) {
            // Example: mask 1 ignores the passed list and reuses this instance's list, while mask
            // 0 takes the passed list, including null.
            if ((mask & 1) != 0) {
                list = tabGoodsResultSuccess.data;
            }
            return tabGoodsResultSuccess.copy(list);
        }

        @Nullable
        public final List<HomeProduct> component1() {
            return this.data;
        }

        @NotNull
        public final TabGoodsResultSuccess copy(@Nullable List<HomeProduct> list) {
            return new TabGoodsResultSuccess(list);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TabGoodsResultSuccess)) {
                return false;
            }
            // areEqual treats two null lists as equal and otherwise uses List.equals, which
            // compares the lists element by element.
            return Intrinsics.areEqual(this.data, ((TabGoodsResultSuccess) obj).data);
        }

        @Override
        public int hashCode() {
            List<HomeProduct> list = this.data;
            // A null list hashes to 0, which agrees with equals treating two null lists as equal.
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "TabGoodsResultSuccess(data=" + this.data + ")";
        }

        public TabGoodsResultSuccess(@Nullable List<HomeProduct> list) {
            super((DefaultConstructorMarker) null);
            this.data = list;
        }

        @Nullable
        public final List<HomeProduct> getData() {
            return this.data;
        }
    }

    public static final class TabGoodsLoading extends TabGoodsResult {
        /**
         * The constructor is public, so new TabGoodsLoading() creates a separate object that does
         * not equal INSTANCE.
         */
        @NotNull
        public static final TabGoodsLoading INSTANCE = new TabGoodsLoading();

        public TabGoodsLoading() {
            super((DefaultConstructorMarker) null);
        }
    }
}
