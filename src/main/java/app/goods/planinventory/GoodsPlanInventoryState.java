/*
 * Immutable UI state that wraps exactly one ShareListResult for the goods plan inventory screen.
 * equals, hashCode and toString all depend only on that one field, so two states holding equal
 * results count as the same state. Updates are made through copy or copy$default, which build a
 * new instance and leave the old one unchanged.
 */
package app.goods.planinventory;

import com.dalnevio.repo.base.mvi.IUiState;

import com.lorvato.fsyuncai.goods.ui.detail.goods.inventory.mvi.ShareListResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsPlanInventoryState implements IUiState {
    @NotNull
    public final ShareListResult goodsPlanInventoryUiState;

    public GoodsPlanInventoryState(@NotNull ShareListResult goodsPlanInventoryUiState) {
        // A null result fails here with an exception naming the parameter, so no state can hold
        // null.
        Intrinsics.checkNotNullParameter(goodsPlanInventoryUiState, "goodsPlanInventoryUiState");
        this.goodsPlanInventoryUiState = goodsPlanInventoryUiState;
    }

    @NotNull
    public final ShareListResult getGoodsPlanInventoryUiState() {
        return goodsPlanInventoryUiState;
    }

    /**
     * Bit 1 of mask means no new value was supplied, so the current one is reused. For example,
     * mask 1 returns a state equal to this one, while mask 0 uses uiState as given. The marker
     * argument is not read.
     */
    public static GoodsPlanInventoryState copy$default(GoodsPlanInventoryState state, ShareListResult uiState, int mask, Object marker) {
        if ((mask & 1) != 0) {
            uiState = state.goodsPlanInventoryUiState;
        }

        return state.copy(uiState);
    }

    /**
     * Returns the same value as the getter, which lets the state be destructured.
     */
    @NotNull
    public final ShareListResult component1() {
        return goodsPlanInventoryUiState;
    }

    @NotNull
    public final GoodsPlanInventoryState copy(@NotNull ShareListResult goodsPlanInventoryUiState) {
        Intrinsics.checkNotNullParameter(goodsPlanInventoryUiState, "goodsPlanInventoryUiState");
        return new GoodsPlanInventoryState(goodsPlanInventoryUiState);
    }

    @Override
    @NotNull
    public String toString() {
        return "GoodsPlanInventoryState(goodsPlanInventoryUiState=" + goodsPlanInventoryUiState + ")";
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals because both depend on the single field alone.
        return goodsPlanInventoryUiState.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoodsPlanInventoryState)) {
            return false;
        } else {
            GoodsPlanInventoryState that = (GoodsPlanInventoryState) other;
            // Intrinsics.areEqual tolerates nulls on either side before it falls back to equals.
            return Intrinsics.areEqual(goodsPlanInventoryUiState, that.goodsPlanInventoryUiState);
        }
    }
}
