/*
 * Intents for the city-selection flow, each a subtype of CityUiIntent and thus an IUiIntent. Each
 * intent carries what it names: a FragmentActivity and an optional click flag for GetLocationCity,
 * a city name for GetLocationCityInfo, an AddressEntry for SaveSelectCity and
 * GetWarehouseByCityName, or a Context for LoadDBCityData. RequestLocationCity and RequestCityList
 * carry nothing and are shared singletons. Payload intents have value-style equals, hashCode,
 * toString, componentN and copy methods, plus a static copyWithDefaults whose mask bits keep the
 * source's fields in place of the passed arguments.
 */
package com.lorvato.fsyuncai.main.ui.location.vm.gp.city;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalnevio.repo.base.mvi.IUiIntent;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.model.AddressBook;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract base with no state of its own; each subtype adds its payload as public final fields.
 */
public abstract class CityUiIntent implements IUiIntent {
    public CityUiIntent() {
    }

    /**
     * The marker is ignored; this constructor only delegates to the no-argument constructor.
     */
    public CityUiIntent(DefaultConstructorMarker constructorMarker) {
        this();
    }

    /**
     * 获取定位城市
      */
    public static final class GetLocationCity extends CityUiIntent {
        /**
         * A nullable tri-state: null, FALSE and TRUE are all distinct for equals and hashCode. The
         * one-argument constructor, and the mask constructor with bit 2 set, store FALSE.
         */
        @Nullable
        public final Boolean isLocationCityClick;
        @NotNull
        public final FragmentActivity activity;

        // bit 2 of the mask selects the default value false for isLocationCityClick
        public GetLocationCity(FragmentActivity myActivity, Boolean isLocationCityClick, int mask,
                               DefaultConstructorMarker constructorMarker) {
            // When bit 2 is clear, the given flag, including null, is kept; the activity is always
            // taken from the argument.
            this(myActivity, (mask & 2) != 0 ? Boolean.FALSE : isLocationCityClick);
        }

        public GetLocationCity(@NotNull FragmentActivity myActivity) {
            // A shortcut that fixes the flag at FALSE.
            this(myActivity, Boolean.FALSE);
        }

        /**
         * Every other construction path ends in this constructor; it stores both values unchanged,
         * activity included, with no defaulting.
         */
        public GetLocationCity(@NotNull FragmentActivity myActivity ,@Nullable Boolean isLocationCityClick){
            this.isLocationCityClick = isLocationCityClick;
            this.activity = myActivity;
        }

        @Nullable
        public final Boolean getIsLocationCityClickRef() {
            return this.isLocationCityClick;
        }
        @NotNull
        public final FragmentActivity getActivityRef() {
            return this.activity;
        }

        /**
         * Bit 1 keeps source.activity and bit 2 keeps source.isLocationCityClick. For example,
         * mask 2 with a new activity gives a copy for that activity that carries the source's
         * flag.
         */
        public static CityUiIntent.GetLocationCity copyWithDefaults(CityUiIntent.GetLocationCity source,
                                                                    FragmentActivity activity,
                                                                    Boolean isLocationCityClick,
                                                                    int mask, Object reserved) {
            return source.copy((mask & 1) != 0 ? source.activity : activity,
                    (mask & 2) != 0 ? source.isLocationCityClick : isLocationCityClick);
        }

        @NotNull
        public final FragmentActivity component1() {
            return this.activity;
        }

        @Nullable
        public final Boolean component2() {
            return this.isLocationCityClick;
        }

        @NotNull
        public final CityUiIntent.GetLocationCity copy(@NotNull FragmentActivity myActivity,
                                                       @Nullable Boolean isLocationCityClick) {
            // Builds through the two-argument constructor, so a null flag passed here stays null
            // instead of becoming FALSE.
            return new CityUiIntent.GetLocationCity(myActivity, isLocationCityClick);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The identity check short-circuits the field comparisons when both sides are the same
            // instance.
            if (this == other) {
                return true;
            }
            if (!(other instanceof CityUiIntent.GetLocationCity)) {
                return false;
            }
            CityUiIntent.GetLocationCity that = (CityUiIntent.GetLocationCity) other;
            // The activity is compared first with Objects.equals, then the flag, so the same flag
            // under another activity makes a different intent.
            if (!Objects.equals(this.activity, that.activity)) {
                return false;
            }
            return Objects.equals(this.isLocationCityClick, that.isLocationCityClick);
        }

