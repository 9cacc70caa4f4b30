/*
 * Value states with final fields for the city-selection screen: loading, location permission
 * missing or granted with a city name, a loaded AddressBook, a clicked located city, a history
 * list, a list failure and a saved selection. Each concrete state is a final subclass, and most of
 * them carry value-style equals, hashCode, toString, componentN accessors and copy methods.
 * Several states carry an int ran that their defaulting constructors fill with
 * Random.Default.nextInt(), so two such states built with defaults almost always compare unequal
 * even when their other fields match. Any consumer that skips values equal to the previous one
 * will therefore still see each new instance. Static copyWithDefaults helpers take a bit mask in
 * which a set bit keeps the source's field instead of the passed argument.
 */
package com.lorvato.fsyuncai.main.ui.location.vm.gp.city;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;

import app.model.AddressBook;
import app.model.ItemRecord;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CityState {
    public CityState(){
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one, so
     * both build the same base state.
     */
    public CityState(DefaultConstructorMarker constructorMarker) {
        this();
    }
    /**
     * 加载中
     * **/
    public static final class Loading extends CityState{
        /**
         * Loading overrides neither equals nor hashCode, so equality is identity: compare against
         * this shared INSTANCE, because a separately constructed Loading would not match it.
         */
        @NotNull
        public static final Loading INSTANCE = new Loading();
    }
    /**
     * 没有定位权限
      */
    public static final class NoLocationPermission extends CityState {
        /**
         * This is the state's only field and the whole of its equality and hash, so it alone tells
         * one NoLocationPermission from another.
         */
        public final int ran;
        @NotNull
        public final CityState.NoLocationPermission copy(int ran) {
            // Builds a new state with the given ran directly, so no random value is drawn.
            return new CityState.NoLocationPermission(ran);
        }
        public NoLocationPermission(){
            // Mask 1 has bit 1 set, so the passed 0 is discarded and ran becomes a fresh random
            // int.
            this(0, 1, null);
        }
        public NoLocationPermission(int ran,int mask,DefaultConstructorMarker constructorMarker){
            // Bit 1 of mask chooses between a new random value and the given ran: mask 0 keeps ran
            // as passed, and mask 1 ignores it.
            this.ran = (mask & 1) != 0 ? Random.Default.nextInt() : ran;
        }
        public NoLocationPermission(int ran){
            super();
            this.ran = ran;
        }
        public final int getRan() {
            return this.ran;
        }

        public final int component1() {
            return this.ran;
        }

        /**
         * Fills the arguments flagged in mask from source before copying: mask 1 yields a copy
         * carrying source.ran, and mask 0 yields one carrying the ran argument.
         */
        public static CityState.NoLocationPermission copyWithDefaults(CityState.NoLocationPermission source,
                                                                      int ran, int mask,
                                                                      Object reserved) {
            if ((mask & 1) != 0) {
                ran = source.ran;
            }

            return source.copy(ran);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CityState.NoLocationPermission)) {
                return false;
            }
            CityState.NoLocationPermission that = (CityState.NoLocationPermission) other;
            return this.ran == that.ran;
        }

        @Override
        public int hashCode() {
            // The int itself serves as the hash, which matches equals comparing only ran.
            return this.ran;
        }

        @Override
        @NotNull
        public String toString() {
            return "NoLocationPermission(ran=" + this.ran + ")";
        }
    }
    /**
     * 有定位权限
     * **/
    public static final class HasLocationPermission extends CityState {
        @NotNull
        public final String cityName;
        public final int ran;

        @NotNull
        public final CityState.HasLocationPermission copy(@NotNull String cityName, int ran) {
            return new CityState.HasLocationPermission(cityName, ran);
        }
        public HasLocationPermission(@NotNull String cityName) {
            // Mask 2 sets bit 2, the ran slot, so the placeholder 0 is replaced by
            // Random.Default.nextInt() while cityName is kept as given.
            this(cityName, 0, 2, null);
        }
        public HasLocationPermission(@NotNull String cityName, int ran){
            super();
            this.cityName = cityName;
            this.ran = ran;
        }
        public HasLocationPermission(String cityName, int ran, int mask, DefaultConstructorMarker constructorMarker){
            super();
            this.cityName = cityName;
            // Only ran has a default; cityName is always taken from the argument, whatever the
            // mask.
            this.ran = (mask & 2) != 0 ? Random.Default.nextInt() : ran;
        }
        @NotNull
        public final String getCityNameRef() {
            return this.cityName;
        }

        public final int getRanRef() {
            return this.ran;
        }

        @NotNull
        public final String component1() {
            return this.cityName;
        }

        public final int component2() {
            return this.ran;
        }

        /**
         * Bit 1 keeps source.cityName and bit 2 keeps source.ran. For example, copyWithDefaults(s,
         * "X", 5, 2, null) returns a copy named "X" with s.ran, and mask 3 returns a copy equal to
         * s.
         */
        public static CityState.HasLocationPermission copyWithDefaults(CityState.HasLocationPermission source,
                                                                       String cityName, int ran,
                                                                       int mask,
                                                                       Object reserved) {
            if ((mask & 1) != 0) {
                cityName = source.cityName;
            }

            if ((mask & 2) != 0) {
                ran = source.ran;
            }

            return source.copy(cityName, ran);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CityState.HasLocationPermission)) {
                return false;
            }
            CityState.HasLocationPermission that = (CityState.HasLocationPermission) other;
            // Compares cityName with Objects.equals, then ran; both must match, so the same city
            // reached twice with different random ran values is not equal.
            if (!Objects.equals(this.cityName, that.cityName)) {
                return false;
            }
            return this.ran == that.ran;
        }

        @Override
        public int hashCode() {
            // Combines the city hash and ran as hash*31 + ran in int arithmetic, which wraps on
            // overflow; a city hash of 10 with ran 3 gives 313.
            return this.cityName.hashCode() * 31 + this.ran;
        }

        @Override
        @NotNull
        public String toString() {
            return "HasLocationPermission(cityName=" + this.cityName + ", ran=" + this.ran + ")";
        }
    }
    /**
     * 城市列表获取成功
     * **/
    public static final class CityListSuccess extends CityState {
        /**
         * Carries the fetched AddressBook and has no ran field, so two successes are equal exactly
         * when AddressBook.equals says their books are, and the hash is the book's own hash.
         */
        @NotNull
        public final AddressBook cityInfo;
        @NotNull
        public final CityState.CityListSuccess copy(@NotNull AddressBook cityInfo) {
            return new CityState.CityListSuccess(cityInfo);
        }
        public CityListSuccess(@NotNull AddressBook cityInfo){
            super();
            this.cityInfo = cityInfo;
        }

        @NotNull
        public final AddressBook getCityInfoRef() {
            return this.cityInfo;
        }

        @NotNull
        public final AddressBook component1() {
            return this.cityInfo;
        }

        public static CityState.CityListSuccess copyWithDefaults(CityState.CityListSuccess source,
                                                                 AddressBook cityInfo,
                                                                 int mask, Object reserved) {
            // Bit 1 substitutes source.cityInfo for the argument, which yields a new wrapper
            // around the same AddressBook reference.
            if ((mask & 1) != 0) {
                cityInfo = source.cityInfo;
            }
            return source.copy(cityInfo);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CityState.CityListSuccess)) {
                return false;
            }
            CityState.CityListSuccess that = (CityState.CityListSuccess) other;
            return Objects.equals(this.cityInfo, that.cityInfo);
        }

        @Override
        public int hashCode() {
            return this.cityInfo.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CityListSuccess(cityInfo=" + this.cityInfo + ")";
        }
    }

    /***定位城市点击*/
    public static final class LocationCityClick extends CityState {
        /**
         * Follows the same shape and rules as HasLocationPermission: cityName is required, and ran
         * defaults to a random int through mask bit 2.
         */
        @NotNull
        public final String cityName;
        public final int ran;

        @NotNull
        public final CityState.LocationCityClick copy(@NotNull String cityName, int ran) {
            return new CityState.LocationCityClick(cityName, ran);
        }
        public LocationCityClick(@NotNull String cityName) {
            // Passes mask 2 so that ran is randomized, which lets the same city clicked twice
            // produce two unequal states.
            this(cityName, 0, 2, null);
        }
        public LocationCityClick(@NotNull String cityName, int ran){
            super();
            this.cityName = cityName;
            this.ran = ran;
        }
        public LocationCityClick(String cityName, int ran, int mask,
                                 DefaultConstructorMarker constructorMarker){
            super();
            this.cityName = cityName;
            this.ran = (mask & 2) != 0 ? Random.Default.nextInt() : ran;
        }

        @NotNull
        public final String getCityNameRef() {
            return this.cityName;
        }

        public final int getRanRef() {
            return this.ran;
        }

        @NotNull
        public final String component1() {
            return this.cityName;
        }

        public final int component2() {
            return this.ran;
        }

        public static CityState.LocationCityClick copyWithDefaults(CityState.LocationCityClick source,
                                                                       String cityName, int ran,
                                                                       int mask,
                                                                       Object reserved) {
            // Bit 1 keeps source.cityName and bit 2 keeps source.ran; mask 0 takes both arguments
            // as given.
            if ((mask & 1) != 0) {
                cityName = source.cityName;
            }

            if ((mask & 2) != 0) {
                ran = source.ran;
            }

            return source.copy(cityName, ran);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CityState.LocationCityClick)) {
                return false;
            }
            CityState.LocationCityClick that = (CityState.LocationCityClick) other;
            if (!Objects.equals(this.cityName, that.cityName)) {
                return false;
            }
            return this.ran == that.ran;
        }

        @Override
        public int hashCode() {
            // Uses the same hash formula as HasLocationPermission, so equal cityName and ran give
            // equal hashes across the two types, even though equals separates them by type.
            return this.cityName.hashCode() * 31 + this.ran;
        }

        @Override
        @NotNull
        public String toString() {
            return "LocationCityClick(cityName=" + this.cityName + ", ran=" + this.ran + ")";
        }
    }
    /**
     * 历史城市列表
     * **/
    public static final class HistoryCityList extends CityState {
        /**
         * Nullable, and stored as the very list passed in: the cast changes only the static type,
         * so later changes to that list show through this state.
         */
        @Nullable
        public final List<ItemRecord> historyCityList;
        @NotNull
        public final CityState.HistoryCityList copy(@Nullable List<? extends ItemRecord> historyCityList) {
            return new CityState.HistoryCityList(historyCityList);
        }
        @SuppressWarnings("unchecked")
        public HistoryCityList(@Nullable List<? extends ItemRecord> historyCityList){
            super();
            this.historyCityList = (List<ItemRecord>) historyCityList;
        }
        @Nullable
        public final List<ItemRecord> getHistoryCityListRef() {
            return this.historyCityList;
        }

        @Nullable
        public final List<ItemRecord> component1() {
            return this.historyCityList;
        }

        @SuppressWarnings("unchecked")
        public static CityState.HistoryCityList copyWithDefaults(CityState.HistoryCityList source,
                                                                 List historyCityList,
                                                                 int mask, Object reserved) {
            // Bit 1 reuses source's list reference; the raw List parameter lets any list pass
            // through to copy.
            if ((mask & 1) != 0) {
                historyCityList = source.historyCityList;
            }
            return source.copy(historyCityList);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CityState.HistoryCityList)) {
                return false;
            }
            CityState.HistoryCityList that = (CityState.HistoryCityList) other;
            // Objects.equals treats two null lists as equal and otherwise delegates to
            // List.equals, so element-wise equal lists match.
            return Objects.equals(this.historyCityList, that.historyCityList);
        }

        @Override
        public int hashCode() {
            List<ItemRecord> list = this.historyCityList;
            // A null list hashes to 0, which is consistent with equals treating two nulls as
            // equal.
            return list == null ? 0 : list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "HistoryCityList(historyCityList=" + this.historyCityList + ")";
        }
    }

    /**
     * A failure state with no payload besides ran; the no-argument constructor randomizes ran, so
     * each reported failure differs from the last.
     */
    public static final class CityListFail extends CityState {
        public final int ran;
        @NotNull
        public final CityState.CityListFail copy(int ran) {
            return new CityState.CityListFail(ran);
        }
        public CityListFail(){
            this(0, 1, null);
        }
        public CityListFail(int ran,int mask,
                                 DefaultConstructorMarker constructorMarker){
            super();
            // Follows the same bit-1 rule as NoLocationPermission: mask 1 randomizes ran, and mask
            // 0 keeps the given value.
            this.ran = (mask & 1) != 0 ? Random.Default.nextInt() : ran;
        }
        public CityListFail(int ran){
            super();
            this.ran = ran;
        }
        public final int getRanRef() {
            return this.ran;
        }

        public final int component1() {
            return this.ran;
        }

        /**
         * Mask 1 copies with source.ran; otherwise the copy uses the given ran.
         */
        public static CityState.CityListFail copyWithDefaults(CityState.CityListFail source, int ran, int mask, Object reserved) {
            if ((mask & 1) != 0) {
                ran = source.ran;
            }
            return source.copy(ran);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CityState.CityListFail)) {
                return false;
            }
            CityState.CityListFail that = (CityState.CityListFail) other;
            return this.ran == that.ran;
        }

        @Override
        public int hashCode() {
            return this.ran;
        }

        @Override
        @NotNull
        public String toString() {
            return "CityListFail(ran=" + this.ran + ")";
        }
    }

    /**
     * Follows the same pattern as CityListFail: ran alone drives equals, hashCode and toString,
     * and new SaveCityInfoSuccess() draws a random ran.
     */
    public static final class SaveCityInfoSuccess extends CityState {
        public final int ran;

        public SaveCityInfoSuccess(int ran, int mask,
                                 DefaultConstructorMarker constructorMarker){
            super();
            this.ran = (mask & 1) != 0 ? Random.Default.nextInt() : ran;
        }
        public SaveCityInfoSuccess(){
            // Delegates with mask 1 so that the 0 is replaced; passing ran through the
            // one-argument constructor keeps it verbatim instead.
            this(0, 1, null);
        }
        public SaveCityInfoSuccess(int ran){
            super();
            this.ran = ran;
        }
        @NotNull
        public final CityState.SaveCityInfoSuccess copy(int ran) {
            return new CityState.SaveCityInfoSuccess(ran);
        }
        public final int getRanRef() {
            return this.ran;
        }

        public final int component1() {
            return this.ran;
        }

        public static CityState.SaveCityInfoSuccess copyWithDefaults(CityState.SaveCityInfoSuccess source, int ran, int mask, Object reserved) {
            // Mask 1 keeps source.ran, so copyWithDefaults(s, 7, 1, null) yields a state equal to
            // s, while mask 0 gives one with ran 7.
            if ((mask & 1) != 0) {
                ran = source.ran;
            }

            return source.copy(ran);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CityState.SaveCityInfoSuccess)) {
                return false;
            }
            CityState.SaveCityInfoSuccess that = (CityState.SaveCityInfoSuccess) other;
            return this.ran == that.ran;
        }

        @Override
        public int hashCode() {
            return this.ran;
        }

        @Override
        @NotNull
        public String toString() {
            return "SaveCityInfoSuccess(ran=" + this.ran + ")";
        }
    }

}
