/*
 * Immutable UI state that wraps a single UpdateState value. Equality, hashing and the string form
 * all depend only on that value, so two instances holding equal UpdateState values are
 * interchangeable.
 */
package app.goods.detail;

import com.dalnevio.repo.base.mvi.IUiState;
import com.lorvato.fsyuncai.goods.ui.detail.vm.UpdateState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DetailState implements IUiState {
    @NotNull
    public final UpdateState detailState;

    public DetailState(@NotNull UpdateState detailState) {
        this.detailState = detailState;
    }

    @NotNull
    public final UpdateState component1() {
        return detailState;
    }

    // bit 0 of mask set: keep the current detailState
    public static DetailState copy$default(DetailState state, UpdateState detailState, int mask, Object marker) {
        // Example: mask 1 gives a copy that keeps state's own detailState and ignores the
        // argument, while mask 0 gives a copy holding the passed detailState.
        return state.copy((mask & 1) != 0 ? state.detailState : detailState);
    }

    @NotNull
    public final UpdateState getDetailState() {
        return detailState;
    }

    @NotNull
    public final DetailState copy(@NotNull UpdateState detailState) {
        return new DetailState(detailState);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DetailState)) {
            return false;
        }
        DetailState other = (DetailState) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses UpdateState.equals.
        if (!Intrinsics.areEqual(detailState, other.detailState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only detailState, matching equals, so equal states share a hash code.
        return detailState.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DetailState(detailState=" + detailState + ")";
    }
}
