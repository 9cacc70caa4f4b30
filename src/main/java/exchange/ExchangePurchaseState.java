package exchange;

import com.dalnevio.repo.base.mvi.IUiState;

import com.lorvato.fsyuncai.user.ui.saled.exchange.vm.ExchangeState;

import intrinsics.Checks;

import nullness.MaybeNull;
import nullness.NeverNull;

/**
 * Immutable UI state wrapping one non-null ExchangeState. Null is rejected in both the constructor
 * and copy, and equality and hash use only this value.
 */
public final class ExchangePurchaseState implements IUiState {

    @NeverNull
    public final ExchangeState exchangePurchaseState;

    public ExchangePurchaseState(@NeverNull ExchangeState exchangePurchaseState) {
        Checks.parameterNotNull(exchangePurchaseState, "exchangePurchaseState");
        this.exchangePurchaseState = exchangePurchaseState;
    }

    @NeverNull
    public final ExchangeState getExchangePurchaseState() {
        return this.exchangePurchaseState;
    }

    /**
     * Bit 0 of mask set means exchangeState was omitted, so the current value is reused; obj is
     * ignored. Mask 1 returns an equal copy, while mask 0 takes exchangeState as given.
     */
    public static ExchangePurchaseState copyDefault(ExchangePurchaseState exchangePurchaseState, ExchangeState exchangeState, int mask, Object obj) {
        if ((mask & 1) != 0) {
            exchangeState = exchangePurchaseState.exchangePurchaseState;
        }
        return exchangePurchaseState.copy(exchangeState);
    }

    @NeverNull
    public final ExchangeState component1() {
        return this.exchangePurchaseState;
    }

    @NeverNull
    public final ExchangePurchaseState copy(@NeverNull ExchangeState exchangePurchaseState) {
        Checks.parameterNotNull(exchangePurchaseState, "exchangePurchaseState");
        return new ExchangePurchaseState(exchangePurchaseState);
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangePurchaseState)) {
            return false;
        }
        // Equality depends only on the wrapped state, as hashCode does.
        if (!Checks.areEqual(this.exchangePurchaseState, ((ExchangePurchaseState) obj).exchangePurchaseState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.exchangePurchaseState.hashCode();
    }

    @Override
    @NeverNull
    public String toString() {
        return "ExchangePurchaseState(exchangePurchaseState=" + this.exchangePurchaseState + ")";
    }
}
