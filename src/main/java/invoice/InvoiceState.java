/*
 * Wraps one InvoiceResult as the invoice screen's UI state. The result is non-null: the
 * constructor and copy reject null with an exception, which lets equals and hashCode call the
 * result's own methods without a null check. copy and copy$default build new states rather than
 * changing this one, since the field is final.
 */
package invoice;

import com.dalnevio.repo.base.mvi.IUiState;
import com.lorvato.fsyuncai.logic.mvi.invoice.InvoiceResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvoiceState implements IUiState {

    @NotNull
    public final InvoiceResult invoiceUiState;

    public InvoiceState(@NotNull InvoiceResult invoiceUIState) {
        Intrinsics.checkNotNullParameter(invoiceUIState, "invoiceUIState");
        this.invoiceUiState = invoiceUIState;
    }

    @NotNull
    public final InvoiceResult getInvoiceUiState() {
        return invoiceUiState;
    }

    // Bit 1 of mask keeps the current value instead of the given one.
    public static InvoiceState copy$default(InvoiceState state, InvoiceResult invoiceUIState, int mask, Object ignored) {
        // Example: mask 1 with a null result returns a state holding the current result, while
        // mask 0 with null fails the check in copy.
        return state.copy((mask & 1) != 0 ? state.invoiceUiState : invoiceUIState);
    }

    @NotNull
    public final InvoiceResult component1() {
        return invoiceUiState;
    }

    @NotNull
    public final InvoiceState copy(@NotNull InvoiceResult invoiceUIState) {
        Intrinsics.checkNotNullParameter(invoiceUIState, "invoiceUIState");
        return new InvoiceState(invoiceUIState);
    }

    @java.lang.Override
    public boolean equals(@Nullable Object other) {
        // Checks identity first as a shortcut, then the type, then equality of the wrapped
        // results.
        if (this == other)

            return true;


        if (!(other instanceof InvoiceState)) {
            return false;
        }
        InvoiceState state = ((InvoiceState) other);
        if (!invoiceUiState.equals(state.invoiceUiState)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        return invoiceUiState.hashCode();
    }

    @NotNull
    @java.lang.Override
    public java.lang.String toString() {
        return "InvoiceState(invoiceUIState=" + invoiceUiState + ')';
    }


}