        @Override
        public int hashCode() {
            int result = this.activity.hashCode() * 31;
            Boolean click = this.isLocationCityClick;
            // The hash is the activity hash times 31 plus the flag's hash, using 0 for null.
            // Boolean.TRUE hashes to 1231 and FALSE to 1237, so the three flag values give
            // different sums for one activity.
            return result + (click == null ? 0 : click.hashCode());
        }

        @Override
        @NotNull
        public String toString() {
            return "GetLocationCity(mActivity=" + this.activity + ", isLocationCityClick=" + this.isLocationCityClick + ")";
        }
    }

    /**获取定位城市信息*/
    public static final class GetLocationCityInfo extends CityUiIntent {
        /**
         * The city name to look up; as the sole field, it makes equality and hash those of the
         * string.
         */
        @NotNull
        public final String cityName;
        public GetLocationCityInfo(@NotNull String cityName) {
            super();
            this.cityName = cityName;
        }
        @NotNull
        public final String getCityNameRef() {
            return this.cityName;
        }

        public static CityUiIntent.GetLocationCityInfo copyWithDefaults(CityUiIntent.GetLocationCityInfo source,
                                                                        String cityName, int mask,
                                                                        Object reserved) {
            // Mask bit 1 keeps source.cityName; mask 0 uses the argument.
            return source.copy((mask & 1) != 0 ? source.cityName : cityName);
        }

        @NotNull
        public final String component1() {
            return this.cityName;
        }

        @NotNull
        public final CityUiIntent.GetLocationCityInfo copy(@NotNull String cityName) {
            return new CityUiIntent.GetLocationCityInfo(cityName);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any other CityUiIntent subtype is unequal, even one with the same city name.
            if (!(other instanceof CityUiIntent.GetLocationCityInfo)) {
                return false;
            }
            CityUiIntent.GetLocationCityInfo that = (CityUiIntent.GetLocationCityInfo) other;
            return Objects.equals(this.cityName, that.cityName);
        }

        @Override
        public int hashCode() {
            return this.cityName.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GetLocationCityInfo(cityName=" + this.cityName + ")";
        }
    }

    /**
     * 保存城市信息
     * **/
    public static final class SaveSelectCity extends CityUiIntent {
        /**
         * The entry to save; equality and hash defer to AddressBook.AddressEntry's own equals and
         * hashCode.
         */
        @NotNull
        public final AddressBook.AddressEntry cityInfo;
        public SaveSelectCity(@NotNull AddressBook.AddressEntry cityInfo) {
            super();
            // Stores the reference as given, so any later change to that entry is visible through
            // this intent.
            this.cityInfo = cityInfo;
        }

        @NotNull
        public final AddressBook.AddressEntry getCityInfoRef() {
            return this.cityInfo;
        }

        public static CityUiIntent.SaveSelectCity copyWithDefaults(CityUiIntent.SaveSelectCity source,
                                                                   AddressBook.AddressEntry cityInfo,
                                                                   int mask, Object reserved) {
            // Bit 1 reuses source.cityInfo, producing a new intent around the same entry
            // reference.
            return source.copy((mask & 1) != 0 ? source.cityInfo : cityInfo);
        }

        @NotNull
        public final AddressBook.AddressEntry component1() {
            return this.cityInfo;
        }

