/*
 * Models what the product view model can emit: a shared Loading singleton, plus value-holding
 * results for banners, floor and product sections, categories and a category failure. Each
 * value-holding result carries an int random that takes part in equals and hashCode. The shorter
 * constructors fill it from Random.Default.nextInt(), so two results built from the same lists
 * normally compare unequal. The copy methods rebuild an instance with some fields replaced, and
 * each bit of a copy$default mask keeps one field from the source instead.
 */
package com.lorvato.fsyuncai.main.ui.home.vm.product;

import com.lorvato.fsyuncai.main.data.BannerBean;
import com.lorvato.fsyuncai.main.data.BrandRankingList;
import com.lorvato.fsyuncai.main.data.CategoryTopEntity;
import com.lorvato.fsyuncai.main.data.FloorContentVo;
import com.lorvato.fsyuncai.main.data.HomeProduct;
import com.lorvato.fsyuncai.main.data.ProductRankingList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ProductUIResult {
    public  ProductUIResult(){}

    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one.
     */
    public ProductUIResult(DefaultConstructorMarker marker) {
        this();
    }
    /**
     * Loading has no data and no equals override, so it compares by identity; callers use
     * INSTANCE.
     */
    public final static class Loading extends ProductUIResult{
        public static final Loading INSTANCE = new Loading();
    }
    public final static class BannerSuccess extends ProductUIResult{
        public final int getRandom() {
            return random;
        }

        @Nullable
        public final ArrayList<BannerBean> getBanners() {
            return banners;
        }

        /**
         * Part of equality. The one-argument constructor draws it at random, while the
         * two-argument constructor and copy store exactly what the caller passes, for example 0.
         */
        public final int random;
        @Nullable
        public final ArrayList<BannerBean> banners;

        public BannerSuccess(@Nullable ArrayList<BannerBean> banners, int random) {
            this.banners = banners;
            this.random = random;
        }
        /**
         * Passes mask 2 to the four-argument constructor, so random comes from Random.Default and
         * the 0 given here is dropped.
         */
        public BannerSuccess(@Nullable ArrayList<BannerBean> banners) {
            this(banners, 0, 2, null);
        }

        /**
         * Bit 2 of mask replaces ran with Random.Default.nextInt(); any mask without that bit
         * keeps ran. marker is unused.
         */
        public BannerSuccess(ArrayList banners, int ran, int mask, DefaultConstructorMarker marker) {

            this(banners, (mask & 2) != 0 ? Random.Default.nextInt() : ran);
        }

        @Nullable
        public final ArrayList<BannerBean> component1() {
            return this.banners;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final BannerSuccess copy(@Nullable ArrayList<BannerBean> banners, int random) {
            return new BannerSuccess(banners, random);
        }

        /**
         * Bit 1 keeps the source's banners and bit 2 keeps its random. With mask 3 the result
         * equals success whatever the other arguments are, and with mask 0 the given arguments are
         * used as they are. No new random value is drawn here.
         */
        public static BannerSuccess copy$default(BannerSuccess success, ArrayList banners, int random, int mask, Object marker) {
            if ((mask & 1) != 0) {
                banners = success.banners;
            }

            if ((mask & 2) != 0) {
                random = success.random;
            }

            return success.copy(banners, random);
        }

        @NotNull
        public String toString() {
            return "ResultBannerSuccess(data=" + this.banners + ", ran=" + this.random + ")";
        }

        /**
         * Null banners count as 0, so a result with null banners and random 5 hashes to 5;
         * otherwise the value is 31 times the list hash plus random, wrapping on int overflow.
         */
        public int hashCode() {
            ArrayList list = this.banners;
            int result = (list == null ? 0 : list.hashCode()) * 31;
            return result + this.random;
        }

        /**
         * Intrinsics.areEqual counts two null lists as equal and compares non-null lists with
         * List.equals, element by element; random is checked only once the lists match.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BannerSuccess)) {
                return false;
            } else {
                BannerSuccess that = (BannerSuccess)other;
                if (!Intrinsics.areEqual(this.banners, that.banners)) {
                    return false;
                } else {
                    return this.random == that.random;
                }
            }
        }
    }

    /**
     * Holds six nullable section lists, each of which may be null on its own, plus the random tag
     * that is used in equality.
     */
    public final static class ProductSuccess extends ProductUIResult{
        @Nullable
        public final List<FloorContentVo> floorContentVoList;
        @Nullable
        public final List<HomeProduct> newProductsList;
        @Nullable
        public final List<HomeProduct> productPromotionList;
        @Nullable
        public final List<HomeProduct> privateBrandList;
        @Nullable
        public final ArrayList<BrandRankingList> brandRankingLists;
        @Nullable
        public final ArrayList<ProductRankingList> productRankingLists;

        public final int getRandom() {
            return random;
        }

        public final int random;
        @Nullable
        public final List<FloorContentVo> getFloorContentVoList() {
            return floorContentVoList;
        }

        @Nullable
        public final List<HomeProduct> getNewProductsList() {
            return newProductsList;
        }

        @Nullable
        public final List<HomeProduct> getProductPromotionList() {
            return productPromotionList;
        }

        @Nullable
        public final List<HomeProduct> getPrivateBrandList() {
            return privateBrandList;
        }

        @Nullable
        public final ArrayList<BrandRankingList> getBrandRankingLists() {
            return brandRankingLists;
        }

        @Nullable
        public final ArrayList<ProductRankingList> getProductRankingLists() {
            return productRankingLists;
        }

        /**
         * Bit 64 of mask, which matches the seventh field, swaps ran for Random.Default.nextInt();
         * the lower bits are not read here and marker is unused.
         */
        public ProductSuccess(List floorContentVoList,
                              List newProductsList,
                              List productPromotionList,
                              List privateBrandList,
                              ArrayList brandRankingLists,
                              ArrayList rankingLists,
                              int ran, int mask, DefaultConstructorMarker marker) {
            this( floorContentVoList,
                 newProductsList,
                 productPromotionList,
                 privateBrandList,
                 brandRankingLists,
                 rankingLists,(mask & 64) != 0 ? Random.Default.nextInt() : ran);

        }

        /**
         * Only assigns references, so the result holds the caller's own list objects and shows any
         * later change made to them.
         */
        public ProductSuccess(@Nullable List<FloorContentVo> floorContentVoList,
                              @Nullable List<HomeProduct> newProductsList,
                              @Nullable List<HomeProduct> productPromotionList,
                              @Nullable List<HomeProduct> privateBrandList,
                              @Nullable ArrayList<BrandRankingList> brandRankingLists,
                              @Nullable ArrayList<ProductRankingList> rankingLists,
                              int ran) {

            this.floorContentVoList = floorContentVoList;
            this.newProductsList = newProductsList;
            this.productPromotionList = productPromotionList;
            this.privateBrandList = privateBrandList;
            this.brandRankingLists = brandRankingLists;
            this.productRankingLists = rankingLists;
            this.random=ran;
        }
        public ProductSuccess(@Nullable List<FloorContentVo> floorContentVoList, @Nullable List<HomeProduct> newProductsList, @Nullable List<HomeProduct> productPromotionList,
                              @Nullable List<HomeProduct> privateBrandList, @Nullable ArrayList<BrandRankingList> brandRankingLists, @Nullable ArrayList<ProductRankingList> rankingLists) {
            // Passes mask 64, so random comes from Random.Default rather than from the 0 given
            // here.
            this(floorContentVoList, newProductsList, productPromotionList, privateBrandList, brandRankingLists, rankingLists, 0, 64, null);
        }


        @Nullable
        public final List<FloorContentVo> component1() {
            return this.floorContentVoList;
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

        public final int component7() {
            return this.random;
        }
        @NotNull
        public final ProductSuccess copy(@Nullable List<FloorContentVo> floorContentVoList,
                                         @Nullable List<HomeProduct> newProductsList,
                                         @Nullable List<HomeProduct> productPromotionList,
                                         @Nullable List<HomeProduct> privateBrandList,
                                         @Nullable ArrayList<BrandRankingList> brandRankingLists, @Nullable ArrayList<ProductRankingList> productRankingLists, int ran) {


            return new ProductSuccess(floorContentVoList,
                    newProductsList,
                    productPromotionList,
                    privateBrandList,
                    brandRankingLists,productRankingLists,ran);
        }

        /**
         * Bits keep fields from success in declaration order: 1 floors, 2 new products, 4
         * promotions, 8 private brand, 16 brand rankings, 32 product rankings, 64 random. For
         * example, mask 126 replaces only floorContentVoList and keeps every other field,
         * including random.
         */
        public static ProductSuccess copy$default(ProductSuccess success, List floorContentVoList,
                                                  List newProductsList, List productPromotionList, List privateBrandList,
                                                  ArrayList brandRankingLists, ArrayList productRankingLists,
                                                  int ran, int mask, Object marker) {
            if ((mask & 1) != 0) {
                floorContentVoList = success.floorContentVoList;
            }

            if ((mask & 2) != 0) {
                newProductsList = success.newProductsList;
            }

            if ((mask & 4) != 0) {
                productPromotionList = success.productPromotionList;
            }

            if ((mask & 8) != 0) {
                privateBrandList = success.privateBrandList;
            }

            if ((mask & 16) != 0) {
                brandRankingLists = success.brandRankingLists;
            }
            if ((mask & 32) != 0) {
                productRankingLists = success.productRankingLists;
            }
            if ((mask & 64) != 0) {
                ran=success.random;
            }


            return success.copy(floorContentVoList, newProductsList, productPromotionList, privateBrandList,
                    brandRankingLists,productRankingLists,ran);

        }

        @NotNull
        public String toString() {
            return "ProductUIResultSuccess(floorContentVo="
                    + this.floorContentVoList + ", newProductsList="
                    + this.newProductsList + ", productPromotionList=" + this.productPromotionList
                    + ", privateBrandList=" + this.privateBrandList + ", brandRankingLists=" + this.brandRankingLists + ", productRankingLists=" + this.productRankingLists +
                    ", ran=" + this.random + ")";
        }

        /**
         * Fields are folded in declaration order. Each step adds the field's hash, or 0 for null,
         * and multiplies by 31. random is added last with no multiply, so all-null lists with
         * random 3 give 3.
         */
        public int hashCode() {
            List list = this.floorContentVoList;
            int result = (list == null ? 0 : list.hashCode()) * 31;
            list = this.newProductsList;
            result = (result + (list == null ? 0 : list.hashCode())) * 31;
            list = this.productPromotionList;
            result = (result + (list == null ? 0 : list.hashCode())) * 31;
            list = this.privateBrandList;
            result = (result + (list == null ? 0 : list.hashCode())) * 31;
            ArrayList rankingList = this.brandRankingLists;
            result = (result + (rankingList == null ? 0 : rankingList.hashCode())) * 31;
            rankingList = this.productRankingLists;
            result = (result + (rankingList == null ? 0 : rankingList.hashCode())) * 31;
            return (result + this.random);
        }

        /**
         * Compares fields in the same order that hashCode folds them and returns false at the
         * first mismatch; random decides only when all six lists are equal.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ProductSuccess)) {
                return false;
            } else {
                ProductSuccess that = (ProductSuccess)other;
                if (!Intrinsics.areEqual(this.floorContentVoList, that.floorContentVoList)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.newProductsList, that.newProductsList)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.productPromotionList, that.productPromotionList)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.privateBrandList, that.privateBrandList)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.brandRankingLists, that.brandRankingLists)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.productRankingLists, that.productRankingLists)) {
                    return false;
                } else  {
                    return this.random == that.random;
                }
            }
        }
    }
    /**
     * categories must be non-null, because hashCode calls categories.hashCode() with no null
     * check.
     */
    public final static class CategorySuccess extends ProductUIResult{
        @NotNull
        public final List<CategoryTopEntity> categories;

        public final int getRandom() {
            return random;
        }

        public final int random;
        @NotNull
        public final List<CategoryTopEntity> getCategories() {
            return categories;
        }

        public CategorySuccess(@NotNull List<CategoryTopEntity> categories, int ran) {
            super();
            this.categories = categories;
            this.random = ran;
        }
        /**
         * Passes mask 2, so random is drawn from Random.Default and the 0 given here is dropped.
         */
        public CategorySuccess(@NotNull List<CategoryTopEntity> categories) {
            this(categories, 0, 2, null);
        }

        /**
         * Bit 2 of mask replaces ran with Random.Default.nextInt(); otherwise ran is kept. marker
         * is unused.
         */
        public CategorySuccess(List categories, int ran, int mask, DefaultConstructorMarker marker) {

            this(categories, (mask & 2) != 0 ? Random.Default.nextInt() : ran);

        }

        @NotNull
        public final List<CategoryTopEntity> component1() {
            return this.categories;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final CategorySuccess copy(@NotNull List<CategoryTopEntity> categories, int ran) {
            return new CategorySuccess(categories, ran);
        }

        /**
         * Bit 1 keeps the source's categories and bit 2 keeps its random, so mask 3 returns a copy
         * equal to success.
         */
        public static CategorySuccess copy$default(CategorySuccess success, List categories,
                                                   int ran, int mask, Object marker) {
            if ((mask & 1) != 0) {
                categories = success.categories;
            }

            if ((mask & 2) != 0) {
                ran = success.random;
            }

            return success.copy(categories, ran);
        }

        @NotNull
        public String toString() {
            return "ResultCategorySuccess(data=" + this.categories + ", ran=" + this.random + ")";
        }

        /**
         * Gives 31 times the list hash plus random, so a list hash of 2 with random 1 yields 63;
         * the sum wraps on int overflow.
         */
        public int hashCode() {
            int result = this.categories.hashCode() * 31;
            return result + this.random;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CategorySuccess)) {
                return false;
            } else {
                CategorySuccess that = (CategorySuccess)other;
                if (!Intrinsics.areEqual(this.categories, that.categories)) {
                    return false;
                } else {
                    return this.random == that.random;
                }
            }
        }
    }
    /**
     * Carries only random, so equality rests on it alone; two failures made with the no-argument
     * constructor will normally differ.
     */
    public final static class  CategoryFail extends ProductUIResult{

        public final int getRandom() {
            return random;
        }

        public final int random;
        /**
         * Here random is the first and only field, so its mask bit is 1 rather than 2; passing
         * mask 1 draws a random value.
         */
        public CategoryFail() {
            this(0, 1, null);
        }
        public  CategoryFail(int ran) {
            super();
            this.random = ran;
        }

        /**
         * Bit 1 of mask swaps ran for Random.Default.nextInt(); with mask 0 the given ran is
         * stored.
         */
        public CategoryFail(int ran, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Random.Default.nextInt() : ran);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final CategoryFail copy(int ran) {
            return new CategoryFail(ran);
        }

        /**
         * With mask 1, copy$default(f, 9, 1, null) returns a copy equal to f; with mask 0 it
         * returns a CategoryFail holding 9.
         */
        public static CategoryFail copy$default(CategoryFail fail, int ran, int mask,
                                                Object marker) {
            if ((mask & 1) != 0) {
                ran = fail.random;
            }

            return fail.copy(ran);
        }

        @NotNull
        public String toString() {
            return "ResultCategoryFail(ran=" + this.random + ")";
        }

        public int hashCode() {
            return Integer.hashCode(random);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CategoryFail)) {
                return false;
            } else {
                CategoryFail that = (CategoryFail)other;
                return this.random == that.random;
            }
        }
    }

}
