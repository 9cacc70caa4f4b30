/*
 * Holds one CityResult as an unchangeable IUiState value. Two instances are equal exactly when
 * their CityResults are equal, and hashCode follows CityResult's, so equal instances hash alike;
 * toString shows the wrapped result.
 */
package city.select;

import com.dalnevio.repo.base.mvi.IUiState;

import com.lorvato.fsyuncai.main.ui.location.vm.xfs.city.CityResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class CitySelectState implements IUiState {

    @NotNull
    public final CityResult citySelectState;

    public CitySelectState(@NotNull CityResult citySelectState) {
        // Null is refused here by throwing, so every instance carries a real CityResult.
        Intrinsics.checkNotNullParameter(citySelectState, "citySelectState");
        this.citySelectState = citySelectState;
    }

    @NotNull
    public final CityResult getCitySelectState() {
        return this.citySelectState;
    }

    /**
     * When mask has bit 1 set, the passed citySelectState2 is dropped and the existing CityResult
     * is reused, so copyDefault(s, other, 1, null) equals s; with mask 0 the argument is used as
     * given.
     */
    public static CitySelectState copyDefault(CitySelectState citySelectState, CityResult citySelectState2, int mask, Object obj) {
        if ((mask & 1) != 0) {
            citySelectState2 = citySelectState.citySelectState;
        }
        return citySelectState.copy(citySelectState2);
    }

    @NotNull
    public final CityResult component1() {
        return this.citySelectState;
    }

    @NotNull
    public final CitySelectState copy(@NotNull CityResult citySelectState) {
        Intrinsics.checkNotNullParameter(citySelectState, "citySelectState");
        return new CitySelectState(citySelectState);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CitySelectState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.citySelectState, ((CitySelectState) obj).citySelectState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.citySelectState.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "CitySelectState(citySelectState=" + this.citySelectState + ")";
    }
}
