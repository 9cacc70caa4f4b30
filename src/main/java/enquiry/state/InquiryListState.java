/*
 * Holds one non-null InquiryListResult as an immutable UI state, with equality, hashing and text
 * all taken from that single value. The constructor and copy both reject null through
 * Intrinsics.checkNotNullParameter, so the field can be read without a guard. copy$default lets a
 * caller leave out the argument and keep the current value.
 */
package enquiry.state;

import com.dalnevio.repo.base.mvi.IUiState;
import com.lorvato.fsyuncai.order.ui.enquiry.list.vm.InquiryListResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InquiryListState implements IUiState {
    @NotNull
    public final InquiryListResult inquiryListState;

    /**
     * A null argument throws here at once, naming the parameter, so no instance can hold a null
     * result.
     */
    public InquiryListState(@NotNull InquiryListResult inquiryListState) {
        Intrinsics.checkNotNullParameter(inquiryListState, "inquiryListState");
        this.inquiryListState = inquiryListState;
    }

    @NotNull
    public final InquiryListResult getInquiryListState() {
        return this.inquiryListState;
    }

    // Bit 0 of the mask keeps this state's current value instead of the given one
    public static InquiryListState copy$default(InquiryListState inquiryListState, InquiryListResult inquiryListResult, int i, Object obj) {
        // For example, copy$default(s, null, 1, null) ignores the null it was given and passes s's
        // own value on. It returns a new state equal to s instead of failing the null check in
        // copy.
        if ((i & 1) != 0) {
            inquiryListResult = inquiryListState.inquiryListState;
        }
        return inquiryListState.copy(inquiryListResult);
    }

    @NotNull
    public final InquiryListResult component1() {
        return this.inquiryListState;
    }

    @NotNull
    public final InquiryListState copy(@NotNull InquiryListResult inquiryListState) {
        Intrinsics.checkNotNullParameter(inquiryListState, "inquiryListState");
        return new InquiryListState(inquiryListState);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InquiryListState)) {
            return false;
        }
        InquiryListState inquiryListState = (InquiryListState) obj;
        // Two states are equal exactly when their wrapped results are equal, because this is the
        // only field.
        return Intrinsics.areEqual(this.inquiryListState, inquiryListState.inquiryListState);
    }

    @Override
    public int hashCode() {
        // No null guard is needed because the constructor rejects null, and equal states hash
        // alike since both delegate to the one field.
        return this.inquiryListState.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "InquiryListState(inquiryListState=" + this.inquiryListState + ')';
    }
}
