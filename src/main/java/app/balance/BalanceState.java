/*
 * Immutable UI state that wraps one non-null BalanceEvent and serves as an IUiState. Equality,
 * hashing and the string form depend on that one event alone, so two states with equal events are
 * interchangeable. New states are made through copy rather than by changing the field.
 */
package app.balance;

import com.dalnevio.repo.base.mvi.IUiState;
import com.lorvato.fsyuncai.order.ui.balance.BalanceEvent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BalanceState implements IUiState {
    @NotNull
    public final BalanceEvent balanceUIState;

    public BalanceState(@NotNull BalanceEvent balanceEvent) {
        // A null event fails here with an exception before the field is assigned, so
        // balanceUIState is never null afterwards.
        Intrinsics.checkNotNullParameter(balanceEvent, "balanceUIState");
        this.balanceUIState = balanceEvent;
    }

    @NotNull
    public final BalanceEvent getBalanceUIState() {
        return this.balanceUIState;
    }

    // Copy with defaults: bit 0 of the mask keeps the current balance state.
    public static BalanceState copy$default(BalanceState balanceState, BalanceEvent balanceEvent, int i, Object obj) {
        if ((i & 1) != 0) {
            balanceEvent = balanceState.balanceUIState;
        }
        // Both branches go through copy, so the result is always a new instance and the null check
        // runs again.
        return balanceState.copy(balanceEvent);
    }

    @NotNull
    public final BalanceEvent component1() {
        return this.balanceUIState;
    }

    @NotNull
    public final BalanceState copy(@NotNull BalanceEvent balanceEvent) {
        Intrinsics.checkNotNullParameter(balanceEvent, "balanceUIState");
        return new BalanceState(balanceEvent);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceUIState, ((BalanceState) obj).balanceUIState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the event, matching equals, which compares only the event.
        return this.balanceUIState.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "BalanceState(balanceUIState=" + this.balanceUIState + ")";
    }
}
