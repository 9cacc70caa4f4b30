package city.select;

import com.dalnevio.repo.base.mvi.IUiState;

import com.lorvato.fsyuncai.main.ui.location.vm.xfs.city.CityResult;

import intrinsics.Checks;

import nullness.MaybeNull;
import nullness.NeverNull;

/**
 * Immutable UI state wrapping one non-null CityResult. Equality and hash depend only on that
 * value.
 */
public final class CitySelectState implements IUiState {

    @NeverNull
    public final CityResult citySelectState;

    public CitySelectState(@NeverNull CityResult citySelectState) {
        Checks.parameterNotNull(citySelectState, "citySelectState");
        this.citySelectState = citySelectState;
    }

    @NeverNull
    public final CityResult getCitySelectState() {
        return this.citySelectState;
    }

    /**
     * Bit 0 of mask set means the argument was omitted, so the current value is kept; obj is
     * ignored. Mask 1 copies unchanged, while mask 0 uses citySelectState2.
     */
    public static CitySelectState copyDefault(CitySelectState citySelectState, CityResult citySelectState2, int mask, Object obj) {
        if ((mask & 1) != 0) {
            citySelectState2 = citySelectState.citySelectState;
        }
        return citySelectState.copy(citySelectState2);
    }

    @NeverNull
    public final CityResult component1() {
        return this.citySelectState;
    }

    @NeverNull
    public final CitySelectState copy(@NeverNull CityResult citySelectState) {
        Checks.parameterNotNull(citySelectState, "citySelectState");
        return new CitySelectState(citySelectState);
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CitySelectState)) {
            return false;
        }
        // Compares only the wrapped value, consistent with hashCode.
        if (!Checks.areEqual(this.citySelectState, ((CitySelectState) obj).citySelectState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.citySelectState.hashCode();
    }

    @Override
    @NeverNull
    public String toString() {
        return "CitySelectState(citySelectState=" + this.citySelectState + ")";
    }
}
