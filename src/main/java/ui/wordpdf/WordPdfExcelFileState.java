/*
 * Immutable UI state holding a single upload result, usable wherever IUiState is expected.
 * Equality, hash and text form all come from that one result, so two states with equal results
 * compare equal.
 */
package ui.wordpdf;

import com.dalnevio.repo.base.mvi.IUiState;
import com.lorvato.fsyuncai.attachmentfile.ui.vm.wps.UploadResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WordPdfExcelFileState implements IUiState {

    @NotNull
    public final UploadResult status;


    public WordPdfExcelFileState(@NotNull UploadResult uploadResult) {
        // Null is rejected here and in copy, so status is never null and hashCode may call it
        // directly.
        Intrinsics.checkNotNullParameter(uploadResult, "wordPdfExcelFileUIStatus");
        this.status = uploadResult;
    }

    @NotNull
    public final UploadResult getStatus() {
        return status;
    }

    // copy() with default arguments: bit 0 of mask keeps the current status
    public static WordPdfExcelFileState copyWithDefaults(WordPdfExcelFileState state, UploadResult uploadResult, int mask, Object marker) {
        // Example: mask 1 copies the current status into a new instance, while mask 0 uses
        // uploadResult instead.
        return state.copy((mask & 1) != 0 ? state.status : uploadResult);
    }

    @NotNull
    public final UploadResult getStatusValue() {
        // Returns the same field as getStatus.
        return status;
    }

    @NotNull
    public final WordPdfExcelFileState copy(@NotNull UploadResult uploadResult) {
        Intrinsics.checkNotNullParameter(uploadResult, "wordPdfExcelFileUIStatus");
        return new WordPdfExcelFileState(uploadResult);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordPdfExcelFileState)) {
            return false;
        }
        WordPdfExcelFileState wordPdfExcelFileState = (WordPdfExcelFileState) obj;
        if (!Intrinsics.areEqual(this.status, wordPdfExcelFileState.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.status.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The printed label is the name used in the null checks, not the field name status.
        return "WordPdfExcelFileState(wordPdfExcelFileUIStatus=" + this.status + ')';
    }
}
