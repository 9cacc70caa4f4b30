/*
 * Defines the requests that the city location view model accepts, each an immutable value
 * implementing IUiIntent. GetWarehouseByCityName carries an optional city name and an int level.
 * GetLocation carries a required address string. LoadCities carries no data and is used through
 * its shared INSTANCE. The two classes with fields get Kotlin data-class behaviour: field-based
 * equals and hashCode, copy with optional defaults, and positional component accessors.
 */
package com.lorvato.fsyuncai.main.ui.location.vm.xfs.city;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base of the city intents. Every subtype is nested here and reaches the no-arg constructor
 * through the marker overload.
 */
public abstract class CityIntent implements IUiIntent {
    public CityIntent() {
    }

    /**
     * The marker argument is ignored, so subclasses can pass null and still get plain
     * construction.
     */
    public CityIntent(DefaultConstructorMarker marker) {
        this();
    }


    /**
     * 获取warehouse
     */
    public static final class GetWarehouseByCityName extends CityIntent {
        /**
         * May be null. equals and hashCode handle the null case explicitly.
         */
        @Nullable
        public final String name;
        /**
         * Stored as given, with no range check.
         */
        public final int level;

        public GetWarehouseByCityName(@Nullable String name, int i) {
            super(null);
            this.name = name;
            this.level = i;
        }

        public final int getLevel() {
            return level;
        }

        @Nullable
        public final String getName() {
            return name;
        }

        /**
         * Each bit of i that is set keeps the current field instead of the passed value. Bit 0
         * keeps name and bit 1 keeps level. For example, i = 2 with name "A" yields name "A" and
         * the original level. The trailing Object is ignored.
         */
        public static /* synthetic */ GetWarehouseByCityName copy$default(GetWarehouseByCityName getWarehouseByCityName, String name, int level, int i, Object component) {
            if ((i & 1) != 0) {
                name = getWarehouseByCityName.name;
            }
            if ((i & 2) != 0) {
                level = getWarehouseByCityName.level;
            }
            return getWarehouseByCityName.copy(name, level);
        }

        @Nullable
        public final String component1() {
            return this.name;
        }

        public final int component2() {
            return this.level;
        }

        @NotNull
        public final GetWarehouseByCityName copy(@Nullable String name, int level) {
            return new GetWarehouseByCityName(name, level);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetWarehouseByCityName)) {
                return false;
            }
            GetWarehouseByCityName getWarehouseByCityName = (GetWarehouseByCityName) o;
            // areEqual treats two null names as equal, so (null, 1) equals (null, 1).
            if (!Intrinsics.areEqual(this.name, getWarehouseByCityName.name)) {
                return false;
            }
            return this.level == getWarehouseByCityName.level;
        }

        @Override
        public int hashCode() {
            String str = this.name;
            // A null name hashes to 0. For example, (null, 3) gives 0 * 31 + 3 = 3.
            return (str == null ? 0 : str.hashCode()) * 31 + this.level;
        }

        @Override
        @NotNull
        public String toString() {
            return "GetWarehouseByCityName(name=" + this.name + ", level=" + this.level + ")";
        }
    }


    /**
     * 获取地址
     */
    public static final class GetLocation extends CityIntent {
        @NotNull
        public final String address;

        @NotNull
        public final String getAddress() {
            return address;
        }

        public GetLocation(@NotNull String address) {
            super(null);
            // A null address throws here, so every instance holds a non-null address.
            Intrinsics.checkNotNullParameter(address, "address");
            this.address = address;
        }

        /**
         * Bit 0 of i set keeps the existing address. Otherwise the copy gets the passed string.
         */
        public static /* synthetic */ GetLocation copy$default(GetLocation getLocation, String copy, int i, Object component) {
            if ((i & 1) != 0) {
                copy = getLocation.address;
            }
            return getLocation.copy(copy);
        }

        @NotNull
        public final String component1() {
            return this.address;
        }

        @NotNull
        public final GetLocation copy(@NotNull String address) {
            Intrinsics.checkNotNullParameter(address, "address");
            return new GetLocation(address);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetLocation)) {
                return false;
            }
            GetLocation getLocation = (GetLocation) o;
            return Intrinsics.areEqual(this.address, getLocation.address);
        }

        @Override
        public int hashCode() {
            // No null branch is needed because the constructor rejects null.
            return this.address.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GetLocation(address=" + this.address + ')';
        }
    }

    /**
     * 获取城市数据
     */
    public static final class LoadCities extends CityIntent {
        /**
         * LoadCities does not override equals, so only identity comparison applies. A separately
         * constructed instance does not equal INSTANCE.
         */
        @NotNull
        public static final LoadCities INSTANCE = new LoadCities();

        public LoadCities() {
            super(null);
        }
    }
}
