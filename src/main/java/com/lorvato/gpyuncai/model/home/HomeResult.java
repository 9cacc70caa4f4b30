/*
 * Models the outcomes of loading the home screen as one abstract base with a set of final
 * variants: a shared Loading singleton, and success or failure results that each carry one
 * payload. Each variant is immutable and has value equality over all its fields. Each also offers
 * getters, positional componentN accessors, copy, and a static copy$default that takes a bitmask
 * choosing which fields keep their current value. Failure variants hold only an int that defaults
 * to a random draw. Because of that, two failures made with the no-argument constructor compare
 * unequal unless the draw repeats.
 */
package com.lorvato.gpyuncai.model.home;

import com.lorvato.fsyuncai.logic.data.AdDataEntity;
import com.lorvato.fsyuncai.logic.data.AppUpdateEntity;
import com.lorvato.fsyuncai.logic.data.CityInfoResponse;
import com.lorvato.fsyuncai.main.data.BannerBean;
import com.lorvato.fsyuncai.main.data.BrandRankingList;
import com.lorvato.fsyuncai.main.data.FloorContentVo;
import com.lorvato.fsyuncai.main.data.FxDistrictAdvertEntity;
import com.lorvato.fsyuncai.main.data.HomeProduct;
import com.lorvato.fsyuncai.main.data.HotSaleActivityProductEntity;
import com.lorvato.fsyuncai.main.data.ProductRankingList;
import com.lorvato.fsyuncai.main.data.SpuEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Root of the result hierarchy; it has no state of its own, so every field lives in a variant. A
 * consumer tells results apart by their runtime type (for example with instanceof) and then reads
 * that variant's payload.
 */
public abstract class HomeResult {

    public HomeResult() {
    }

    /**
     * The marker argument is ignored; every variant calls this constructor with null, and it
     * simply delegates to the no-argument constructor.
     */
    public HomeResult(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Has no fields and no equals override, so equality is by identity. Comparing against the
     * shared instance is only meaningful if callers use it rather than calling the public
     * constructor again.
     */
    public final static class Loading extends HomeResult {

        /**
         * Shared instance created once when the class loads; each reference to it is the same
         * object.
         */
        @NotNull public final static Loading instance = new Loading();

        public Loading() {
            super(null);
        }
    }

    /**
     * Success with a nullable banner list; null and an empty list are distinct values and do not
     * compare equal.
     */
    public static final class ResultBannerSuccess extends HomeResult {
        @Nullable public final ArrayList<BannerBean> data;

        public ResultBannerSuccess(@Nullable ArrayList<BannerBean> data) {
            super(null);
            this.data = data;
        }

        @Nullable
        public final ArrayList<BannerBean> getData() {
            return this.data;
        }

        @Nullable
        public final ArrayList<BannerBean> component1() {
            return this.data;
        }

        @NotNull
        public final ResultBannerSuccess copy(@Nullable ArrayList<BannerBean> data) {
            return new ResultBannerSuccess(data);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ResultBannerSuccess)) return false;
            ResultBannerSuccess other = (ResultBannerSuccess) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so two results holding lists with equal elements in the same order are
            // equal even if the lists are different objects.
            return Intrinsics.areEqual(this.data, other.data);
        }

        @Override
        public int hashCode() {
            // A null list hashes to 0, matching equals, which treats two null lists as equal.
            return this.data == null ? 0 : this.data.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ResultBannerSuccess(data=" + this.data + ")";
        }

