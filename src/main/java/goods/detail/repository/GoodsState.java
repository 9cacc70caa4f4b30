/*
 * Immutable UI state that pairs a goods detail event with a plan inventory result. Both fields are
 * null-checked in the constructor and in copy, so equals, hashCode and toString read them without
 * null checks. New states come from copy or copyDefault, never from mutation.
 */
package goods.detail.repository;

import com.dalnevio.repo.base.mvi.IUiState;
import com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate.GoodsDetailEvent;
import com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate.PlanInventoryResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsState implements IUiState {

    @NotNull
    public final GoodsDetailEvent goodsUiState;

    @NotNull
    public final PlanInventoryResult goodsPlanInventoryState;

    /**
     * Null arguments throw here, so a GoodsState never holds a null field.
     */
    public GoodsState(@NotNull GoodsDetailEvent goodsUiState, @NotNull PlanInventoryResult goodsPlanInventoryUiState) {
        Intrinsics.checkNotNullParameter(goodsUiState, "goodsUiState");
        Intrinsics.checkNotNullParameter(goodsPlanInventoryUiState, "goodsPlanInventoryUiState");
        this.goodsUiState = goodsUiState;
        this.goodsPlanInventoryState = goodsPlanInventoryUiState;
    }

    @NotNull
    public final PlanInventoryResult getGoodsPlanInventoryState() {
        return goodsPlanInventoryState;
    }

    @NotNull
    public final GoodsDetailEvent getGoodsUiState() {
        return this.goodsUiState;
    }

    /**
     * componentN accessors return the fields in constructor order, for destructuring.
     */
    @NotNull
    public final GoodsDetailEvent component1() {
        return this.goodsUiState;
    }

    @NotNull
    public final PlanInventoryResult component2() {
        return this.goodsPlanInventoryState;
    }

    @NotNull
    public final GoodsState copy(@NotNull GoodsDetailEvent goodsUiState, @NotNull PlanInventoryResult goodsPlanInventoryUiState) {
        Intrinsics.checkNotNullParameter(goodsUiState, "goodsUiState");
        Intrinsics.checkNotNullParameter(goodsPlanInventoryUiState, "goodsPlanInventoryUiState");
        return new GoodsState(goodsUiState, goodsPlanInventoryUiState);
    }

    /**
     * Each set bit in mask keeps the current value instead of the passed one: bit 1 for
     * goodsUiState, bit 2 for the inventory state. With mask 3 the copy equals state, with mask 1
     * only the inventory result is replaced, and with 0 both arguments are used.
     */
    public static GoodsState copyDefault(GoodsState state, GoodsDetailEvent goodsUiState, PlanInventoryResult goodsPlanInventoryUiState, int mask, Object obj) {
        if ((mask & 1) != 0) {
            goodsUiState = state.goodsUiState;
        }
        if ((mask & 2) != 0) {
            goodsPlanInventoryUiState = state.goodsPlanInventoryState;
        }
        return state.copy(goodsUiState, goodsPlanInventoryUiState);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsState)) {
            return false;
        }
        GoodsState goodsState = (GoodsState) other;
        // Intrinsics.areEqual is a null-tolerant equals; two states are equal when both field
        // comparisons agree.
        if (!Intrinsics.areEqual(this.goodsUiState, goodsState.goodsUiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goodsPlanInventoryState, goodsState.goodsPlanInventoryState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as 31*h1 + h2, so equal states hash alike.
        return (this.goodsUiState.hashCode() * 31) + this.goodsPlanInventoryState.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Labels the second field with the constructor parameter name goodsPlanInventoryUiState.
        return "GoodsState(goodsUiState=" + this.goodsUiState + ", goodsPlanInventoryUiState=" + this.goodsPlanInventoryState + ")";
    }
}