        @NotNull
        public final CityUiIntent.SaveSelectCity copy(@NotNull AddressBook.AddressEntry cityInfo) {
            return new CityUiIntent.SaveSelectCity(cityInfo);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CityUiIntent.SaveSelectCity)) {
                return false;
            }
            CityUiIntent.SaveSelectCity that = (CityUiIntent.SaveSelectCity) other;
            return Objects.equals(this.cityInfo, that.cityInfo);
        }

        @Override
        public int hashCode() {
            return this.cityInfo.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SaveSelectCity(cityInfo=" + this.cityInfo + ")";
        }
    }

    /**
     * 请求定位城市
     * **/
    public static final class RequestLocationCity extends CityUiIntent {
        /**
         * Has no payload and no equals override, so matching relies on identity with this
         * INSTANCE.
         */
        @NotNull
        public static final RequestLocationCity INSTANCE = new RequestLocationCity();
    }
    /**
     * 请求城市列表
     * **/
    public static final class RequestCityList extends CityUiIntent {
        /**
         * Works like RequestLocationCity: a shared, identity-compared instance with nothing to
         * carry.
         */
        @NotNull
        public static final RequestCityList INSTANCE = new RequestCityList();
    }
    /**
     * 加载db数据
     * **/
    public static final class LoadDBCityData extends CityUiIntent {
        /**
         * The intent holds this Context for as long as the intent lives; equality uses
         * Objects.equals on it, and the hash is its hash.
         */
        @NotNull
        public final Context context;

        public LoadDBCityData(@NotNull Context mContext) {
            super();
            this.context = mContext;
        }

        @NotNull
        public final Context getContextRef() {
            return this.context;
        }

        public static CityUiIntent.LoadDBCityData copyWithDefaults(CityUiIntent.LoadDBCityData source,
                                                                   Context context, int mask,
                                                                   Object reserved) {
            // Bit 1 keeps source.context; otherwise the passed context goes into the copy.
            return source.copy((mask & 1) != 0 ? source.context : context);
        }

        @NotNull
        public final Context component1() {
            return this.context;
        }

        @NotNull
        public final CityUiIntent.LoadDBCityData copy(@NotNull Context mContext) {
            return new CityUiIntent.LoadDBCityData(mContext);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CityUiIntent.LoadDBCityData)) {
                return false;
            }
            CityUiIntent.LoadDBCityData that = (CityUiIntent.LoadDBCityData) other;
            return Objects.equals(this.context, that.context);
        }

        @Override
        public int hashCode() {
            return this.context.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "LoadDBCityData(mContext=" + this.context + ")";
        }
    }
    /**
     * Carries a whole AddressBook.AddressEntry, not only a name; equals, hashCode and toString all
     * defer to that entry.
     */
    public static final class GetWarehouseByCityName extends CityUiIntent{
        @NotNull
        public final AddressBook.AddressEntry cityInfo;
        public GetWarehouseByCityName(@NotNull AddressBook.AddressEntry cityInfo) {
            super();
            this.cityInfo = cityInfo;
        }
        @NotNull
        public final AddressBook.AddressEntry getCityInfoRef() {
            return this.cityInfo;
        }

        public static CityUiIntent.GetWarehouseByCityName copyWithDefaults(CityUiIntent.GetWarehouseByCityName source,
                                                                           AddressBook.AddressEntry cityInfo,
                                                                           int mask, Object reserved) {
            // Bit 1 keeps source.cityInfo; mask 0 copies with the given entry.
            return source.copy((mask & 1) != 0 ? source.cityInfo : cityInfo);
        }

        @NotNull
        public final AddressBook.AddressEntry component1() {
            return this.cityInfo;
        }

        @NotNull
        public final CityUiIntent.GetWarehouseByCityName copy(@NotNull AddressBook.AddressEntry cityInfo) {
            return new CityUiIntent.GetWarehouseByCityName(cityInfo);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CityUiIntent.GetWarehouseByCityName)) {
                return false;
            }
            CityUiIntent.GetWarehouseByCityName that = (CityUiIntent.GetWarehouseByCityName) other;
            return Objects.equals(this.cityInfo, that.cityInfo);
        }

        @Override
        public int hashCode() {
            return this.cityInfo.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GetWarehouseByCityName(cityInfo=" + this.cityInfo + ")";
        }
    }
}
