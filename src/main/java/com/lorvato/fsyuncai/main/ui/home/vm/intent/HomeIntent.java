/*
 * Defines the home-screen intents as subclasses of one abstract IUiIntent type, each an immutable
 * value carrying the inputs for one action: adding a goods entity to an inquiry, loading banners
 * for a warehouse, checking whether a SKU is in the agreement product pool, searching a goods
 * category, or doing nothing. Every subclass except Empty has getters, positional componentN
 * accessors, copy and a masked copy$default, plus toString, hashCode and equals built from all of
 * its fields, so two intents with equal fields compare equal. Empty offers a shared INSTANCE and,
 * lacking an equals override, compares by identity.
 */
package com.lorvato.fsyuncai.main.ui.home.vm.intent;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.main.data.CategoryEntity;
import com.lorvato.fsyuncai.main.data.HomeGoodsSkuEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no state of its own, so callers tell intents apart only by subclass and, within a
 * subclass, by its fields.
 */
public abstract class HomeIntent implements IUiIntent {
    public HomeIntent(){

    }

    /**
     * The marker argument is ignored and control goes straight to the no-argument constructor; it
     * only gives this constructor a distinct signature.
     */
    public HomeIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * 加入询价单
     */
    public static final class AddInquiry extends HomeIntent {

        /**
             * 首页商品实体
         */
        @Nullable
        public final HomeGoodsSkuEntity homeGoodsEntity;

        /**
         * Stores the entity reference as given; null is accepted and carried through copy, equals,
         * hashCode and toString.
         */
        public AddInquiry(@Nullable HomeGoodsSkuEntity homeGoodsEntity) {
            this.homeGoodsEntity = homeGoodsEntity;
        }

        /**
             * 首页商品实体
         */
        @Nullable
        public final HomeGoodsSkuEntity getHomeGoodsEntity() {
            return homeGoodsEntity;
        }

        /**
         * Each set bit in mask keeps the current field instead of the argument: mask 1 returns a
         * copy with the same homeGoodsEntity whatever entity is passed, while mask 0 takes the
         * passed entity.
         */
        public static AddInquiry copy$default(AddInquiry addInquiry, HomeGoodsSkuEntity homeGoodsEntity, int mask, Object obj) {
            return addInquiry.copy((mask & 1) != 0 ? addInquiry.homeGoodsEntity : homeGoodsEntity);
        }

        /**
             * 首页商品实体
         */
        @Nullable
        public final HomeGoodsSkuEntity component1() {
            // Positional accessor returning the same field as getHomeGoodsEntity, so destructuring
            // yields the entity.
            return homeGoodsEntity;
        }

        /**
             * 首页商品实体
         */
        @NotNull
        public final AddInquiry copy(@Nullable HomeGoodsSkuEntity homeGoodsEntity) {
            return new AddInquiry(homeGoodsEntity);
        }

        @Override
        @NotNull
        public String toString() {
            return "AddInquiry(homeGoodsEntity=" + this.homeGoodsEntity + ')';
        }

