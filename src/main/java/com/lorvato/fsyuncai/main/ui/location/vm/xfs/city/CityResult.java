/*
 * Holds the outcomes the city location view model can emit: a single located city entry, a
 * warehouse lookup response, a list of city data, and a loading marker. The three data-carrying
 * types behave like Kotlin data classes, with field-based equals and hashCode, copy with a default
 * mask, and component accessors. CityLoading has no state and is shared through INSTANCE. Unlike
 * the intents, these types implement no interface. Consumers tell them apart by their concrete
 * class.
 */
package com.lorvato.fsyuncai.main.ui.location.vm.xfs.city;

import com.lorvato.fsyuncai.logic.data.CityInfoResponse;
import com.lorvato.fsyuncai.main.data.CityEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base of the city results. The marker constructor lets the nested subclasses pass null to reach
 * the no-arg constructor.
 */
public abstract class CityResult {

    public CityResult() {
    }

    public CityResult(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * 获取LOCATION
     */
    public static final class LocationSuccess extends CityResult {
        @NotNull
        public final CityEntity.DataBean.ListBean locationData;

        public LocationSuccess(@NotNull CityEntity.DataBean.ListBean listBean) {
            super(null);
            // A null entry throws here, with the message naming locationData. An instance
            // therefore always wraps a non-null entry.
            Intrinsics.checkNotNullParameter(listBean, "locationData");
            this.locationData = listBean;
        }

        @NotNull
        public final CityEntity.DataBean.ListBean getLocationData() {
            return this.locationData;
        }

        /**
         * Bit 0 of i set keeps the current entry. Otherwise the copy uses the given one, which
         * copy null-checks again.
         */
        public static /* synthetic */ LocationSuccess copy$default(LocationSuccess locationSuccess, CityEntity.DataBean.ListBean listBean, int i, Object component) {
            if ((i & 1) != 0) {
                listBean = locationSuccess.locationData;
            }
            return locationSuccess.copy(listBean);
        }

        @NotNull
        public final CityEntity.DataBean.ListBean component1() {
            return this.locationData;
        }

        @NotNull
        public final LocationSuccess copy(@NotNull CityEntity.DataBean.ListBean locationData) {
            Intrinsics.checkNotNullParameter(locationData, "locationData");
            return new LocationSuccess(locationData);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LocationSuccess)) {
                return false;
            }
            LocationSuccess locationSuccess = (LocationSuccess) o;
            // Equality and hashing delegate to the entry's own equals and hashCode.
            return Intrinsics.areEqual(this.locationData, locationSuccess.locationData);
        }

        @Override
        public int hashCode() {
            return this.locationData.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "LocationSuccess(locationData=" + this.locationData + ')';
        }
    }


    public static final class WarehouseSuccess extends CityResult {
        /**
         * May be null. A WarehouseSuccess with a null response is still a valid result and equals
         * any other with a null response.
         */
        @Nullable
        public final CityInfoResponse response;

        public WarehouseSuccess(@Nullable CityInfoResponse cityInfoResponse) {
            super(null);
            this.response = cityInfoResponse;
        }

        @Nullable
        public final CityInfoResponse getResponse() {
            return this.response;
        }

        /**
         * The trailing Object is ignored. Only bit 0 of i matters, and it keeps the current
         * response.
         */
        public static /* synthetic */ WarehouseSuccess copy$default(WarehouseSuccess warehouseSuccess, CityInfoResponse cityInfoResponse, int i, Object component) {
            if ((i & 1) != 0) {
                cityInfoResponse = warehouseSuccess.response;
            }
            return warehouseSuccess.copy(cityInfoResponse);
        }

        @Nullable
        public final CityInfoResponse component1() {
            return this.response;
        }

        @NotNull
        public final WarehouseSuccess copy(@Nullable CityInfoResponse data) {
            return new WarehouseSuccess(data);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WarehouseSuccess)) {
                return false;
            }
            WarehouseSuccess warehouseSuccess = (WarehouseSuccess) o;
            return Intrinsics.areEqual(this.response, warehouseSuccess.response);
        }

        @Override
        public int hashCode() {
            CityInfoResponse cityInfoResponse = this.response;
            // A null response hashes to 0, consistent with equals treating two nulls as equal.
            if (cityInfoResponse == null) {
                return 0;
            }
            return cityInfoResponse.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The printed label is data=, while the field is response.
            return "WarehouseSuccess(data=" + this.response + ')';
        }
    }


    public static final class CityDataSuccess extends CityResult {

        @Nullable
        public final List<CityEntity.DataBean> data;

        public CityDataSuccess(@Nullable List<? extends CityEntity.DataBean> list) {
            super(null);
            // The wildcard list is stored by reference under an unchecked cast, with no copy.
            // Later changes to the caller's list show through getData, equals and hashCode.
            this.data = (List<CityEntity.DataBean>) list;
        }

        @Nullable
        public final List<CityEntity.DataBean> getData() {
            return this.data;
        }

        /**
         * Bit 0 of i set reuses the current list reference in the new instance.
         */
        public static /* synthetic */ CityDataSuccess copy$default(CityDataSuccess cityDataSuccess, List list, int i, Object obj) {
            if ((i & 1) != 0) {
                list = cityDataSuccess.data;
            }
            return cityDataSuccess.copy(list);
        }

        @Nullable
        public final List<CityEntity.DataBean> component1() {
            return this.data;
        }

        @NotNull
        public final CityDataSuccess copy(@Nullable List<? extends CityEntity.DataBean> data) {
            return new CityDataSuccess(data);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CityDataSuccess)) {
                return false;
            }
            CityDataSuccess cityDataSuccess = (CityDataSuccess) o;
            // When both lists are non-null, areEqual calls List.equals, which compares element by
            // element. Two results holding different list objects with equal contents are
            // therefore equal.
            return Intrinsics.areEqual(this.data, cityDataSuccess.data);
        }

        @Override
        public int hashCode() {
            List<CityEntity.DataBean> list = this.data;
            // A null list hashes to 0. Otherwise the value follows List.hashCode, which depends on
            // the elements.
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CityDataSuccess(data=" + this.data + ')';
        }
    }


    public static final class CityLoading extends CityResult {
        /**
         * There is no payload and no equals override, so the shared INSTANCE is the value to emit
         * and compare.
         */
        @NotNull
        public static final CityLoading INSTANCE = new CityLoading();

        public CityLoading() {
            super(null);
        }
    }

}