        /**
         * Bit 1 of the mask means "keep the current data", and then the passed list is ignored.
         * For example, mask 1 with any list returns a copy holding this.data, while mask 0 returns
         * a result holding the passed list.
         */
        public static ResultBannerSuccess copy$default(ResultBannerSuccess resultBannerSuccess,
                ArrayList arrayList, int i10, Object obj) {
            return resultBannerSuccess.copy((i10 & 1) != 0 ? resultBannerSuccess.data : arrayList);
        }
    }

    /**
     * Success of the version check, carrying a nullable update entity; what a null entity means is
     * up to the consumer.
     */
    public static final class CheckAppVersionResultSuccess extends HomeResult {
        @Nullable public final AppUpdateEntity entity;

        public CheckAppVersionResultSuccess(@Nullable AppUpdateEntity appUpdateEntity) {
            super(null);
            this.entity = appUpdateEntity;
        }

        @Nullable
        public final AppUpdateEntity getEntity() {
            return this.entity;
        }

        @Nullable
        public final AppUpdateEntity component1() {
            return this.entity;
        }

        @NotNull
        public final CheckAppVersionResultSuccess copy(@Nullable AppUpdateEntity appUpdateEntity) {
            return new CheckAppVersionResultSuccess(appUpdateEntity);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CheckAppVersionResultSuccess)) return false;
            CheckAppVersionResultSuccess other = (CheckAppVersionResultSuccess) obj;
            // Equality rests entirely on AppUpdateEntity.equals, so two results are equal only as
            // far as that type defines entity equality.
            return Intrinsics.areEqual(this.entity, other.entity);
        }

        @Override
        public int hashCode() {
            return this.entity == null ? 0 : this.entity.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CheckAppVersionResultSuccess(entity=" + this.entity + ")";
        }

        public static CheckAppVersionResultSuccess copy$default(
                CheckAppVersionResultSuccess checkAppVersionResultSuccess, AppUpdateEntity appUpdateEntity, int i10, Object obj) {
            // Mask bit 1 keeps this.entity; with bit 1 clear the passed entity, even null, is
            // used.
            return checkAppVersionResultSuccess.copy((i10 & 1) != 0 ? checkAppVersionResultSuccess.entity : appUpdateEntity);
        }
    }

    /**
     * Success of the ad dialog request, wrapping one nullable ad entity. It follows the same
     * equality, hash and copy rules as the other single-field variants.
     */
    public static final class AdDialogSuccess extends HomeResult {
        @Nullable public final AdDataEntity entity;

        public AdDialogSuccess(@Nullable AdDataEntity adDataEntity) {
            super(null);
            this.entity = adDataEntity;
        }

        @Nullable
        public final AdDataEntity getEntity() {
            return this.entity;
        }

        @Nullable
        public final AdDataEntity component1() {
            return this.entity;
        }

        @NotNull
        public final AdDialogSuccess copy(@Nullable AdDataEntity adDataEntity) {
            return new AdDialogSuccess(adDataEntity);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof AdDialogSuccess)) return false;
            AdDialogSuccess other = (AdDialogSuccess) obj;
            return Intrinsics.areEqual(this.entity, other.entity);
        }

        @Override
        public int hashCode() {
            // Null entity hashes to 0, so an empty result and one holding an entity whose hash is
            // 0 collide but still differ under equals.
            return this.entity == null ? 0 : this.entity.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "AdDialogSuccess(entity=" + this.entity + ")";
        }

        public static AdDialogSuccess copy$default(AdDialogSuccess adDialogSuccess, AdDataEntity adDataEntity, int i10,
                Object obj) {
            return adDialogSuccess.copy((i10 & 1) != 0 ? adDialogSuccess.entity : adDataEntity);
        }
    }

    /**
     * Bundles six independently nullable product sections into one result. Any section can be
     * absent while others are present.
     */
    public static final class ProductUIResultSuccess extends HomeResult {
        @Nullable public final List<FloorContentVo> floorContentVo;
        @Nullable public final List<HomeProduct> newProductsList;
        @Nullable
        public final List<HomeProduct> productPromotionList;
        @Nullable
        public final List<HomeProduct> privateBrandList;
        @Nullable public final ArrayList<BrandRankingList> brandRankingLists;
        @Nullable
        public final ArrayList<ProductRankingList> productRankingLists;

        /**
         * Stores the passed lists as given, without copying them, so changes made later to a
         * passed list are visible through this result and affect its equals and hashCode.
         */
        public ProductUIResultSuccess(@Nullable List<FloorContentVo> floorContentVo, @Nullable List<HomeProduct> newProductsList,
                @Nullable List<HomeProduct> productPromotionList, @Nullable List<HomeProduct> privateBrandList,
                @Nullable ArrayList<BrandRankingList> brandRankingLists, @Nullable ArrayList<ProductRankingList> productRankingLists) {
            super(null);
            this.floorContentVo = floorContentVo;
            this.newProductsList = newProductsList;
            this.productPromotionList = productPromotionList;
            this.privateBrandList = privateBrandList;
            this.brandRankingLists = brandRankingLists;
            this.productRankingLists = productRankingLists;
        }

        @Nullable
        public final ArrayList<BrandRankingList> getBrandRankingLists() {
            return this.brandRankingLists;
        }

        @Nullable
        public final List<FloorContentVo> getFloorContentVo() {
            return this.floorContentVo;
        }

        @Nullable
        public final List<HomeProduct> getNewProductsList() {
            return this.newProductsList;
        }

        @Nullable
        public final List<HomeProduct> getPrivateBrandList() {
            return this.privateBrandList;
        }

        @Nullable
        public final List<HomeProduct> getProductPromotionList() {
            return this.productPromotionList;
        }

        @Nullable
        public final ArrayList<ProductRankingList> getProductRankingLists() {
            return this.productRankingLists;
        }

        /**
         * The six component accessors follow constructor parameter order: 1 floor content, 2 new
         * products, 3 promotions, 4 private brand, 5 brand rankings, 6 product rankings.
         */
        @Nullable
        public final List<FloorContentVo> component1() {
            return this.floorContentVo;
        }

        @Nullable
        public final List<HomeProduct> component2() {
            return this.newProductsList;
        }

        @Nullable
        public final List<HomeProduct> component3() {
            return this.productPromotionList;
        }

        @Nullable
        public final List<HomeProduct> component4() {
            return this.privateBrandList;
        }

        @Nullable
        public final ArrayList<BrandRankingList> component5() {
            return this.brandRankingLists;
        }

        @Nullable
        public final ArrayList<ProductRankingList> component6() {
            return this.productRankingLists;
        }

        @NotNull
        public final ProductUIResultSuccess copy(@Nullable List<FloorContentVo> floorContentVo, @Nullable List<HomeProduct> newProductsList,
                @Nullable List<HomeProduct> productPromotionList, @Nullable List<HomeProduct> privateBrandList,
                @Nullable ArrayList<BrandRankingList> brandRankingLists, @Nullable ArrayList<ProductRankingList> productRankingLists) {
            return new ProductUIResultSuccess(floorContentVo, newProductsList, productPromotionList, privateBrandList, brandRankingLists, productRankingLists);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ProductUIResultSuccess)) return false;
            ProductUIResultSuccess other = (ProductUIResultSuccess) obj;
            // Fields are compared in declaration order, and the method returns false at the first
            // difference. Every one of the six must match for two results to be equal.
            if (!Intrinsics.areEqual(this.floorContentVo, other.floorContentVo)) return false;
            if (!Intrinsics.areEqual(this.newProductsList, other.newProductsList)) return false;
            if (!Intrinsics.areEqual(this.productPromotionList, other.productPromotionList)) return false;
            if (!Intrinsics.areEqual(this.privateBrandList, other.privateBrandList)) return false;
            if (!Intrinsics.areEqual(this.brandRankingLists, other.brandRankingLists)) return false;
            return Intrinsics.areEqual(this.productRankingLists, other.productRankingLists);
        }

        @Override
        public int hashCode() {
            // Combines the six field hashes as a*31^5 + b*31^4 + c*31^3 + d*31^2 + e*31 + f, where
            // a null field counts as 0 and int overflow wraps. For example, if only
            // productRankingLists is non-null with hash 7, the result is 7; if only
            // brandRankingLists is set with hash 7, it is 217.
            return ((((((((((this.floorContentVo == null ? 0 : this.floorContentVo.hashCode()) * 31)
                    + (this.newProductsList == null ? 0 : this.newProductsList.hashCode())) * 31)
                    + (this.productPromotionList == null ? 0 : this.productPromotionList.hashCode())) * 31)
                    + (this.privateBrandList == null ? 0 : this.privateBrandList.hashCode())) * 31)
                    + (this.brandRankingLists == null ? 0 : this.brandRankingLists.hashCode())) * 31)
                    + (this.productRankingLists == null ? 0 : this.productRankingLists.hashCode());
        }

        @Override
        @NotNull
        public String toString() {
            return "ProductUIResultSuccess(floorContentVo=" + this.floorContentVo + ", newProductsList="
                    + this.newProductsList + ", productPromotionList=" + this.productPromotionList
                    + ", privateBrandList=" + this.privateBrandList + ", brandRankingLists=" + this.brandRankingLists
                    + ", productRankingLists=" + this.productRankingLists + ")";
        }

        /**
         * Mask bits 1, 2, 4, 8, 16 and 32 map to the six fields in constructor order, and a set
         * bit keeps the current value. For example, mask 6 keeps newProductsList and
         * productPromotionList and takes the other four from the arguments; mask 63 returns an
         * equal copy.
         */
        public static ProductUIResultSuccess copy$default(ProductUIResultSuccess productUIResultSuccess,
                List list, List list2, List list3, List list4, ArrayList arrayList, ArrayList arrayList2, int i10,
                Object obj) {
            return productUIResultSuccess.copy(
                    (i10 & 1) != 0 ? productUIResultSuccess.floorContentVo : list,
                    (i10 & 2) != 0 ? productUIResultSuccess.newProductsList : list2,
                    (i10 & 4) != 0 ? productUIResultSuccess.productPromotionList : list3,
                    (i10 & 8) != 0 ? productUIResultSuccess.privateBrandList : list4,
                    (i10 & 16) != 0 ? productUIResultSuccess.brandRankingLists : arrayList,
                    (i10 & 32) != 0 ? productUIResultSuccess.productRankingLists : arrayList2);
        }
    }

    /**
     * Failure of the hot-sale request; its only state is an int, so two failures are told apart
     * solely by that value.
     */
    public final static class HomeGoodsHotSaleFail extends HomeResult {
        public final int ran;

        public HomeGoodsHotSaleFail(int i10) {
            super(null);
            this.ran = i10;
        }

        /**
         * Bit 1 of i11 replaces i10 with Random.Default.nextInt(), which can be any int including
         * negatives. For example, (0, 1, null) yields a random value, while (5, 0, null) yields 5.
         */
        public HomeGoodsHotSaleFail(int i10, int i11, DefaultConstructorMarker defaultConstructorMarker) {
            this((i11 & 1) != 0 ? Random.Default.nextInt() : i10);
        }

        public HomeGoodsHotSaleFail() {
            // Passes mask 1, so each no-argument failure gets a fresh random value rather than 0.
            // Successive failures built this way are therefore almost always unequal.
            this(0, 1, null);
        }

        public final int getRan() {
            return this.ran;
        }

        public final int component1() {
            return this.ran;
        }

        @NotNull
        public final HomeGoodsHotSaleFail copy(int i10) {
            return new HomeGoodsHotSaleFail(i10);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof HomeGoodsHotSaleFail)) return false;
            HomeGoodsHotSaleFail homeGoodsHotSaleFail = (HomeGoodsHotSaleFail) other;
            // Only ran is compared, so two failures built with the same explicit int are equal.
            return this.ran == homeGoodsHotSaleFail.ran;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so a failure with ran 42 hashes to 42.
            return Integer.hashCode(this.ran);
        }

        @Override
        @NotNull
        public String toString() {
            return "HomeGoodsHotSaleFail(ran=" + this.ran + ")";
        }

        public static HomeGoodsHotSaleFail copy$default(HomeGoodsHotSaleFail homeGoodsHotSaleFail, int i10, int i11,
                Object obj) {
            // Mask bit 1 keeps this.ran. Unlike the constructor, copy never draws a random value,
            // so copying with mask 1 yields a result equal to the original.
            return homeGoodsHotSaleFail.copy((i11 & 1) != 0 ? homeGoodsHotSaleFail.ran : i10);
        }
    }

    /**
     * Success of the hot-sale request with a product list and an end time, both declared non-null.
     * Unlike the nullable variants, hashCode calls methods on both fields directly, so callers
     * must never pass null.
     */
    public final static class HomeGoodsHotSaleSuccess extends HomeResult {
        @NotNull public final List<HotSaleActivityProductEntity> data;
        /**
         * Kept exactly as the string that is passed in; no parsing or format check happens here.
         */
        @NotNull public final String endTime;

        public HomeGoodsHotSaleSuccess(@NotNull List<HotSaleActivityProductEntity> data, @NotNull String endTime) {
            super(null);
            this.data = data;
            this.endTime = endTime;
        }

        @NotNull
        public final List<HotSaleActivityProductEntity> getData() {
            return this.data;
        }

        @NotNull
        public final String getEndTime() {
            return this.endTime;
        }

        @NotNull
        public final List<HotSaleActivityProductEntity> component1() {
            return this.data;
        }

        @NotNull
        public final String component2() {
            return this.endTime;
        }

        @NotNull
        public final HomeGoodsHotSaleSuccess copy(@NotNull List<HotSaleActivityProductEntity> data,
                @NotNull String endTime) {
            return new HomeGoodsHotSaleSuccess(data, endTime);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof HomeGoodsHotSaleSuccess)) return false;
            HomeGoodsHotSaleSuccess other = (HomeGoodsHotSaleSuccess) obj;
            // Both fields must match; the list comparison uses element-wise List equality, and the
            // end time uses String equality.
            return Intrinsics.areEqual(this.data, other.data) && Intrinsics.areEqual(this.endTime, other.endTime);
        }

        @Override
        public int hashCode() {
            // For example, if the list hashes to 2 and endTime hashes to 5, the result is 2*31 + 5
            // = 67.
            return (this.data.hashCode() * 31) + this.endTime.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "HomeGoodsHotSaleSuccess(data=" + this.data + ", endTime=" + this.endTime + ")";
        }

        public static HomeGoodsHotSaleSuccess copy$default(HomeGoodsHotSaleSuccess homeGoodsHotSaleSuccess,
                List list, String str, int i10, Object obj) {
            // Bit 1 keeps the list and bit 2 keeps the end time. Mask 2 therefore takes the new
            // list but keeps the current end time.
            return homeGoodsHotSaleSuccess.copy((i10 & 1) != 0 ? homeGoodsHotSaleSuccess.data : list,
                    (i10 & 2) != 0 ? homeGoodsHotSaleSuccess.endTime : str);
        }
    }

    /**
     * Failure of the exclusive-products request. It works the same way as the hot-sale failure:
     * only ran is compared, hashed and copied.
     */
    public static final class ExclusiveProductsFail extends HomeResult {
        public final int ran;

        public ExclusiveProductsFail(int i10) {
            super(null);
            this.ran = i10;
        }

        public ExclusiveProductsFail(int i10, int i11, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 of i11 replaces i10 with a random int from Random.Default; with bit 1 clear,
            // i10 is stored unchanged.
            this((i11 & 1) != 0 ? Random.Default.nextInt() : i10);
        }

        public ExclusiveProductsFail() {
            // Each call draws a new random ran, so two failures made this way almost never compare
            // equal.
            this(0, 1, null);
        }

        public final int getRan() {
            return this.ran;
        }

        public final int component1() {
            return this.ran;
        }

        @NotNull
        public final ExclusiveProductsFail copy(int i10) {
            return new ExclusiveProductsFail(i10);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ExclusiveProductsFail)) return false;
            ExclusiveProductsFail other = (ExclusiveProductsFail) obj;
            return this.ran == other.ran;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.ran);
        }

        @Override
        @NotNull
        public String toString() {
            return "ExclusiveProductsFail(ran=" + this.ran + ")";
        }

        public static ExclusiveProductsFail copy$default(ExclusiveProductsFail exclusiveProductsFail,
                int i10, int i11, Object obj) {
            // Mask bit 1 copies the existing ran; otherwise the passed int is used as is, with no
            // random draw.
            return exclusiveProductsFail.copy((i11 & 1) != 0 ? exclusiveProductsFail.ran : i10);
        }
    }

    /**
     * Success of the exclusive-products request with a product list declared non-null. An empty
     * list is a valid value and differs from any non-empty one.
     */
    public static final class ExclusiveProductsSuccess extends HomeResult {
        @NotNull public final List<SpuEntity> list;

        public ExclusiveProductsSuccess(@NotNull List<SpuEntity> list) {
            super(null);
            this.list = list;
        }

        @NotNull
        public final List<SpuEntity> getList() {
            return this.list;
        }

        @NotNull
        public final List<SpuEntity> component1() {
            return this.list;
        }

        @NotNull
        public final ExclusiveProductsSuccess copy(@NotNull List<SpuEntity> list) {
            return new ExclusiveProductsSuccess(list);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ExclusiveProductsSuccess)) return false;
            ExclusiveProductsSuccess other = (ExclusiveProductsSuccess) obj;
            return Intrinsics.areEqual(this.list, other.list);
        }

        @Override
        public int hashCode() {
            // Calls hashCode on the list without a null check, so a null list, which the @NotNull
            // contract rules out, would make this throw.
            return this.list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ExclusiveProductsSuccess(list=" + this.list + ")";
        }

        public static ExclusiveProductsSuccess copy$default(ExclusiveProductsSuccess exclusiveProductsSuccess,
                List list, int i10, Object obj) {
            return exclusiveProductsSuccess.copy((i10 & 1) != 0 ? exclusiveProductsSuccess.list : list);
        }
    }

    /**
     * Success of the warehouse lookup, carrying nullable city information. A null cityInfo still
     * counts as a success variant, not a failure.
     */
    public static final class GetWarehouseSuccess extends HomeResult {
        @Nullable public final CityInfoResponse cityInfo;

        public GetWarehouseSuccess(@Nullable CityInfoResponse cityInfoResponse) {
            super(null);
            this.cityInfo = cityInfoResponse;
        }

        @Nullable
        public final CityInfoResponse getCityInfo() {
            return this.cityInfo;
        }

        @Nullable
        public final CityInfoResponse component1() {
            return this.cityInfo;
        }

        @NotNull
        public final GetWarehouseSuccess copy(@Nullable CityInfoResponse cityInfoResponse) {
            return new GetWarehouseSuccess(cityInfoResponse);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof GetWarehouseSuccess)) return false;
            GetWarehouseSuccess other = (GetWarehouseSuccess) obj;
            return Intrinsics.areEqual(this.cityInfo, other.cityInfo);
        }

        @Override
        public int hashCode() {
            // Null cityInfo hashes to 0, consistent with equals treating two null values as equal.
            return this.cityInfo == null ? 0 : this.cityInfo.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GetWarehouseSuccess(cityInfo=" + this.cityInfo + ")";
        }

        public static GetWarehouseSuccess copy$default(GetWarehouseSuccess getWarehouseSuccess,
                CityInfoResponse cityInfoResponse, int i10, Object obj) {
            // Mask bit 1 keeps this.cityInfo; otherwise the passed value is used, even null.
            return getWarehouseSuccess.copy((i10 & 1) != 0 ? getWarehouseSuccess.cityInfo : cityInfoResponse);
        }
    }

    /**
     * Success of the district advert request, wrapping one nullable advert entity. Its equality,
     * hashing and copy rules match those of the other single-entity variants.
     */
    public static final class DistrictAdvertSuccess extends HomeResult {
        @Nullable public final FxDistrictAdvertEntity entity;

        public DistrictAdvertSuccess(@Nullable FxDistrictAdvertEntity fxDistrictAdvertEntity) {
            super(null);
            this.entity = fxDistrictAdvertEntity;
        }

        @Nullable
        public final FxDistrictAdvertEntity getEntity() {
            return this.entity;
        }

        @Nullable
        public final FxDistrictAdvertEntity component1() {
            return this.entity;
        }

        @NotNull
        public final DistrictAdvertSuccess copy(@Nullable FxDistrictAdvertEntity fxDistrictAdvertEntity) {
            return new DistrictAdvertSuccess(fxDistrictAdvertEntity);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof DistrictAdvertSuccess)) return false;
            DistrictAdvertSuccess other = (DistrictAdvertSuccess) obj;
            return Intrinsics.areEqual(this.entity, other.entity);
        }

        @Override
        public int hashCode() {
            return this.entity == null ? 0 : this.entity.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The text labels the entity as data rather than entity, so log output for this
            // variant shows data= before the entity's own toString.
            return "DistrictAdvertSuccess(data=" + this.entity + ")";
        }

        public static DistrictAdvertSuccess copy$default(DistrictAdvertSuccess districtAdvertSuccess,
                FxDistrictAdvertEntity fxDistrictAdvertEntity, int i10, Object obj) {
            // Mask bit 1 keeps the current entity; with bit 1 clear the passed entity replaces it.
            return districtAdvertSuccess.copy((i10 & 1) != 0 ? districtAdvertSuccess.entity : fxDistrictAdvertEntity);
        }
    }
}
