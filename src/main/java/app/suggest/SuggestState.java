/*
 * Combines the list, detail and submit states of the suggestion screen into one immutable UI
 * state, where each part may be null. Updates are made by copying: copy$default takes a mask whose
 * bits 1, 2 and 4 choose which parts to keep from the current state. This lets a caller swap one
 * part and carry the others over. Equality and hashing cover all three parts, so equals reports a
 * difference whenever any one part differs.
 */
package app.suggest;

import com.dalnevio.repo.base.mvi.IUiState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuggestState implements IUiState {

    @Nullable
    public final SuggestListState suggestListUiState;
    @Nullable
    public final SuggestDetailState suggestDetailUiState;
    @Nullable
    public final SuggestSubmitState suggestSubmitUiState;

    @Nullable
    public final SuggestListState getSuggestListUiState() {
        return this.suggestListUiState;
    }

    @Nullable
    public final SuggestDetailState getSuggestDetailUiState() {
        return this.suggestDetailUiState;
    }

    @Nullable
    public final SuggestSubmitState getSuggestSubmitUiState() {
        return this.suggestSubmitUiState;
    }

    /**
     * Stores the three parts as given; null is accepted for each, with no check.
     */
    public SuggestState(@Nullable SuggestListState suggestListUiState, @Nullable SuggestDetailState suggestDetailUiState, @Nullable SuggestSubmitState suggestSubmitUiState) {
        this.suggestListUiState = suggestListUiState;
        this.suggestDetailUiState = suggestDetailUiState;
        this.suggestSubmitUiState = suggestSubmitUiState;
    }

    // Bits 1, 2 and 4 of mask leave the list, detail and submit states null.
    public SuggestState(SuggestListState suggestListUiState, SuggestDetailState suggestDetailUiState, SuggestSubmitState suggestSubmitUiState, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 nulls the list and submit parts and keeps the given detail part.
        this((mask & 1) != 0 ? null : suggestListUiState, (mask & 2) != 0 ? null : suggestDetailUiState, (mask & 4) != 0 ? null : suggestSubmitUiState);
    }

    public SuggestState() {
        // Mask 7 is 1 | 2 | 4, so all three parts start as null and the nulls passed here are
        // never read.
        this((SuggestListState)null, (SuggestDetailState)null, (SuggestSubmitState)null, 7, (DefaultConstructorMarker)null);
    }

    @Nullable
    public final SuggestListState component1() {
        return this.suggestListUiState;
    }

    @Nullable
    public final SuggestDetailState component2() {
        return this.suggestDetailUiState;
    }

    @Nullable
    public final SuggestSubmitState component3() {
        return this.suggestSubmitUiState;
    }

    /**
     * Builds a new state from exactly the three values given, nulls included; copy$default is the
     * way to keep existing parts.
     */
    @NotNull
    public final SuggestState copy(@Nullable SuggestListState suggestListUiState,@Nullable SuggestDetailState suggestDetailUiState,@Nullable SuggestSubmitState suggestSubmitUiState) {
        return new SuggestState(suggestListUiState, suggestDetailUiState, suggestSubmitUiState);
    }

    // Bits 1, 2 and 4 of mask keep the current list, detail and submit states.
    public static SuggestState copy$default(SuggestState state, SuggestListState suggestListUiState, SuggestDetailState suggestDetailUiState, SuggestSubmitState suggestSubmitUiState, int mask, Object ignored) {
        // Example: mask 6 with a new list state replaces only the list part and carries over the
        // detail and submit parts.
        if ((mask & 1) != 0) {
            suggestListUiState = state.suggestListUiState;
        }

        if ((mask & 2) != 0) {
            suggestDetailUiState = state.suggestDetailUiState;
        }

        if ((mask & 4) != 0) {
            suggestSubmitUiState = state.suggestSubmitUiState;
        }

        return state.copy(suggestListUiState, suggestDetailUiState, suggestSubmitUiState);
    }

    @Override
    @NotNull
    public String toString() {
        return "SuggestState(suggestListUIState=" + this.suggestListUiState + ", suggestDetailUIState=" + this.suggestDetailUiState + ", suggestSubmitUIState=" + this.suggestSubmitUiState + ")";
    }

    @Override
    public int hashCode() {
        SuggestListState listState = this.suggestListUiState;
        // Each null part adds 0. Example: part hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 =
        // 1026, and an all-null state hashes to 0.
        int result = (listState == null ? 0 : listState.hashCode()) * 31;
        SuggestDetailState detailState = this.suggestDetailUiState;
        result = (result + (detailState == null ? 0 : detailState.hashCode())) * 31;
        SuggestSubmitState submitState = this.suggestSubmitUiState;

        return result + (submitState == null ? 0 : submitState.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuggestState)) {
            return false;
        } else {
            SuggestState state = (SuggestState)other;
            // Parts are compared in list, detail, submit order, and the first mismatch returns
            // false.
            if (!Intrinsics.areEqual(this.suggestListUiState, state.suggestListUiState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.suggestDetailUiState, state.suggestDetailUiState)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.suggestSubmitUiState, state.suggestSubmitUiState);
            }
        }
    }
}
