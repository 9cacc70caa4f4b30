/*
 * Immutable UI state holding exactly one CreatorResult, compared, hashed and printed by that value
 * alone, so two states wrapping equal results count as the same state. New states come from copy,
 * which checks its argument for null, or from copy$default, which fills in omitted arguments from
 * an existing state.
 */
package app.state.enquiry;

import com.dalnevio.repo.base.mvi.IUiState;
import com.lorvato.fsyuncai.order.ui.enquiry.creator.mv.CreatorResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 创建配单的状态
 */
public final class CreateEnquiryState implements IUiState {
    @NotNull
    public final CreatorResult createEnquiryState;

    public CreateEnquiryState(@NotNull CreatorResult createEnquiryState) {
        Intrinsics.checkNotNullParameter(createEnquiryState, "createEnquiryState");
        this.createEnquiryState = createEnquiryState;
    }

    /**
     * Returns the same field as getCreateEnquiryState, so the two getters are interchangeable.
     */
    @NotNull
    public final CreatorResult getCreateEnquiryStateValue() {
        return this.createEnquiryState;
    }

    /**
     * Bit 1 of mask means the value was omitted. With mask 1 the existing result is reused, so the
     * copy equals the original; with mask 0 the passed value is used. marker is ignored.
     */
    public static CreateEnquiryState copy$default(CreateEnquiryState creEnqState, CreatorResult createEnquiryStateValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            createEnquiryStateValue = creEnqState.createEnquiryState;
        }

        return creEnqState.copy(createEnquiryStateValue);
    }

    @NotNull
    public final CreatorResult getCreateEnquiryState() {
        return this.createEnquiryState;
    }

    @NotNull
    public final CreateEnquiryState copy(@NotNull CreatorResult createEnquiryState) {
        Intrinsics.checkNotNullParameter(createEnquiryState, "createEnquiryState");
        return new CreateEnquiryState(createEnquiryState);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateEnquiryState)) {
            return false;
        } else {
            CreateEnquiryState that = (CreateEnquiryState)other;
            return Intrinsics.areEqual(this.createEnquiryState, that.createEnquiryState);
        }
    }

    @Override
    public int hashCode() {
        return this.createEnquiryState.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "CreateEnquiryState(createEnquiryState=" + this.createEnquiryState + ")";
    }
}
