/*
 * Defines the request values a cart screen sends through the IUiIntent contract: querying the cart
 * or coupons, joining promotions, updating counts, adding or deleting collected goods, deleting
 * cart goods, adding to the enquiry basket, updating a demand description, and a stateless no-op.
 * Every subclass except NoopIntent keeps its payload reference as given and follows the
 * value-object pattern. equals and hashCode come from the payload alone, copy builds a new
 * instance, and copy$default uses mask bit 1 for the first argument and bit 2 for the second to
 * keep current values. Intents of different subclasses never compare equal, even with equal
 * payloads.
 */
package com.lorvato.fsyuncai.main.ui.purchasing;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity;
import com.lorvato.fsyuncai.logic.data.event.JionPromotionBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every subclass except NoopIntent goes through the implicit call to the no-argument constructor;
 * NoopIntent's super(null) selects the marker one.
 */
public abstract class PurchasingIntent implements IUiIntent {

    /**
     * Asks for the cart list; showProgress is its only state, so two requests are equal exactly
     * when their flags match.
     */
    public static final class QueryCartList extends PurchasingIntent {
        public final boolean showProgress;

        public QueryCartList(boolean showProgress) {
            this.showProgress = showProgress;
        }

        public final boolean getShowProgress() {
            return this.showProgress;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof QueryCartList)) return false;
            QueryCartList queryCartList = (QueryCartList) other;
            return this.showProgress == queryCartList.showProgress;
        }

        @Override
        public int hashCode() {
            // Agrees with equals: true hashes to 1 and false to 0, so the two possible values
            // never collide.
            return this.showProgress ? 1 : 0;
        }

        @Override
        @NotNull
        public String toString() {
            // Prints, for example, QueryCartList(showProgress=true).
            return "QueryCartList(showProgress=" + this.showProgress + ')';
        }

        /**
         * Mask 1 makes the marker constructor replace the passed false with true, so new
         * QueryCartList() has showProgress true. new QueryCartList(false) keeps false.
         */
        public QueryCartList() {
            this(false, 1, null);
        }

        /**
         * With bit 1 set, the passed flag is ignored and the current one kept. For example,
         * copy$default(q, false, 1, null) on a q holding true returns a new request holding true.
         */
        public static /* synthetic */ QueryCartList copy$default(QueryCartList queryCartList, boolean showProgress, int mask, Object obj) {
            if ((mask & 1) != 0) {
                showProgress = queryCartList.showProgress;
            }
            return queryCartList.copy(showProgress);
        }

        public final boolean component1() {
            return this.showProgress;
        }

        @NotNull
        public final QueryCartList copy(boolean showProgress) {
            return new QueryCartList(showProgress);
        }

        /**
         * Bit 1 marks an omitted argument and supplies the default true; without that bit the
         * given flag is used.
         */
        public QueryCartList(boolean showProgress, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? true : showProgress);
        }
    }

    /**
     * Carries a list of coupon strings. The caller's list object is kept, so later changes to that
     * list change what equals and hashCode report.
     */
    public static final class QueryCoupons extends PurchasingIntent {
        @NotNull
        public final ArrayList<String> coupons;

        public QueryCoupons(@NotNull ArrayList<String> coupons) {
            Intrinsics.checkNotNullParameter(coupons, "coupons");
            this.coupons = coupons;
        }

        @NotNull
        public final ArrayList<String> getCoupons() {
            return this.coupons;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof QueryCoupons)) return false;
            QueryCoupons queryCoupons = (QueryCoupons) other;
            // areEqual falls through to ArrayList.equals here, so two requests holding separate
            // lists with the same strings in the same order are equal.
            return Intrinsics.areEqual(this.coupons, queryCoupons.coupons);
        }

        @Override
        public int hashCode() {
            return this.coupons.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryCoupons(coupons=" + this.coupons + ')';
        }

        /**
         * With bit 1 set, the copy shares this request's list object rather than a duplicate.
         */
        public static /* synthetic */ QueryCoupons copy$default(QueryCoupons queryCoupons, ArrayList arrayList, int mask, Object obj) {
            if ((mask & 1) != 0) {
                arrayList = queryCoupons.coupons;
            }
            return queryCoupons.copy(arrayList);
        }

        @NotNull
        public final ArrayList<String> component1() {
            return this.coupons;
        }

        @NotNull
        public final QueryCoupons copy(@NotNull ArrayList<String> coupons) {
            Intrinsics.checkNotNullParameter(coupons, "coupons");
            return new QueryCoupons(coupons);
        }
    }

    /**
     * Carries the cart rows to update when joining a promotion. Equality is element-wise over the
     * list, so it rests on how UpdateCartListBean defines equals.
     */
    public static final class JoinPromotion extends PurchasingIntent {
        @NotNull
        public final ArrayList<JionPromotionBody.UpdateCartListBean> updateCartListBean;

        public JoinPromotion(@NotNull ArrayList<JionPromotionBody.UpdateCartListBean> updateCartListBean) {
            Intrinsics.checkNotNullParameter(updateCartListBean, "updateCartListBean");
            this.updateCartListBean = updateCartListBean;
        }

        @NotNull
        public final ArrayList<JionPromotionBody.UpdateCartListBean> getUpdateCartListBean() {
            return this.updateCartListBean;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof JoinPromotion)) return false;
            JoinPromotion joinPromotion = (JoinPromotion) other;
            return Intrinsics.areEqual(this.updateCartListBean, joinPromotion.updateCartListBean);
        }

        @Override
        public int hashCode() {
            // Follows List.hashCode, built from each element's hash in order, so it changes
            // whenever the list's contents change.
            return this.updateCartListBean.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "JoinPromotion(updateCartListBean=" + this.updateCartListBean + ')';
        }

        public static /* synthetic */ JoinPromotion copy$default(JoinPromotion joinPromotion, ArrayList arrayList, int mask, Object obj) {
            if ((mask & 1) != 0) {
                arrayList = joinPromotion.updateCartListBean;
            }
            return joinPromotion.copy(arrayList);
        }

        @NotNull
        public final ArrayList<JionPromotionBody.UpdateCartListBean> component1() {
            return this.updateCartListBean;
        }

        @NotNull
        public final JoinPromotion copy(@NotNull ArrayList<JionPromotionBody.UpdateCartListBean> updateCartListBean) {
            Intrinsics.checkNotNullParameter(updateCartListBean, "updateCartListBean");
            return new JoinPromotion(updateCartListBean);
        }
    }

    /**
     * Carries a string-to-string map for a count update. HashMap equality ignores insertion order,
     * so maps holding the same pairs compare equal however they were filled.
     */
    public static final class UpdateCartCount extends PurchasingIntent {
        @NotNull
        public final HashMap<String, String> maps;

        public UpdateCartCount(@NotNull HashMap<String, String> maps) {
            Intrinsics.checkNotNullParameter(maps, "maps");
            this.maps = maps;
        }

        @NotNull
        public final HashMap<String, String> getMaps() {
            return this.maps;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof UpdateCartCount)) return false;
            UpdateCartCount updateCartCount = (UpdateCartCount) other;
            return Intrinsics.areEqual(this.maps, updateCartCount.maps);
        }

        @Override
        public int hashCode() {
            // Per the Map contract this is the sum over entries of key hash xor value hash, so it
            // also ignores order.
            return this.maps.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "UpdateCartCount(maps=" + this.maps + ')';
        }

        public static /* synthetic */ UpdateCartCount copy$default(UpdateCartCount updateCartCount, HashMap hashMap, int mask, Object obj) {
            if ((mask & 1) != 0) {
                hashMap = updateCartCount.maps;
            }
            return updateCartCount.copy(hashMap);
        }

        @NotNull
        public final HashMap<String, String> component1() {
            return this.maps;
        }

        @NotNull
        public final UpdateCartCount copy(@NotNull HashMap<String, String> maps) {
            Intrinsics.checkNotNullParameter(maps, "maps");
            return new UpdateCartCount(maps);
        }
    }

    /**
     * Has the same payload shape as AddGoodsCollected, but equals checks the exact subclass, so a
     * delete and an add built from one map are never equal.
     */
    public static final class DeleteGoodsCollected extends PurchasingIntent {
        @NotNull
        public final HashMap<String, String> collectMap;

        public DeleteGoodsCollected(@NotNull HashMap<String, String> collectMap) {
            Intrinsics.checkNotNullParameter(collectMap, "collectMap");
            this.collectMap = collectMap;
        }

        @NotNull
        public final HashMap<String, String> getCollectMap() {
            return this.collectMap;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof DeleteGoodsCollected)) return false;
            DeleteGoodsCollected deleteGoodsCollected = (DeleteGoodsCollected) other;
            return Intrinsics.areEqual(this.collectMap, deleteGoodsCollected.collectMap);
        }

        @Override
        public int hashCode() {
            return this.collectMap.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "DeleteGoodsCollected(collectMap=" + this.collectMap + ')';
        }

        public static /* synthetic */ DeleteGoodsCollected copy$default(DeleteGoodsCollected deleteGoodsCollected, HashMap hashMap, int mask, Object obj) {
            if ((mask & 1) != 0) {
                hashMap = deleteGoodsCollected.collectMap;
            }
            return deleteGoodsCollected.copy(hashMap);
        }

        @NotNull
        public final HashMap<String, String> component1() {
            return this.collectMap;
        }

        @NotNull
        public final DeleteGoodsCollected copy(@NotNull HashMap<String, String> collectMap) {
            Intrinsics.checkNotNullParameter(collectMap, "collectMap");
            return new DeleteGoodsCollected(collectMap);
        }
    }

    /**
     * Carries the string map for deleting cart goods. Like the other map intents it keeps the
     * caller's map, so later edits to that map change equality.
     */
    public static final class DeleteShoppingCartGoods extends PurchasingIntent {
        @NotNull
        public final HashMap<String, String> deleteMaps;

        public DeleteShoppingCartGoods(@NotNull HashMap<String, String> deleteMaps) {
            Intrinsics.checkNotNullParameter(deleteMaps, "deleteMaps");
            this.deleteMaps = deleteMaps;
        }

        @NotNull
        public final HashMap<String, String> getDeleteMaps() {
            return this.deleteMaps;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof DeleteShoppingCartGoods)) return false;
            DeleteShoppingCartGoods deleteShoppingCartGoods = (DeleteShoppingCartGoods) other;
            return Intrinsics.areEqual(this.deleteMaps, deleteShoppingCartGoods.deleteMaps);
        }

        @Override
        public int hashCode() {
            return this.deleteMaps.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "DeleteShoppingCartGoods(deleteMaps=" + this.deleteMaps + ')';
        }

        public static /* synthetic */ DeleteShoppingCartGoods copy$default(DeleteShoppingCartGoods deleteShoppingCartGoods, HashMap hashMap, int mask, Object obj) {
            if ((mask & 1) != 0) {
                hashMap = deleteShoppingCartGoods.deleteMaps;
            }
            return deleteShoppingCartGoods.copy(hashMap);
        }

        @NotNull
        public final HashMap<String, String> component1() {
            return this.deleteMaps;
        }

        @NotNull
        public final DeleteShoppingCartGoods copy(@NotNull HashMap<String, String> deleteMaps) {
            Intrinsics.checkNotNullParameter(deleteMaps, "deleteMaps");
            return new DeleteShoppingCartGoods(deleteMaps);
        }
    }

    /**
     * Carries whole cart entries. List equality compares elements in order using
     * ShoppingCartEntity.equals, so the same entries in another order give an unequal intent.
     */
    public static final class AddToEnquiryBasket extends PurchasingIntent {
        @NotNull
        public final List<ShoppingCartEntity> skuInfoList;

        public AddToEnquiryBasket(@NotNull List<ShoppingCartEntity> skuInfoList) {
            Intrinsics.checkNotNullParameter(skuInfoList, "skuInfoList");
            this.skuInfoList = skuInfoList;
        }

        @NotNull
        public final List<ShoppingCartEntity> getSkuInfoList() {
            return this.skuInfoList;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof AddToEnquiryBasket)) return false;
            AddToEnquiryBasket addToEnquiryBasket = (AddToEnquiryBasket) other;
            return Intrinsics.areEqual(this.skuInfoList, addToEnquiryBasket.skuInfoList);
        }

        @Override
        public int hashCode() {
            return this.skuInfoList.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "AddToEnquiryBasket(skuInfoList=" + this.skuInfoList + ')';
        }

        public static /* synthetic */ AddToEnquiryBasket copy$default(AddToEnquiryBasket addToEnquiryBasket, List list, int mask, Object obj) {
            if ((mask & 1) != 0) {
                list = addToEnquiryBasket.skuInfoList;
            }
            return addToEnquiryBasket.copy(list);
        }

        @NotNull
        public final List<ShoppingCartEntity> component1() {
            return this.skuInfoList;
        }

        @NotNull
        public final AddToEnquiryBasket copy(@NotNull List<ShoppingCartEntity> skuInfoList) {
            Intrinsics.checkNotNullParameter(skuInfoList, "skuInfoList");
            return new AddToEnquiryBasket(skuInfoList);
        }
    }

    /**
     * Counterpart of DeleteGoodsCollected for adding; the exact-subclass check in equals keeps the
     * two apart.
     */
    public static final class AddGoodsCollected extends PurchasingIntent {
        @NotNull
        public final HashMap<String, String> collectMap;

        public AddGoodsCollected(@NotNull HashMap<String, String> collectMap) {
            Intrinsics.checkNotNullParameter(collectMap, "collectMap");
            this.collectMap = collectMap;
        }

        @NotNull
        public final HashMap<String, String> getCollectMap() {
            return this.collectMap;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof AddGoodsCollected)) return false;
            AddGoodsCollected addGoodsCollected = (AddGoodsCollected) other;
            return Intrinsics.areEqual(this.collectMap, addGoodsCollected.collectMap);
        }

        @Override
        public int hashCode() {
            return this.collectMap.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "AddGoodsCollected(collectMap=" + this.collectMap + ')';
        }

        /**
         * With bit 1 set, the copy shares this request's map object, so edits through either
         * request show in both.
         */
        public static /* synthetic */ AddGoodsCollected copy$default(AddGoodsCollected addGoodsCollected, HashMap hashMap, int mask, Object obj) {
            if ((mask & 1) != 0) {
                hashMap = addGoodsCollected.collectMap;
            }
            return addGoodsCollected.copy(hashMap);
        }

        @NotNull
        public final HashMap<String, String> component1() {
            return this.collectMap;
        }

        @NotNull
        public final AddGoodsCollected copy(@NotNull HashMap<String, String> collectMap) {
            Intrinsics.checkNotNullParameter(collectMap, "collectMap");
            return new AddGoodsCollected(collectMap);
        }
    }

    /**
     * Pairs a sku code with a demand description. The constructor and the componentN methods
     * follow the order skuCode then desc, unlike the field declarations, so destructuring yields
     * skuCode first.
     */
    public static final class UpdateDemandDesc extends PurchasingIntent {
        @NotNull
        public final String desc;
        @NotNull
        public final String skuCode;

        public UpdateDemandDesc(@NotNull String skuCode, @NotNull String desc) {
            Intrinsics.checkNotNullParameter(skuCode, "skuCode");
            Intrinsics.checkNotNullParameter(desc, "desc");
            this.skuCode = skuCode;
            this.desc = desc;
        }

        @NotNull
        public final String getDesc() {
            return this.desc;
        }

        @NotNull
        public final String getSkuCode() {
            return this.skuCode;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof UpdateDemandDesc)) return false;
            UpdateDemandDesc updateDemandDesc = (UpdateDemandDesc) other;
            // Both fields must match, so the same description under two sku codes gives two
            // different requests.
            return Intrinsics.areEqual(this.skuCode, updateDemandDesc.skuCode) && Intrinsics.areEqual(this.desc, updateDemandDesc.desc);
        }

        @Override
        public int hashCode() {
            // For example, skuCode "A" (hash 65) and desc "B" (hash 66) give 65 * 31 + 66 = 2081.
            // Swapping the two strings gives 66 * 31 + 65 = 2111, so field order matters.
            return (this.skuCode.hashCode() * 31) + this.desc.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "UpdateDemandDesc(skuCode=" + this.skuCode + ", desc=" + this.desc + ')';
        }

        /**
         * Bit 1 keeps the current skuCode and bit 2 the current desc; mask 3 keeps both and yields
         * an equal request.
         */
        public static /* synthetic */ UpdateDemandDesc copy$default(UpdateDemandDesc updateDemandDesc, String str, String str2, int mask, Object obj) {
            if ((mask & 1) != 0) {
                str = updateDemandDesc.skuCode;
            }
            if ((mask & 2) != 0) {
                str2 = updateDemandDesc.desc;
            }
            return updateDemandDesc.copy(str, str2);
        }

        @NotNull
        public final String component1() {
            return this.skuCode;
        }

        @NotNull
        public final String component2() {
            return this.desc;
        }

        @NotNull
        public final UpdateDemandDesc copy(@NotNull String skuCode, @NotNull String desc) {
            Intrinsics.checkNotNullParameter(skuCode, "skuCode");
            Intrinsics.checkNotNullParameter(desc, "desc");
            return new UpdateDemandDesc(skuCode, desc);
        }
    }

    /**
     * Stateless intent meant to be reached through INSTANCE. It has no equals override, so it
     * compares by identity and two separately built objects are not equal.
     */
    public static final class NoopIntent extends PurchasingIntent {
        @NotNull
        public static final NoopIntent INSTANCE = new NoopIntent();

        public NoopIntent() {
            // The null argument selects the base class's marker constructor, which only runs the
            // no-argument one.
            super(null);
        }
    }

    public PurchasingIntent() {
    }

    public /* synthetic */ PurchasingIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
