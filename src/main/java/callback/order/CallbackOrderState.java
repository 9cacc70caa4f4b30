/*
 * Wraps a single PayState as an IUiState value fixed at construction. Equality and hashing
 * delegate to the wrapped PayState, so wrappers of equal states compare equal. New states come
 * from copy or copyDefault, not from changing the final field.
 */
package callback.order;

import com.dalnevio.repo.base.mvi.IUiState;

import com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class CallbackOrderState implements IUiState {

    @NotNull
    public final PayState callbackOrderState;

    public CallbackOrderState(@NotNull PayState callbackOrderState) {
        // Throws at once on a null argument, which keeps hashCode and toString from ever meeting a
        // null field.
        Intrinsics.checkNotNullParameter(callbackOrderState, "callbackOrderState");
        this.callbackOrderState = callbackOrderState;
    }

    @NotNull
    public final PayState getCallbackOrderState() {
        return this.callbackOrderState;
    }

    /**
     * Bit 1 of mask selects the current value: copyDefault(s, x, 1, null) ignores x and returns a
     * copy of s, while mask 0 passes payState through and a null one throws in copy.
     */
    public static CallbackOrderState copyDefault(CallbackOrderState callbackOrderState, PayState payState, int mask, Object obj) {
        if ((mask & 1) != 0) {
            payState = callbackOrderState.callbackOrderState;
        }
        return callbackOrderState.copy(payState);
    }

    @NotNull
    public final PayState component1() {
        return this.callbackOrderState;
    }

    @NotNull
    public final CallbackOrderState copy(@NotNull PayState callbackOrderState) {
        Intrinsics.checkNotNullParameter(callbackOrderState, "callbackOrderState");
        return new CallbackOrderState(callbackOrderState);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackOrderState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callbackOrderState, ((CallbackOrderState) obj).callbackOrderState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.callbackOrderState.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "CallbackOrderState(callbackOrderState=" + this.callbackOrderState + ")";
    }
}
