/*
 * Intent objects for the products screen's MVI flow. The nested GetTabGoodsData asks for the goods
 * of one floor, identified by an int. It is a value object: equals, hashCode and toString depend
 * on floorId alone, so two requests for the same floor compare equal.
 */
package com.lorvato.fsyuncai.main.ui.home.products.vm;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ProductsIntent implements IUiIntent {
    public ProductsIntent() {
    }

    /**
     * The marker argument is ignored; subclasses pass null to reach the no-argument constructor.
     */
    public ProductsIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class GetTabGoodsData extends ProductsIntent {
        public final int floorId;

        // Bit 1 of the mask keeps the current floorId
        public static GetTabGoodsData copy$default(GetTabGoodsData getTabGoodsData, int floorId, int mask, Object obj) {
            // Example: with floorId 9 and mask 1 on an instance holding 3, the copy holds 3; with
            // mask 0 it holds 9. The last argument is not used.
            if ((mask & 1) != 0) {
                floorId = getTabGoodsData.floorId;
            }
            return getTabGoodsData.copy(floorId);
        }

        public final int component1() {
            return this.floorId;
        }

        @NotNull
        public final GetTabGoodsData copy(int floorId) {
            return new GetTabGoodsData(floorId);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetTabGoodsData)) {
                return false;
            }
            return this.floorId == ((GetTabGoodsData) obj).floorId;
        }

        @Override
        public int hashCode() {
            // The hash is floorId itself, so floorId 12 hashes to 12, which agrees with equals.
            return this.floorId;
        }

        @Override
        @NotNull
        public String toString() {
            return "GetTabGoodsData(floorId=" + this.floorId + ")";
        }

        public GetTabGoodsData(int floorId) {
            super((DefaultConstructorMarker) null);
            this.floorId = floorId;
        }

        public final int getFloorId() {
            return this.floorId;
        }
    }
}
