/*
 * Immutable UI state that wraps one brand state value from the category view-model package so it
 * can be passed wherever an IUiState is expected. Two instances are equal, hash alike and print
 * alike exactly when their wrapped values do.
 */
package app.brand;

import com.dalnevio.repo.base.mvi.IUiState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrandState implements IUiState {

    @NotNull
    public final com.lorvato.fsyuncai.main.ui.category.brand.vm.BrandState brandState;

    public BrandState(@NotNull com.lorvato.fsyuncai.main.ui.category.brand.vm.BrandState brandState) {
        // A null argument throws here before the field is set, so brandState is never null and
        // hashCode can call it directly.
        Intrinsics.checkNotNullParameter(brandState, "brandState");
        this.brandState = brandState;
    }

    @NotNull
    public final com.lorvato.fsyuncai.main.ui.category.brand.vm.BrandState getBrandState() {
        return this.brandState;
    }

    // copy() with default arguments: bit 0 of mask keeps the current brandState
    public static BrandState copyWithDefaults(BrandState state, com.lorvato.fsyuncai.main.ui.category.brand.vm.BrandState brandState, int mask, Object marker) {
        // Example: mask 1 returns a new instance holding the current value, while mask 0 uses the
        // passed brandState, which copy then null-checks.
        return state.copy((mask & 1) != 0 ? state.brandState : brandState);
    }

    @NotNull
    public final com.lorvato.fsyuncai.main.ui.category.brand.vm.BrandState getBrandStateValue() {
        // Returns the same field as getBrandState.
        return this.brandState;
    }

    @NotNull
    public final BrandState copy(@NotNull com.lorvato.fsyuncai.main.ui.category.brand.vm.BrandState brandState) {
        Intrinsics.checkNotNullParameter(brandState, "brandState");
        return new BrandState(brandState);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrandState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandState, ((BrandState) obj).brandState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes only from the wrapped value, which matches equals comparing only that
        // value.
        return this.brandState.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "BrandState(brandState=" + this.brandState + ')';
    }
}
