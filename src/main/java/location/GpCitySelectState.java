/*
 * Immutable UI state holding one non-null CityState. A changed state is built as a new object
 * through copy or copyDefault, never by mutation. equals, hashCode and toString look only at the
 * wrapped CityState, so two states are equal exactly when their CityState values are.
 */
package location;

import com.dalnevio.repo.base.mvi.IUiState;

import com.lorvato.fsyuncai.main.ui.location.vm.gp.city.CityState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GpCitySelectState implements IUiState {

    @NotNull
    public final CityState gpCitySelectState;

    public GpCitySelectState(@NotNull CityState gpCitySelectState) {
        // Throws on null before the field is set, so gpCitySelectState is never null and hashCode
        // can call it without a check.
        Intrinsics.checkNotNullParameter(gpCitySelectState, "gpCitySelectState");
        this.gpCitySelectState = gpCitySelectState;
    }

    @NotNull
    public final CityState component1() {
        return gpCitySelectState;
    }

    // Copy with defaults: when bit 0 of the mask is set, the current value is kept.
    public static GpCitySelectState copyDefault(GpCitySelectState state,  CityState newState, int mask, Object marker){
        // For example, mask 1 or 3 returns a copy equal to state, while mask 0 or 2 copies in
        // newState.
        if ((mask & 1) != 0) newState = state.gpCitySelectState;
        return state.copy(newState);
    }

    @NotNull
    public final CityState getGpCitySelectState() {
        return gpCitySelectState;
    }

    @NotNull
    public final GpCitySelectState copy(@NotNull CityState gpCitySelectState) {
        Intrinsics.checkNotNullParameter(gpCitySelectState, "gpCitySelectState");
        return new GpCitySelectState(gpCitySelectState);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpCitySelectState)) {
            return false;
        }
        GpCitySelectState other = (GpCitySelectState) obj;
        return Intrinsics.areEqual(gpCitySelectState, other.gpCitySelectState);
    }

    @Override
    public int hashCode() {
        return gpCitySelectState.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "GpCitySelectState(gpCitySelectState=" + gpCitySelectState + ")";
    }
}