        @Override
        public int hashCode() {
            // A null entity hashes to 0, which agrees with equals treating two null entities as
            // equal.
            return this.homeGoodsEntity == null ? 0 : this.homeGoodsEntity.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddInquiry)) {
                return false;
            }
            AddInquiry addInquiry = (AddInquiry) other;
            // areEqual is null-safe: two nulls are equal, a null and a non-null are not, and
            // otherwise the entity's own equals decides.
            if (!Intrinsics.areEqual(this.homeGoodsEntity, addInquiry.homeGoodsEntity)) {
                return false;
            }
            return true;
        }
    }

    /**
     * 获取轮播图
     */
    public static final class GetBannerList extends HomeIntent {

        /**
             * 仓库id
         */
        public final int warehouseId;
        /**
             * 获取轮播图
         */
        public GetBannerList(int warehouseId){
            super();
            this.warehouseId = warehouseId;
        }

        /**
             * 仓库id
         */
        public final int getWarehouseId() {
            return warehouseId;
        }

        /**
         * Bit 1 of mask keeps the current warehouseId: copy$default on an intent for warehouse 3
         * with argument 9 and mask 1 still yields warehouse 3, while mask 0 yields warehouse 9.
         */
        public static GetBannerList copy$default(GetBannerList getBannerList, int warehouseId, int mask, Object obj) {
            return getBannerList.copy((mask & 1) != 0 ? getBannerList.warehouseId : warehouseId);
        }

        /**
             * 仓库id
         */
        public final int component1() {
            return warehouseId;
        }

        /**
             * 仓库id
         */
        @NotNull
        public final GetBannerList copy(int warehouseId) {
            return new GetBannerList(warehouseId);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetBannerList(warehouseId=" + this.warehouseId + ')';
        }

        @Override
        public int hashCode() {
            // The id itself is the hash, so warehouse 42 hashes to 42 and equal ids always give
            // equal hashes.
            return this.warehouseId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetBannerList)) {
                return false;
            }
            GetBannerList getBannerList = (GetBannerList) other;
            if (this.warehouseId != getBannerList.warehouseId) {
                return false;
            }
            return true;
        }
    }

    /**
         * 执行空
     */
    public static final class Empty extends HomeIntent {

        /**
         * Shared instance; because Empty overrides neither equals nor hashCode, a separately
         * constructed Empty is not equal to INSTANCE.
         */
        @NotNull
        public static final Empty INSTANCE = new Empty();

        public Empty(){
            super();
        }
    }

    /**
         * 检验sku是否存在集采池
     */
    public static final class CheckSkuIsExistAgreementProductPool extends HomeIntent {

        /**
             * 首页商品实体
         */
        @Nullable
        public final HomeGoodsSkuEntity homeGoodsEntity;

        @Nullable
        public final String itemId;

        @Nullable
        public final String opsRequestMisc;

        @Nullable
        public final String requestId;

        /**
             * 检验sku是否存在集采池
         */
        public CheckSkuIsExistAgreementProductPool(@Nullable HomeGoodsSkuEntity homeGoodsEntity, @Nullable String itemId, @Nullable String opsRequestMisc, @Nullable String requestId){
            super();
            this.homeGoodsEntity = homeGoodsEntity;
            this.itemId = itemId;
            this.opsRequestMisc = opsRequestMisc;
            this.requestId = requestId;
        }

        /**
             * 首页商品实体
         */
        @Nullable
        public final HomeGoodsSkuEntity getHomeGoodsEntity() {
            return homeGoodsEntity;
        }

        @Nullable
        public final String getItemId() {
            return itemId;
        }

        @Nullable
        public final String getOpsRequestMisc() {
            return opsRequestMisc;
        }

        @Nullable
        public final String getRequestId() {
            return requestId;
        }

        /**
         * Bits 1, 2, 4 and 8 of mask select, in declaration order, which of the four fields are
         * kept from pool instead of taken from the arguments; mask 6 keeps itemId and
         * opsRequestMisc and replaces the entity and requestId.
         */
        public static CheckSkuIsExistAgreementProductPool copy$default(CheckSkuIsExistAgreementProductPool pool, HomeGoodsSkuEntity homeGoodsEntity, String itemId, String opsRequestMisc, String requestId, int mask, Object obj) {
            return pool.copy((mask & 1) != 0 ? pool.homeGoodsEntity : homeGoodsEntity, (mask & 2) != 0 ? pool.itemId : itemId, (mask & 4) != 0 ? pool.opsRequestMisc : opsRequestMisc,
                    (mask & 8) != 0 ? pool.requestId : requestId);
        }

        /**
             * 首页商品实体
         */
        @Nullable
        public final HomeGoodsSkuEntity component1() {
            return homeGoodsEntity;
        }

        @Nullable
        public final String component2() {
            return itemId;
        }

        @Nullable
        public final String component3() {
            return opsRequestMisc;
        }

        @Nullable
        public final String component4() {
            return requestId;
        }

        @NotNull
        public final CheckSkuIsExistAgreementProductPool copy(@Nullable HomeGoodsSkuEntity homeGoodsEntity, @Nullable String itemId, @Nullable String opsRequestMisc, @Nullable String requestId) {
            return new CheckSkuIsExistAgreementProductPool(homeGoodsEntity, itemId, opsRequestMisc, requestId);
        }

        @Override
        @NotNull
        public String toString() {
            return "CheckSkuIsExistAgreementProductPool(homeGoodsEntity=" + this.homeGoodsEntity + ", itemId=" + this.itemId + ", opsRequestMisc=" + this.opsRequestMisc + ", requestId=" + this.requestId + ')';
        }

        @Override
        public int hashCode() {
            // Combines the four fields in declaration order with the multiply-by-31 scheme,
            // counting each null as 0; an intent whose four fields are all null hashes to 0.
            int result = this.homeGoodsEntity == null ? 0 : this.homeGoodsEntity.hashCode();
            result = result * 31 + (this.itemId == null ? 0 : this.itemId.hashCode());
            result = result * 31 + (this.opsRequestMisc == null ? 0 : this.opsRequestMisc.hashCode());
            result = result * 31 + (this.requestId == null ? 0 : this.requestId.hashCode());
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CheckSkuIsExistAgreementProductPool)) {
                return false;
            }
            CheckSkuIsExistAgreementProductPool checkSkuIsExistAgreementProductPool = (CheckSkuIsExistAgreementProductPool) other;
            // Fields are compared in declaration order with null-safe equality, and the first
            // mismatch returns false.
            if (!Intrinsics.areEqual(this.homeGoodsEntity, checkSkuIsExistAgreementProductPool.homeGoodsEntity)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.itemId, checkSkuIsExistAgreementProductPool.itemId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.opsRequestMisc, checkSkuIsExistAgreementProductPool.opsRequestMisc)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requestId, checkSkuIsExistAgreementProductPool.requestId)) {
                return false;
            }
            return true;
        }
    }

    /**
         * 首页商品分类搜索
     */
    public static final class SearchHomeGoodsCategory extends HomeIntent {

        /**
         * Declared non-null; hashCode and the null checks in copy depend on typeName and title
         * never being null.
         */
        @NotNull
        public final String typeName;

        @NotNull
        public final String title;
        @Nullable
        public final CategoryEntity categoryEntity;

        @Nullable
        public final Integer sceneId;
        public SearchHomeGoodsCategory(@NotNull String typeName, @NotNull String title, @Nullable CategoryEntity categoryEntity, @Nullable Integer sceneId){
            super();
            this.typeName = typeName;
            this.title = title;
            this.categoryEntity = categoryEntity;
            this.sceneId = sceneId;
        }

        @Nullable
        public final CategoryEntity getCategoryEntity() {
            return categoryEntity;
        }

        @Nullable
        public final Integer getSceneId() {
            return sceneId;
        }

        @NotNull
        public final String getTitle() {
            return title;
        }

        @NotNull
        public final String getTypeName() {
            return typeName;
        }

        /**
         * Same mask scheme as the other intents: bit 1 keeps typeName, 2 keeps title, 4 keeps
         * categoryEntity and 8 keeps sceneId; mask 15 returns an equal copy whatever arguments are
         * passed.
         */
        public static SearchHomeGoodsCategory copy$default(SearchHomeGoodsCategory category, String typeName, String title, CategoryEntity categoryEntity, Integer sceneId, int mask, Object obj) {
            return category.copy((mask & 1) != 0 ? category.typeName : typeName, (mask & 2) != 0 ? category.title : title, (mask & 4) != 0 ? category.categoryEntity : categoryEntity,
                    (mask & 8) != 0 ? category.sceneId : sceneId);
        }

        @NotNull
        public final String component1() {
            return typeName;
        }

        @NotNull
        public final String component2() {
            return title;
        }

        @Nullable
        public final CategoryEntity component3() {
            return categoryEntity;
        }

        @Nullable
        public final Integer component4() {
            return sceneId;
        }

        @NotNull
        public final SearchHomeGoodsCategory copy(@NotNull String typeName, @NotNull String title, @Nullable CategoryEntity categoryEntity, @Nullable Integer sceneId) {
            // A null typeName or title is rejected with an exception before anything is built,
            // since hashCode dereferences both without a null guard.
            Intrinsics.checkNotNullParameter(typeName, "typeName");
            Intrinsics.checkNotNullParameter(title, "title");
            return new SearchHomeGoodsCategory(typeName, title, categoryEntity, sceneId);
        }

        @Override
        @NotNull
        public String toString() {
            return "SearchHomeGoodsCategory(typeName=" + this.typeName + ", title=" + this.title + ", categoryEntity=" + this.categoryEntity + ", sceneId=" + this.sceneId + ')';
        }

        @Override
        public int hashCode() {
            // typeName and title are hashed directly, while categoryEntity and sceneId count as 0
            // when null.
            int result = this.typeName.hashCode();
            result = result * 31 + this.title.hashCode();
            result = result * 31 + (this.categoryEntity == null ? 0 : this.categoryEntity.hashCode());
            result = result * 31 + (this.sceneId == null ? 0 : this.sceneId.hashCode());
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchHomeGoodsCategory)) {
                return false;
            }
            SearchHomeGoodsCategory searchHomeGoodsCategory = (SearchHomeGoodsCategory) other;
            if (!Intrinsics.areEqual(this.typeName, searchHomeGoodsCategory.typeName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, searchHomeGoodsCategory.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryEntity, searchHomeGoodsCategory.categoryEntity)) {
                return false;
            }
            // sceneId is a boxed Integer, so areEqual compares the numeric values rather than
            // object identity; two null scene ids match.
            if (!Intrinsics.areEqual(this.sceneId, searchHomeGoodsCategory.sceneId)) {
                return false;
            }
            return true;
        }
    }
}
