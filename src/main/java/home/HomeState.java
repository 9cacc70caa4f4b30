/*
 * Holds the home screen's UI state as three non-null parts: a CityIntent, an AppUpdateIntent and a
 * HomeIntent. Construction and copy reject null for any part, and equals, hashCode and toString
 * cover all three in declaration order. The three derived getters at the end read the stored parts
 * by their runtime type. They return an entity, null or a LotteryState, so callers do not have to
 * test the types themselves.
 */
package home;

import com.dalnevio.repo.base.mvi.IUiState;
import com.lorvato.fsyuncai.main.ui.home.vm.home.AppUpdateIntent;
import com.lorvato.fsyuncai.main.ui.home.vm.home.CityIntent;
import com.lorvato.fsyuncai.main.ui.home.vm.home.HomeIntent;
import com.lorvato.fsyuncai.main.ui.home.vm.home.LotteryState;
import com.lorvato.fsyuncai.logic.data.AppUpdateEntity;
import com.lorvato.fsyuncai.logic.data.AdDataEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeState implements IUiState {

    @NotNull
    public final CityIntent warehouseByCityNameUiState; // 根据城市信息查询仓库信息

    @NotNull
    public final AppUpdateIntent versionCheckUiState; // 版本检查结果

    /**
     * This one HomeIntent feeds both getAdDataEntity and getLotteryState, so replacing it through
     * copy changes what both report at once.
     */
    @NotNull
    public final HomeIntent adDialogUiState;

    public HomeState(@NotNull CityIntent warehouseByCityNameUiState, @NotNull AppUpdateIntent versionCheckUiState, @NotNull HomeIntent adDialogUiState) {
        Intrinsics.checkNotNullParameter(warehouseByCityNameUiState, "warehouseByCityNameUiState");
        Intrinsics.checkNotNullParameter(versionCheckUiState, "versionCheckUiState");
        Intrinsics.checkNotNullParameter(adDialogUiState, "adDialogUiState");
        this.warehouseByCityNameUiState = warehouseByCityNameUiState;
        this.versionCheckUiState = versionCheckUiState;
        this.adDialogUiState = adDialogUiState;
    }

    @NotNull
    public final HomeIntent getAdDialogUiState() {
        return this.adDialogUiState;
    }

    @NotNull
    public final AppUpdateIntent getVersionCheckUiState() {
        return this.versionCheckUiState;
    }

    @NotNull
    public final CityIntent getWarehouseByCityNameUiState() {
        return this.warehouseByCityNameUiState;
    }

    /**
     * Each mask bit keeps one existing part in place of the argument: bit 1 the CityIntent, bit 2
     * the AppUpdateIntent and bit 4 the HomeIntent. With mask 5, the city and ad parts come from
     * homeState, and only the passed AppUpdateIntent is used.
     */
    public static HomeState copy$default(HomeState homeState, CityIntent cityIntent, AppUpdateIntent appUpdateIntent, HomeIntent homeIntent, int i10, Object obj) {
        if ((i10 & 1) != 0) {
            cityIntent = homeState.warehouseByCityNameUiState;
        }
        if ((i10 & 2) != 0) {
            appUpdateIntent = homeState.versionCheckUiState;
        }
        if ((i10 & 4) != 0) {
            homeIntent = homeState.adDialogUiState;
        }
        return homeState.copy(cityIntent, appUpdateIntent, homeIntent);
    }

    @NotNull
    public final CityIntent component1() {
        return this.warehouseByCityNameUiState;
    }

    @NotNull
    public final AppUpdateIntent component2() {
        return this.versionCheckUiState;
    }

    @NotNull
    public final HomeIntent component3() {
        return this.adDialogUiState;
    }

    @NotNull
    public final HomeState copy(@NotNull CityIntent warehouseByCityNameUiState, @NotNull AppUpdateIntent versionCheckUiState, @NotNull HomeIntent adDialogUiState) {
        Intrinsics.checkNotNullParameter(warehouseByCityNameUiState, "warehouseByCityNameUiState");
        Intrinsics.checkNotNullParameter(versionCheckUiState, "versionCheckUiState");
        Intrinsics.checkNotNullParameter(adDialogUiState, "adDialogUiState");
        return new HomeState(warehouseByCityNameUiState, versionCheckUiState, adDialogUiState);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeState)) {
            return false;
        }
        HomeState homeState = (HomeState) obj;
        // Parts are compared in declaration order and the first mismatch returns false, so later
        // parts are not examined.
        if (!Intrinsics.areEqual(this.warehouseByCityNameUiState, homeState.warehouseByCityNameUiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionCheckUiState, homeState.versionCheckUiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adDialogUiState, homeState.adDialogUiState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with multiplier 31 in int arithmetic, wrapping on overflow.
        // For part hashes 1, 2 and 3, the result is ((1*31)+2)*31+3 = 1026.
        return (((this.warehouseByCityNameUiState.hashCode() * 31) + this.versionCheckUiState.hashCode()) * 31) + this.adDialogUiState.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "HomeState(warehouseByCityNameUiState=" + this.warehouseByCityNameUiState + ", versionCheckUiState=" + this.versionCheckUiState + ", adDialogUiState=" + this.adDialogUiState + ')';
    }

    /**
     * The version-check result the home fragment reads: the entity of UpdateSuccess, else null.
     */
    @Nullable
    public final AppUpdateEntity getUpdateData() {
        // The entity field is read directly after the instanceof test, and any other
        // AppUpdateIntent yields null.
        return this.versionCheckUiState instanceof AppUpdateIntent.UpdateSuccess ? ((AppUpdateIntent.UpdateSuccess) this.versionCheckUiState).entity : null;
    }

    /**
     * The ad dialog data: the entity of AdDataSuccess, else null.
     */
    @Nullable
    public final AdDataEntity getAdDataEntity() {
        // Unlike getUpdateData, the entity is read through getEntity; null comes back whenever the
        // shared field holds a value that is not an AdDataSuccess.
        return this.adDialogUiState instanceof HomeIntent.AdDataSuccess ? ((HomeIntent.AdDataSuccess) this.adDialogUiState).getEntity() : null;
    }

    /**
     * The lottery dialog: Show for ShowLotteryDialog, NoTip for NoTipDrawState, else None.
     */
    @NotNull
    public final LotteryState getLotteryState() {
        // ShowLotteryDialog is tested before NoTipDrawState, and the first match wins. Show is
        // built from the id and title, and NoTip from the isCloseDialog flag. A value of neither
        // type maps to the shared None.INSTANCE, so a new object is created per call only for the
        // two matching types.
        if (this.adDialogUiState instanceof HomeIntent.ShowLotteryDialog) {
            HomeIntent.ShowLotteryDialog show = (HomeIntent.ShowLotteryDialog) this.adDialogUiState;
            return new LotteryState.Show(show.getId(), show.getTitle());
        }
        if (this.adDialogUiState instanceof HomeIntent.NoTipDrawState) {
            return new LotteryState.NoTip(((HomeIntent.NoTipDrawState) this.adDialogUiState).isCloseDialog());
        }
        return LotteryState.None.INSTANCE;
    }
}
