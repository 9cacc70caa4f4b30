/*
 * Immutable UI state wrapping one non-null AttachmentResult, with value equality, so two states
 * holding equal results compare equal. A change is made by building a new instance through copy or
 * copyDefault$default rather than by altering the field.
 */
package ui.attachment;

import com.dalnevio.repo.base.mvi.IUiState;
import com.lorvato.fsyuncai.attachmentfile.ui.vm.attachmentFile.AttachmentResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AttachmentFileUiState implements IUiState {
    @NotNull
    public final AttachmentResult state;

    public AttachmentFileUiState(@NotNull AttachmentResult attachmentFileState) {
        // Throws on null, which is what lets hashCode call state.hashCode without a null check.
        Intrinsics.checkNotNullParameter(attachmentFileState, "attachmentFileState");
        this.state = attachmentFileState;
    }

    @NotNull
    public final AttachmentResult getAttachmentFileState() {
        return this.state;
    }

    public static AttachmentFileUiState copyDefault$default(
            AttachmentFileUiState $super,
            AttachmentResult attachmentFileState,
            int n,
            Object object) {
        // Bit 0 of n chooses the source. With n = 1 the copy keeps $super.state and ignores the
        // argument, and with n = 0 it takes attachmentFileState.
        return $super.copy((n & 1) != 0 ? $super.state : attachmentFileState);
    }

    @NotNull
    public final AttachmentResult component1() {
        return this.state;
    }

    @NotNull
    public final AttachmentFileUiState copy(@NotNull AttachmentResult attachmentFileState) {
        Intrinsics.checkNotNullParameter(attachmentFileState, "attachmentFileState");
        return new AttachmentFileUiState(attachmentFileState);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AttachmentFileUiState)) {
            return false;
        }
        AttachmentFileUiState attachmentFileUiState = (AttachmentFileUiState) object;
        // Intrinsics.areEqual compares with equals, so equality depends on AttachmentResult's own
        // equals.
        if (!Intrinsics.areEqual(this.state, attachmentFileUiState.state)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "AttachmentFileState(attachmentFileState=" + this.state + ')';
    }
}
