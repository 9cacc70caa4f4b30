/*
 * Intents for warehouse handling. LoadWarehouses, RefreshWarehouse and ClearWarehouse carry no
 * arguments and each exposes a shared INSTANCE. NoTipDrawWarehouse carries a lottery id and a
 * close flag, and GetWarehouseByCityName carries a non-null city name. Unlike the home-screen
 * states, these hold no random tag, so two data intents with the same fields are equal. The three
 * argument-free intents do not override equals, so equality matches only the same object, such as
 * INSTANCE, while a type check matches any instance.
 */
package com.lorvato.fsyuncai.main.ui.home.vm.home;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class WarehouseIntent implements IUiIntent {
    public WarehouseIntent() {
    }

    /**
     * The marker argument is ignored; subclasses pass null to reach the no-argument constructor.
     */
    public WarehouseIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class LoadWarehouses extends WarehouseIntent {
        /**
         * Only this same object equals INSTANCE; new LoadWarehouses() does not.
         */
        @NotNull
        public static final LoadWarehouses INSTANCE = new LoadWarehouses();

        public LoadWarehouses() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class RefreshWarehouse extends WarehouseIntent {
        /**
         * new RefreshWarehouse() is a distinct object that does not equal INSTANCE.
         */
        @NotNull
        public static final RefreshWarehouse INSTANCE = new RefreshWarehouse();

        public RefreshWarehouse() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class ClearWarehouse extends WarehouseIntent {
        /**
         * As with the other argument-free intents, equality here means identity with INSTANCE.
         */
        @NotNull
        public static final ClearWarehouse INSTANCE = new ClearWarehouse();

        public ClearWarehouse() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class NoTipDrawWarehouse extends WarehouseIntent {
        /**
         * Both fields take part in equals and hashCode; no random tag is added.
         */
        public final boolean isCloseDialog;
        public final int lotteryId;

        // Each set bit of the mask keeps the matching current value
        public static NoTipDrawWarehouse copy$default(NoTipDrawWarehouse noTipDrawWarehouse, int lotteryId, boolean isCloseDialog, int mask, Object obj) {
            // Parameters come in the order lotteryId, then isCloseDialog, the reverse of the field
            // declarations. Bit 1 keeps lotteryId and bit 2 keeps isCloseDialog; for example, mask
            // 2 takes the new lotteryId and keeps the flag.
            if ((mask & 1) != 0) {
                lotteryId = noTipDrawWarehouse.lotteryId;
            }
            if ((mask & 2) != 0) {
                isCloseDialog = noTipDrawWarehouse.isCloseDialog;
            }
            return noTipDrawWarehouse.copy(lotteryId, isCloseDialog);
        }

        public final int component1() {
            return this.lotteryId;
        }

        public final boolean component2() {
            return this.isCloseDialog;
        }

        @NotNull
        public final NoTipDrawWarehouse copy(int lotteryId, boolean isCloseDialog) {
            return new NoTipDrawWarehouse(lotteryId, isCloseDialog);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoTipDrawWarehouse)) {
                return false;
            }
            NoTipDrawWarehouse noTipDrawWarehouse = (NoTipDrawWarehouse) obj;
            // Equal only when both the lottery id and the flag match.
            return this.lotteryId == noTipDrawWarehouse.lotteryId && this.isCloseDialog == noTipDrawWarehouse.isCloseDialog;
        }

        @Override
        public int hashCode() {
            // Example: lotteryId 4 with true hashes to 4*31+1 = 125, and with false to 124.
            int result = this.lotteryId * 31;
            return result + (this.isCloseDialog ? 1 : 0);
        }

        @Override
        @NotNull
        public String toString() {
            // The label NoTipDraw is the same one HomeIntent.NoTipDrawState uses, so the text
            // alone does not tell the two apart.
            return "NoTipDraw(lotteryId=" + this.lotteryId + ", isCloseDialog=" + this.isCloseDialog + ")";
        }

        public NoTipDrawWarehouse(int lotteryId, boolean isCloseDialog) {
            super((DefaultConstructorMarker) null);
            this.lotteryId = lotteryId;
            this.isCloseDialog = isCloseDialog;
        }

        public final int getLotteryId() {
            return this.lotteryId;
        }

        public final boolean isCloseDialog() {
            return this.isCloseDialog;
        }
    }

    public static final class GetWarehouseByCityName extends WarehouseIntent {
        @NotNull
        public final String cityName;

        // Bit 1 of the mask keeps the current cityName
        public static GetWarehouseByCityName copy$default(GetWarehouseByCityName getWarehouseByCityName, String cityName, int mask, Object obj) {
            if ((mask & 1) != 0) {
                cityName = getWarehouseByCityName.cityName;
            }
            return getWarehouseByCityName.copy(cityName);
        }

        @NotNull
        public final String component1() {
            return this.cityName;
        }

        @NotNull
        public final GetWarehouseByCityName copy(@NotNull String cityName) {
            // A null city name is rejected before any object is built.
            Intrinsics.checkNotNullParameter(cityName, "cityName");
            return new GetWarehouseByCityName(cityName);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetWarehouseByCityName)) {
                return false;
            }
            return Intrinsics.areEqual(this.cityName, ((GetWarehouseByCityName) obj).cityName);
        }

        @Override
        public int hashCode() {
            // Uses String.hashCode directly, which needs no null check because the constructor
            // rejects null.
            return this.cityName.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GetWarehouseByCityName(cityName=" + this.cityName + ")";
        }

        public GetWarehouseByCityName(@NotNull String cityName) {
            super((DefaultConstructorMarker) null);
            // The check runs after the super call but before the field is set, so an instance with
            // a null cityName cannot be created through this constructor.
            Intrinsics.checkNotNullParameter(cityName, "cityName");
            this.cityName = cityName;
        }

        @NotNull
        public final String getCityName() {
            return this.cityName;
        }
    }
}
