/*
 * Keeps one ExchangeState inside an IUiState whose only field is final and non-null. Equality,
 * hash code and toString all pass through to that ExchangeState, so comparing two of these
 * wrappers is the same as comparing their contents. Updates are made by creating a fresh wrapper
 * with copy.
 */
package exchange;

import com.dalnevio.repo.base.mvi.IUiState;

import com.lorvato.fsyuncai.user.ui.saled.exchange.vm.ExchangeState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ExchangePurchaseState implements IUiState {

    @NotNull
    public final ExchangeState exchangePurchaseState;

    public ExchangePurchaseState(@NotNull ExchangeState exchangePurchaseState) {
        // The null check throws before assignment, so no instance can exist with a null
        // ExchangeState.
        Intrinsics.checkNotNullParameter(exchangePurchaseState, "exchangePurchaseState");
        this.exchangePurchaseState = exchangePurchaseState;
    }

    @NotNull
    public final ExchangeState getExchangePurchaseState() {
        return this.exchangePurchaseState;
    }

    /**
     * Only mask bit 1 is read: with mask 1 or 3 the current ExchangeState replaces the
     * exchangeState argument, with mask 0 or 2 the argument goes to copy unchanged and must not be
     * null.
     */
    public static ExchangePurchaseState copyDefault(ExchangePurchaseState exchangePurchaseState, ExchangeState exchangeState, int mask, Object obj) {
        if ((mask & 1) != 0) {
            exchangeState = exchangePurchaseState.exchangePurchaseState;
        }
        return exchangePurchaseState.copy(exchangeState);
    }

    @NotNull
    public final ExchangeState component1() {
        return this.exchangePurchaseState;
    }

    @NotNull
    public final ExchangePurchaseState copy(@NotNull ExchangeState exchangePurchaseState) {
        Intrinsics.checkNotNullParameter(exchangePurchaseState, "exchangePurchaseState");
        return new ExchangePurchaseState(exchangePurchaseState);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangePurchaseState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exchangePurchaseState, ((ExchangePurchaseState) obj).exchangePurchaseState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.exchangePurchaseState.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ExchangePurchaseState(exchangePurchaseState=" + this.exchangePurchaseState + ")";
    }
}
