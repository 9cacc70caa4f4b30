/*
 * Defines the intents a product view model can receive, all under one abstract base that
 * implements IUiIntent. Initial and Refresh carry no data and are shared as singletons.
 * GetBannerList carries a warehouse id and compares by value, so two requests for the same
 * warehouse are equal.
 */
package com.lorvato.fsyuncai.main.ui.home.vm.product;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ProductUIIntent implements IUiIntent {
    public ProductUIIntent(){}

    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one.
     */
    public ProductUIIntent(DefaultConstructorMarker marker) {
        this();
    }
    /**
     * Initial has no fields and no equals override, so two intents are equal only when they are
     * the same object; callers use INSTANCE.
     */
    public final static class Initial extends ProductUIIntent{
        public static final ProductUIIntent.Initial INSTANCE = new ProductUIIntent.Initial();
    }
    public final static class Refresh extends ProductUIIntent{
        public static final ProductUIIntent.Refresh INSTANCE = new ProductUIIntent.Refresh();

    }
    public final static class GetBannerList extends ProductUIIntent {

        public final int warehouseId;
        public GetBannerList(int warehouseId) {
            this.warehouseId = warehouseId;
        }

        public final int getWarehouseId() {
            return warehouseId;
        }

        public final int component1() {
            return this.warehouseId;
        }

        @NotNull
        public final GetBannerList copy(int warehouseId) {
            return new GetBannerList(warehouseId);
        }

        /**
         * Bit 1 of mask keeps the source's id: copy$default(intent holding 7, 99, 1, null) yields
         * id 7, and mask 0 yields 99. marker is unused.
         */
        public static GetBannerList copy$default(GetBannerList intent, int warehouseId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                warehouseId = intent.warehouseId;
            }

            return intent.copy(warehouseId);
        }

        @NotNull
        public String toString() {
            return "GetBannerList(warehouseId=" + this.warehouseId + ")";
        }

        /**
         * Equal ids give equal hashes, which matches equals comparing only warehouseId.
         */
        public int hashCode() {
            return Integer.hashCode(warehouseId);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ProductUIIntent.GetBannerList)) {
                return false;
            } else {
                ProductUIIntent.GetBannerList that = (ProductUIIntent.GetBannerList)other;
                return this.warehouseId == that.warehouseId;
            }
        }
    }
}
