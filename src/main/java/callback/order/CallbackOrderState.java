package callback.order;

import com.dalnevio.repo.base.mvi.IUiState;

import com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState;

import intrinsics.Checks;

import nullness.MaybeNull;
import nullness.NeverNull;

/**
 * Immutable UI state holding a single non-null PayState. Equality and hash depend on nothing else.
 */
public final class CallbackOrderState implements IUiState {

    @NeverNull
    public final PayState callbackOrderState;

    public CallbackOrderState(@NeverNull PayState callbackOrderState) {
        Checks.parameterNotNull(callbackOrderState, "callbackOrderState");
        this.callbackOrderState = callbackOrderState;
    }

    @NeverNull
    public final PayState getCallbackOrderState() {
        return this.callbackOrderState;
    }

    /**
     * When bit 0 of mask is set, payState is replaced by the current value and obj is ignored.
     * Mask 1 yields an equal copy, while mask 0 uses payState as given.
     */
    public static CallbackOrderState copyDefault(CallbackOrderState callbackOrderState, PayState payState, int mask, Object obj) {
        if ((mask & 1) != 0) {
            payState = callbackOrderState.callbackOrderState;
        }
        return callbackOrderState.copy(payState);
    }

    @NeverNull
    public final PayState component1() {
        return this.callbackOrderState;
    }

    @NeverNull
    public final CallbackOrderState copy(@NeverNull PayState callbackOrderState) {
        Checks.parameterNotNull(callbackOrderState, "callbackOrderState");
        return new CallbackOrderState(callbackOrderState);
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackOrderState)) {
            return false;
        }
        // Only the wrapped PayState decides equality, matching hashCode.
        if (!Checks.areEqual(this.callbackOrderState, ((CallbackOrderState) obj).callbackOrderState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.callbackOrderState.hashCode();
    }

    @Override
    @NeverNull
    public String toString() {
        return "CallbackOrderState(callbackOrderState=" + this.callbackOrderState + ")";
    }
}
