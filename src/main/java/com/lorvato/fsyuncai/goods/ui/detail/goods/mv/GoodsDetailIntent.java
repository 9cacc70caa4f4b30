/*
 * Defines every user action the goods detail screen can send, each as an immutable value object
 * implementing IUiIntent. The two actions that carry no data, Init and GetCartNum, are shared
 * singletons held in INSTANCE. Every other subclass carries the codes, lists or share parameters
 * its handler needs, through public final fields, getters and positional componentN accessors.
 * Each of these data-carrying subclasses defines value equality over all its fields and a hash
 * built with the multiplier 31. Each also has a copy method that always builds a new instance, and
 * a static copy$default whose bit mask chooses which arguments are replaced by the current
 * object's values. The base class holds no state; its constructors exist only so subclasses can
 * chain to them.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.mv;

import androidx.fragment.app.FragmentActivity;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.goods.data.SkuInfoEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 商品详情页的意图
 */
public abstract class GoodsDetailIntent implements IUiIntent {

    /**
     * Plain constructor. The class is abstract, so it only runs as part of building a subclass
     * instance.
     */
    public GoodsDetailIntent() {}

    /**
     * Every subclass in this class calls super(null), so this overload is the one they reach. It
     * ignores the marker argument and only forwards to the no-argument constructor.
     */
    public GoodsDetailIntent(DefaultConstructorMarker marker) {
        this();
    }

    /**
    *初始化事件
    */
    public static final class Init extends GoodsDetailIntent {
        /**
         * Shared instance. Init overrides neither equals nor hashCode, so equality is reference
         * identity. An Init built with new is therefore not equal to INSTANCE. Code matching by ==
         * against INSTANCE will miss such an object, while matching by type catches both.
         */
        @NotNull
        public static final Init INSTANCE = new Init();

        /**
         * The constructor is public, so callers can create instances besides INSTANCE.
         */
        public Init() { super(null); }
    }

    /**
     * 查询购物车数量
     */
    public static final class GetCartNum extends GoodsDetailIntent {
        /**
         * Shared instance with the same identity-only equality as Init.INSTANCE. A separately
         * constructed GetCartNum is never equal to it.
         */
        @NotNull
        public static final GetCartNum INSTANCE = new GetCartNum();

        public GetCartNum() { super(null); }
    }

    /**
    *上传商品收藏
    */
    public static final class UploadIntent extends GoodsDetailIntent {
        /**
         * skuCode is stored as given with no check. A null or empty code still yields a valid
         * intent.
         */
        public UploadIntent(@Nullable String skuCode) {
            super(null);
            this.skuCode = skuCode;
        }

        /**
         * Positional accessor returning the same value as getSkuCode, for callers that destructure
         * the intent.
         */
        @Nullable
        public final String component1() {
            return skuCode;
        }

        // mask 中置位的参数取当前对象的值
        public static UploadIntent copy$default(UploadIntent intent, String skuCode, int mask, Object marker) {
            // Worked example: copy$default(x, "B", 1, null) ignores "B" and copies x's skuCode.
            // With mask 0 the copy gets skuCode "B".
            return intent.copy((mask & 1) != 0 ? intent.skuCode : skuCode);
        }

        @NotNull
        public final UploadIntent copy(@Nullable String skuCode) {
            return new UploadIntent(skuCode);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // The identity check short-circuits the field comparison. For a null obj, the
            // instanceof test fails and the method returns false.
            if (this != obj) {
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the
                // first value. Two intents that both have a null skuCode are therefore equal.
                if (!(obj instanceof UploadIntent) || !Intrinsics.areEqual((Object) this.skuCode, (Object) ((UploadIntent) obj).skuCode)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null skuCode hashes to 0, matching equals, which treats two nulls as equal.
            // Example: skuCode "a" hashes to 97.
            String skuCode = this.skuCode;
            if (skuCode != null) {
                return skuCode.hashCode();
            }
            return 0;
        }

        @Override
        @NotNull
        public String toString() {
            // The label printed is AddGoodsCollected rather than the class name, so log searches
            // for this intent must use that text.
            return "AddGoodsCollected(skuCode=" + this.skuCode + ")";
        }

        @Nullable
        public final String getSkuCode() {
            return this.skuCode;
        }

        /**
         * Public field, readable directly as well as through getSkuCode and component1.
         */
        @Nullable
        public final String skuCode;

    }
    /**
    *删除商品收藏
    */
    public static final class DeleteGoodsCollected extends GoodsDetailIntent {
        /**
         * Neither code is checked. An intent with a null collectId or skuCode is still built and
         * passed on unchanged.
         */
        public DeleteGoodsCollected(@Nullable String collectId, @Nullable String skuCode) {
            super(null);
            this.collectId = collectId;
            this.skuCode = skuCode;
        }

        @Nullable
        public final String getCollectId() {
            return collectId;
        }

        @Nullable
        public final String getSkuCode() {
            return skuCode;
        }

        @Nullable
        public final String collectId;
        @Nullable
        public final String skuCode;

        /**
         * Bit 1 keeps the current collectId and bit 2 keeps the current skuCode. Example: mask 3
         * ignores both arguments and yields a copy equal to intent. Mask 2 takes collectId from
         * the arguments and skuCode from intent.
         */
        public static DeleteGoodsCollected copy$default(DeleteGoodsCollected intent, String collectId, String skuCode, int mask, Object marker) {
            return intent.copy((mask & 1) != 0 ? intent.collectId : collectId, (mask & 2) != 0 ? intent.skuCode : skuCode);
        }

        /**
         * componentN numbering follows constructor order: collectId first, then skuCode.
         * Reordering the constructor parameters would change what destructuring returns.
         */
        @Nullable
        public final String component1() {
            return collectId;
        }

        @Nullable
        public final String component2() {
            return skuCode;
        }

        @NotNull
        public final DeleteGoodsCollected copy(@Nullable String collectId, @Nullable String skuCode) {
            return new DeleteGoodsCollected(collectId, skuCode);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // Both fields must match; a matching skuCode with a different collectId makes the
                // intents unequal.
                if (!(obj instanceof DeleteGoodsCollected) || !Intrinsics.areEqual((Object) this.collectId, (Object) ((DeleteGoodsCollected) obj).collectId) || !Intrinsics.areEqual((Object) this.skuCode, (Object) ((DeleteGoodsCollected) obj).skuCode)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String collectId = this.collectId;
            int i = 0;
            // The hash is hash(collectId) * 31 + hash(skuCode), with null counted as 0, so order
            // matters. Example: collectId null with skuCode "a" gives 0 * 31 + 97 = 97. collectId
            // "a" with skuCode null gives 97 * 31 = 3007.
            int hashCode = (collectId != null ? collectId.hashCode() : 0) * 31;
            String skuCode = this.skuCode;
            if (skuCode != null) {
                i = skuCode.hashCode();
            }
            return hashCode + i;
        }

        @Override
        @NotNull
        public String toString() {
            return "DeleteGoodsCollected(collectId=" + this.collectId + ", skuCode=" + this.skuCode + ")";
        }

    }

    /**
    *获取商品详情
    */
    public static final class GetDetail extends GoodsDetailIntent {
        /**
         * All four arguments may be null. The boxed Integer lets from be absent, which is distinct
         * from any number.
         */
        public GetDetail(@Nullable String spuCode, @Nullable String skuCode, @Nullable String productType, @Nullable Integer from) {
            super(null);
            this.spuCode = spuCode;
            this.skuCode = skuCode;
            this.productType = productType;
            this.from = from;
        }

        /**
         * Returns the boxed value. Unboxing it to int when it is null throws a
         * NullPointerException, so callers must check it first.
         */
        @Nullable
        public final Integer getFrom() {
            return this.from;
        }

        @Nullable
        public final String getProductType() {
            return this.productType;
        }

        @Nullable
        public final String getSkuCode() {
            return this.skuCode;
        }

        @Nullable
        public final String getSpuCode() {
            return this.spuCode;
        }

        @Nullable
        public final String spuCode;
        @Nullable
        public final String skuCode;
        @Nullable
        public final String productType;
        @Nullable
        public final Integer from;

        /**
         * Bits 1, 2, 4 and 8 map in turn to spuCode, skuCode, productType and from. Example: mask
         * 10 (8 + 2) keeps skuCode and from from intent, and takes spuCode and productType from
         * the arguments.
         */
        public static GetDetail copy$default(GetDetail intent, String spuCode, String skuCode, String productType, Integer from, int mask, Object marker) {
            return intent.copy((mask & 1) != 0 ? intent.spuCode : spuCode, (mask & 2) != 0 ? intent.skuCode : skuCode,
                    (mask & 4) != 0 ? intent.productType : productType, (mask & 8) != 0 ? intent.from : from);
        }

        /**
         * The four componentN accessors follow constructor order: spuCode, skuCode, productType,
         * from.
         */
        @Nullable
        public final String component1() {
            return this.spuCode;
        }

        @Nullable
        public final String component2() {
            return this.skuCode;
        }

        @Nullable
        public final String component3() {
            return this.productType;
        }

        @Nullable
        public final Integer component4() {
            return this.from;
        }

        @NotNull
        public final GetDetail copy(@Nullable String spuCode, @Nullable String skuCode, @Nullable String productType, @Nullable Integer from) {
            return new GetDetail(spuCode, skuCode, productType, from);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // from is compared with areEqual, so boxed Integers are matched by value rather
                // than by reference. Two separately boxed 1000 values count as equal.
                if (!(obj instanceof GetDetail) || !Intrinsics.areEqual((Object) this.spuCode, (Object) ((GetDetail) obj).spuCode) || !Intrinsics.areEqual((Object) this.skuCode, (Object) ((GetDetail) obj).skuCode) || !Intrinsics.areEqual((Object) this.productType, (Object) ((GetDetail) obj).productType) || !Intrinsics.areEqual((Object) this.from, (Object) ((GetDetail) obj).from)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String spuCode = this.spuCode;
            int i = 0;
            // Each step multiplies by 31 before adding the next field's hash, with nulls counted
            // as 0. Example: spuCode "a" with the rest null gives 97 * 31 * 31 * 31 = 2889727.
            // Long strings can push the int arithmetic past its range, and the value then wraps
            // around.
            int hashCode = (spuCode != null ? spuCode.hashCode() : 0) * 31;
            String skuCode = this.skuCode;
            int hashCode2 = (hashCode + (skuCode != null ? skuCode.hashCode() : 0)) * 31;
            String productType = this.productType;
            int hashCode3 = (hashCode2 + (productType != null ? productType.hashCode() : 0)) * 31;
            Integer from = this.from;
            if (from != null) {
                i = from.hashCode();
            }
            return hashCode3 + i;
        }

        @Override
        @NotNull
        public String toString() {
            // Prints all four fields; nulls appear as the text null.
            return "GetDetail(spuCode=" + this.spuCode + ", skuCode=" + this.skuCode + ", productType=" + this.productType + ", from=" + this.from + ")";
        }


    }

    /**
    *加入询价单
    */
    public static final class AddGoodsInquiry extends GoodsDetailIntent {
        /**
         * The list is stored by reference, not copied. Later changes to that list show through
         * getSkuInfos and also change equals and hashCode results.
         */
        public AddGoodsInquiry(@NotNull List<SkuInfoEntity> skuInfos, @Nullable String behaviorItemid, @Nullable String behaviorOpsrequestmisc, @Nullable String behaviorRequestid) {
            super(null);
            this.skuInfos = skuInfos;
            this.behaviorItemid = behaviorItemid;
            this.behaviorOpsrequestmisc = behaviorOpsrequestmisc;
            this.behaviorRequestid = behaviorRequestid;
        }

        @Nullable
        public final String getBehaviorItemid() {
            return this.behaviorItemid;
        }

        @Nullable
        public final String getBehaviorOpsrequestmisc() {
            return this.behaviorOpsrequestmisc;
        }

        @Nullable
        public final String getBehaviorRequestid() {
            return this.behaviorRequestid;
        }

        /**
         * Returns the stored list itself, so changes made through it affect this intent.
         */
        @NotNull
        public final List<SkuInfoEntity> getSkuInfos() {
            return this.skuInfos;
        }

        @NotNull
        public final List<SkuInfoEntity> skuInfos;
        @Nullable
        public final String behaviorItemid;
        @Nullable
        public final String behaviorOpsrequestmisc;
        @Nullable
        public final String behaviorRequestid;

        /**
         * Bits 1, 2, 4 and 8 keep the current skuInfos, behaviorItemid, behaviorOpsrequestmisc and
         * behaviorRequestid respectively. Mask 15 reproduces the intent.
         */
        public static AddGoodsInquiry copy$default(AddGoodsInquiry intent, List skuInfos, String behaviorItemid, String behaviorOpsrequestmisc, String behaviorRequestid, int mask, Object marker) {
            return intent.copy((mask & 1) != 0 ? intent.skuInfos : skuInfos, (mask & 2) != 0 ? intent.behaviorItemid : behaviorItemid,
                    (mask & 4) != 0 ? intent.behaviorOpsrequestmisc : behaviorOpsrequestmisc,
                    (mask & 8) != 0 ? intent.behaviorRequestid : behaviorRequestid);
        }

        @NotNull
        public final List<SkuInfoEntity> component1() {
            return this.skuInfos;
        }

        @Nullable
        public final String component2() {
            return this.behaviorItemid;
        }

        @Nullable
        public final String component3() {
            return this.behaviorOpsrequestmisc;
        }

        @Nullable
        public final String component4() {
            return this.behaviorRequestid;
        }

        @NotNull
        public final AddGoodsInquiry copy(@NotNull List<SkuInfoEntity> skuInfos, @Nullable String behaviorItemid, @Nullable String behaviorOpsrequestmisc, @Nullable String behaviorRequestid) {
            return new AddGoodsInquiry(skuInfos, behaviorItemid, behaviorOpsrequestmisc, behaviorRequestid);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // The list comparison follows List.equals: same size, with elements equal pairwise
                // in order. Each element pair is compared through SkuInfoEntity's own equals.
                if (!(obj instanceof AddGoodsInquiry) || !Intrinsics.areEqual((Object) this.skuInfos, (Object) ((AddGoodsInquiry) obj).skuInfos) || !Intrinsics.areEqual((Object) this.behaviorItemid, (Object) ((AddGoodsInquiry) obj).behaviorItemid) || !Intrinsics.areEqual((Object) this.behaviorOpsrequestmisc, (Object) ((AddGoodsInquiry) obj).behaviorOpsrequestmisc) || !Intrinsics.areEqual((Object) this.behaviorRequestid, (Object) ((AddGoodsInquiry) obj).behaviorRequestid)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = 0;
            // skuInfos is dereferenced without a null check, so it must be non-null as its
            // annotation requires. The three nullable strings then fold in with 31 as multiplier
            // and 0 for null.
            int hashCode = this.skuInfos.hashCode() * 31;
            String behaviorItemid = this.behaviorItemid;
            int hashCode2 = (hashCode + (behaviorItemid != null ? behaviorItemid.hashCode() : 0)) * 31;
            String behaviorOpsrequestmisc = this.behaviorOpsrequestmisc;
            int hashCode3 = (hashCode2 + (behaviorOpsrequestmisc != null ? behaviorOpsrequestmisc.hashCode() : 0)) * 31;
            String behaviorRequestid = this.behaviorRequestid;
            if (behaviorRequestid != null) {
                i = behaviorRequestid.hashCode();
            }
            return hashCode3 + i;
        }

        @Override
        @NotNull
        public String toString() {
            // Includes the list's own toString output, so the length of this text grows with the
            // number of entries.
            return "AddGoodsInquiry(skuInfos=" + this.skuInfos + ", behaviorItemid=" + this.behaviorItemid + ", behaviorOpsrequestmisc=" + this.behaviorOpsrequestmisc + ", behaviorRequestid=" + this.behaviorRequestid + ")";
        }


    }

    /**
    *添加货单，需要货单编码
    */
    public static final class AddGoodsInventory extends GoodsDetailIntent {
        /**
         * Both arguments are required non-null by annotation. Per its doc comment, this action
         * needs the list code to identify the target.
         */
        public AddGoodsInventory(@NotNull SkuInfoEntity skuInfoEntity, @NotNull String detailListCode) {
            super(null);
            this.skuInfoEntity = skuInfoEntity;
            this.detailListCode = detailListCode;
        }

        @NotNull
        public final String getDetailListCode() {
            return this.detailListCode;
        }

        @NotNull
        public final SkuInfoEntity getSkuInfoEntity() {
            return this.skuInfoEntity;
        }

        @NotNull
        public final SkuInfoEntity skuInfoEntity;
        @NotNull
        public final String detailListCode;

        /**
         * Bit 1 keeps the current skuInfoEntity and bit 2 keeps the current detailListCode.
         */
        public static AddGoodsInventory copy$default(AddGoodsInventory intent, SkuInfoEntity skuInfoEntity, String detailListCode, int mask, Object marker) {
            return intent.copy((mask & 1) != 0 ? intent.skuInfoEntity : skuInfoEntity, (mask & 2) != 0 ? intent.detailListCode : detailListCode);
        }

        @NotNull
        public final SkuInfoEntity component1() {
            return this.skuInfoEntity;
        }

        @NotNull
        public final String component2() {
            return this.detailListCode;
        }

        @NotNull
        public final AddGoodsInventory copy(@NotNull SkuInfoEntity skuInfoEntity, @NotNull String detailListCode) {
            return new AddGoodsInventory(skuInfoEntity, detailListCode);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // Equality depends on SkuInfoEntity's own equals together with plain string
                // equality of the list code.
                if (!(obj instanceof AddGoodsInventory) || !Intrinsics.areEqual((Object) this.skuInfoEntity, (Object) ((AddGoodsInventory) obj).skuInfoEntity) || !Intrinsics.areEqual((Object) this.detailListCode, (Object) ((AddGoodsInventory) obj).detailListCode)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // There are no null guards, so both fields must be set. Example: an entity hash h with
            // detailListCode "a" gives h * 31 + 97.
            return this.skuInfoEntity.hashCode() * 31 + this.detailListCode.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "AddGoodsInventory(skuInfoEntity=" + this.skuInfoEntity + ", detailListCode=" + this.detailListCode + ")";
        }
    }

    /**
     * 添加购物车
     */
    public static final class AddShoppingCart extends GoodsDetailIntent {
        /**
         * Same field shape as AddGoodsInquiry. Because equals tests instanceof AddShoppingCart,
         * the two never compare equal, even with identical fields.
         */
        public AddShoppingCart(@NotNull List<SkuInfoEntity> skuInfoList, @Nullable String behaviorItemid, @Nullable String behaviorOpsrequestmisc, @Nullable String behaviorRequestid) {
            super(null);
            this.skuInfoList = skuInfoList;
            this.behaviorItemid = behaviorItemid;
            this.behaviorOpsrequestmisc = behaviorOpsrequestmisc;
            this.behaviorRequestid = behaviorRequestid;
        }

        @Nullable
        public final String getBehaviorItemid() {
            return this.behaviorItemid;
        }

        @Nullable
        public final String getBehaviorOpsrequestmisc() {
            return this.behaviorOpsrequestmisc;
        }

        @Nullable
        public final String getBehaviorRequestid() {
            return this.behaviorRequestid;
        }

        /**
         * Returns the stored list reference, not a copy.
         */
        @NotNull
        public final List<SkuInfoEntity> getSkuInfoList() {
            return this.skuInfoList;
        }

        @NotNull
        public final List<SkuInfoEntity> skuInfoList;
        @Nullable
        public final String behaviorItemid;
        @Nullable
        public final String behaviorOpsrequestmisc;
        @Nullable
        public final String behaviorRequestid;

        /**
         * Bits 1, 2, 4 and 8 keep skuInfoList, behaviorItemid, behaviorOpsrequestmisc and
         * behaviorRequestid in that order.
         */
        public static AddShoppingCart copy$default(AddShoppingCart intent, List skuInfoList, String behaviorItemid, String behaviorOpsrequestmisc, String behaviorRequestid, int mask, Object marker) {
            return intent.copy((mask & 1) != 0 ? intent.skuInfoList : skuInfoList, (mask & 2) != 0 ? intent.behaviorItemid : behaviorItemid,
                    (mask & 4) != 0 ? intent.behaviorOpsrequestmisc : behaviorOpsrequestmisc,
                    (mask & 8) != 0 ? intent.behaviorRequestid : behaviorRequestid);
        }

        @NotNull
        public final List<SkuInfoEntity> component1() {
            return this.skuInfoList;
        }

        @Nullable
        public final String component2() {
            return this.behaviorItemid;
        }

        @Nullable
        public final String component3() {
            return this.behaviorOpsrequestmisc;
        }

        @Nullable
        public final String component4() {
            return this.behaviorRequestid;
        }

        @NotNull
        public final AddShoppingCart copy(@NotNull List<SkuInfoEntity> skuInfoList, @Nullable String behaviorItemid, @Nullable String behaviorOpsrequestmisc, @Nullable String behaviorRequestid) {
            return new AddShoppingCart(skuInfoList, behaviorItemid, behaviorOpsrequestmisc, behaviorRequestid);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                // All four fields must match. The list is compared element by element in order.
                if (!(other instanceof AddShoppingCart) || !Intrinsics.areEqual((Object) this.skuInfoList, (Object) ((AddShoppingCart) other).skuInfoList) || !Intrinsics.areEqual((Object) this.behaviorItemid, (Object) ((AddShoppingCart) other).behaviorItemid) || !Intrinsics.areEqual((Object) this.behaviorOpsrequestmisc, (Object) ((AddShoppingCart) other).behaviorOpsrequestmisc) || !Intrinsics.areEqual((Object) this.behaviorRequestid, (Object) ((AddShoppingCart) other).behaviorRequestid)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = 0;
            // Same 31-multiplier fold as AddGoodsInquiry. skuInfoList is dereferenced directly, so
            // it must be non-null.
            int hashCode = this.skuInfoList.hashCode() * 31;
            String behaviorItemid = this.behaviorItemid;
            int hashCode2 = (hashCode + (behaviorItemid != null ? behaviorItemid.hashCode() : 0)) * 31;
            String behaviorOpsrequestmisc = this.behaviorOpsrequestmisc;
            int hashCode3 = (hashCode2 + (behaviorOpsrequestmisc != null ? behaviorOpsrequestmisc.hashCode() : 0)) * 31;
            String behaviorRequestid = this.behaviorRequestid;
            if (behaviorRequestid != null) {
                i = behaviorRequestid.hashCode();
            }
            return hashCode3 + i;
        }

        @NotNull
        @Override
        public String toString() {
            // The label and field names printed here match the class and its fields.
            return "AddShoppingCart(skuInfoList=" + this.skuInfoList + ", behaviorItemid=" + this.behaviorItemid + ", behaviorOpsrequestmisc=" + this.behaviorOpsrequestmisc + ", behaviorRequestid=" + this.behaviorRequestid + ")";
        }
    }

    /**
     * 获取分享列表
     */
    public static final class GetGoodsShareList extends GoodsDetailIntent {
        /**
         * Any int is accepted; there is no check for zero or negative page numbers.
         */
        public GetGoodsShareList(int pageNum) {
            super(null);
            this.pageNum = pageNum;
        }

        public final int getPageNum() {
            return this.pageNum;
        }

        public final int pageNum;

        public static GetGoodsShareList copy$default(GetGoodsShareList intent, int pageNum, int mask, Object marker) {
            // Example: copy$default(x, 5, 0, null) yields page 5. With mask 1 it yields x's page.
            return intent.copy((mask & 1) != 0 ? intent.pageNum : pageNum);
        }

        public final int component1() {
            return pageNum;
        }

        @NotNull
        public final GetGoodsShareList copy(int pageNum) {
            return new GetGoodsShareList(pageNum);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // Compares the primitive values directly, since an int field cannot be null.
                return (obj instanceof GetGoodsShareList) && this.pageNum == ((GetGoodsShareList) obj).pageNum;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the page number itself. Example: page 3 hashes to 3, and page 0 to 0.
            return this.pageNum;
        }

        @Override
        @NotNull
        public String toString() {
            // The label and field name match the class.
            return "GetGoodsShareList(pageNum=" + this.pageNum + ")";
        }
    }

    /**
    *上传分享事件
    */
    public static final class PostShareEvent extends GoodsDetailIntent {
        /**
         * skuCode is stored unchecked and may be null.
         */
        public PostShareEvent(@Nullable String skuCode) {
            super(null);
            this.skuCode = skuCode;
        }

        @Nullable
        public final String component1() {
            return skuCode;
        }

        public static PostShareEvent copy$default(PostShareEvent intent, String skuCode, int mask, Object marker) {
            // Bit 1 keeps the current skuCode in place of the argument.
            return intent.copy((mask & 1) != 0 ? intent.skuCode : skuCode);
        }

        @NotNull
        public final PostShareEvent copy(@Nullable String skuCode) {
            return new PostShareEvent(skuCode);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // Two events with null skuCode are equal, because areEqual treats two nulls as
                // equal.
                if (!(obj instanceof PostShareEvent) || !Intrinsics.areEqual((Object) this.skuCode, (Object) ((PostShareEvent) obj).skuCode)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null hashes to 0, consistent with equals. Example: skuCode "a" hashes to 97.
            String skuCode = this.skuCode;
            if (skuCode != null) {
                return skuCode.hashCode();
            }
            return 0;
        }

        @Override
        @NotNull
        public String toString() {
            return "PostShareEvent(skuCode=" + this.skuCode + ")";
        }

        @Nullable
        public final String getSkuCode() {
            return this.skuCode;
        }

        /**
         * Public field, readable directly or through getSkuCode and component1.
         */
        @Nullable
        public final String skuCode;

    }

    /**
     * 通过skucode 获取productType
     */
    public static final class GetProductTypeBySkuCode extends GoodsDetailIntent {


        /**
         * Carries both codes even though only one is named in the class name. spuCode comes first
         * in constructor and component order.
         */
        public GetProductTypeBySkuCode(@Nullable String spuCode, @Nullable String skuCode) {
            super(null);
            this.spuCode = spuCode;
            this.skuCode = skuCode;
        }

        @Nullable
        public final String getSkuCode() {
            return this.skuCode;
        }

        @Nullable
        public final String getSpuCode() {
            return this.spuCode;
        }

        @Nullable
        public final String spuCode;
        @Nullable
        public final String skuCode;

        public static GetProductTypeBySkuCode copy$default(GetProductTypeBySkuCode intent, String spuCode, String skuCode, int mask, Object marker) {
            // Bit 1 keeps spuCode and bit 2 keeps skuCode.
            return intent.copy((mask & 1) != 0 ? intent.spuCode : spuCode, (mask & 2) != 0 ? intent.skuCode : skuCode);
        }

        @Nullable
        public final String component1() {
            return this.spuCode;
        }

        @Nullable
        public final String component2() {
            return this.skuCode;
        }

        @NotNull
        public final GetProductTypeBySkuCode copy(@Nullable String spuCode, @Nullable String skuCode) {
            return new GetProductTypeBySkuCode(spuCode, skuCode);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // Both codes must match for equality; nulls match only nulls.
                if (!(obj instanceof GetProductTypeBySkuCode) || !Intrinsics.areEqual((Object) this.spuCode, (Object) ((GetProductTypeBySkuCode) obj).spuCode) || !Intrinsics.areEqual((Object) this.skuCode, (Object) ((GetProductTypeBySkuCode) obj).skuCode)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String spuCode = this.spuCode;
            int i = 0;
            // Example: spuCode "a" with skuCode "b" gives 97 * 31 + 98 = 3105. Swapping the two
            // values gives 98 * 31 + 97 = 3135.
            int hashCode = (spuCode != null ? spuCode.hashCode() : 0) * 31;
            String skuCode = this.skuCode;
            if (skuCode != null) {
                i = skuCode.hashCode();
            }
            return hashCode + i;
        }

        @Override
        @NotNull
        public String toString() {
            return "GetProductTypeBySkuCode(spuCode=" + this.spuCode + ", skuCode=" + this.skuCode + ")";
        }


    }

    /**
     * 获取微信分享 id
     */
    public static final class GetWeChatShareId extends GoodsDetailIntent {

        /**
         * Holding this reference keeps the activity reachable for as long as the intent itself is.
         */
        @NotNull
        public final FragmentActivity requireActivity;
        /**
         * Passed through unchanged; no range is enforced.
         */
        public final int type;
        @NotNull
        public final SkuInfoEntity detailEntity;
        @NotNull
        public final String title;
        @NotNull
        public final String url;
        @NotNull
        public final String imgUrl;
        /**
         * Null when the six-argument constructor or the masked constructor with bit 0x40 is used.
         */
        @Nullable
        public final List<String> showStrList;

        // 带默认参数的构造：mask 的 0x40 位置位时 showStrList 取 null
        public GetWeChatShareId(FragmentActivity requireActivity, int type, SkuInfoEntity detailEntity, String title,
                                String url, String imgUrl, List showStrList, int mask, DefaultConstructorMarker marker) {
            // Only bit 0x40, the seventh parameter, is checked; other bits have no effect here.
            // Example: mask 0x40 forces null whatever list is passed, while mask 0 keeps the given
            // list.
            this(requireActivity, type, detailEntity, title, url, imgUrl, (mask & 0x40) != 0 ? null : showStrList);
        }

        /**
         * Without tags: showStrList is null.
         */
        public GetWeChatShareId(@NotNull FragmentActivity requireActivity, int type,
                                @NotNull SkuInfoEntity detailEntity, @NotNull String title,
                                @NotNull String url, @NotNull String imgUrl) {
            // Gives the same result as the masked constructor called with bit 0x40 set.
            this(requireActivity, type, detailEntity, title, url, imgUrl, null);
        }

        public GetWeChatShareId(@NotNull FragmentActivity requireActivity, int type,
                                @NotNull SkuInfoEntity detailEntity, @NotNull String title,
                                @NotNull String url, @NotNull String imgUrl,
                                @Nullable List<String> showStrList) {
            super(null);
            this.requireActivity = requireActivity;
            this.type = type;
            this.detailEntity = detailEntity;
            this.title = title;
            this.url = url;
            this.imgUrl = imgUrl;
            this.showStrList = showStrList;
        }

        @NotNull
        public final SkuInfoEntity getDetailEntity() {
            return this.detailEntity;
        }

        @NotNull
        public final String getImgUrl() {
            return this.imgUrl;
        }

        @NotNull
        public final FragmentActivity getRequireActivity() {
            return this.requireActivity;
        }

        @Nullable
        public final List<String> getShowStrList() {
            return this.showStrList;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        public final int getType() {
            return this.type;
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }

        public static GetWeChatShareId copy$default(GetWeChatShareId intent, FragmentActivity requireActivity, int type,
                                                    SkuInfoEntity detailEntity, String title, String url, String imgUrl,
                                                    List showStrList, int mask, Object marker) {
            // Bits 0x01 through 0x40 follow constructor order, from requireActivity to
            // showStrList. Example: mask 0x3F keeps the first six fields and takes showStrList
            // from the argument.
            return intent.copy((mask & 1) != 0 ? intent.requireActivity : requireActivity, (mask & 2) != 0 ? intent.type : type,
                    (mask & 4) != 0 ? intent.detailEntity : detailEntity, (mask & 8) != 0 ? intent.title : title,
                    (mask & 0x10) != 0 ? intent.url : url, (mask & 0x20) != 0 ? intent.imgUrl : imgUrl,
                    (mask & 0x40) != 0 ? intent.showStrList : showStrList);
        }

        @NotNull
        public final FragmentActivity component1() {
            return this.requireActivity;
        }

        /**
         * Returns the primitive int, so unlike the object-typed components it cannot be null.
         */
        public final int component2() {
            return this.type;
        }

        @NotNull
        public final SkuInfoEntity component3() {
            return this.detailEntity;
        }

        @NotNull
        public final String component4() {
            return this.title;
        }

        @NotNull
        public final String component5() {
            return this.url;
        }

        @NotNull
        public final String component6() {
            return this.imgUrl;
        }

        @Nullable
        public final List<String> component7() {
            return this.showStrList;
        }

        @NotNull
        public final GetWeChatShareId copy(@NotNull FragmentActivity requireActivity, int type,
                                           @NotNull SkuInfoEntity detailEntity, @NotNull String title,
                                           @NotNull String url, @NotNull String imgUrl,
                                           @Nullable List<String> showStrList) {
            return new GetWeChatShareId(requireActivity, type, detailEntity, title, url, imgUrl, showStrList);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // The activity is compared through its own equals. Intents with identical share
                // data but different activity objects are unequal unless that equals says
                // otherwise. type is compared as a primitive.
                if (!(obj instanceof GetWeChatShareId) || !Intrinsics.areEqual((Object) this.requireActivity, (Object) ((GetWeChatShareId) obj).requireActivity) || this.type != ((GetWeChatShareId) obj).type || !Intrinsics.areEqual((Object) this.detailEntity, (Object) ((GetWeChatShareId) obj).detailEntity) || !Intrinsics.areEqual((Object) this.title, (Object) ((GetWeChatShareId) obj).title) || !Intrinsics.areEqual((Object) this.url, (Object) ((GetWeChatShareId) obj).url) || !Intrinsics.areEqual((Object) this.imgUrl, (Object) ((GetWeChatShareId) obj).imgUrl) || !Intrinsics.areEqual((Object) this.showStrList, (Object) ((GetWeChatShareId) obj).showStrList)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = 0;
            // type is added as its raw int value between the activity and entity hashes. Only
            // showStrList may be null, which contributes 0. The other five object fields are
            // dereferenced directly and must be set.
            int hashCode = ((this.requireActivity.hashCode() * 31) + this.type) * 31;
            int hashCode2 = (hashCode + this.detailEntity.hashCode()) * 31;
            int hashCode3 = (hashCode2 + this.title.hashCode()) * 31;
            int hashCode4 = (hashCode3 + this.url.hashCode()) * 31;
            int hashCode5 = (hashCode4 + this.imgUrl.hashCode()) * 31;
            List<String> showStrList = this.showStrList;
            if (showStrList != null) {
                i = showStrList.hashCode();
            }
            return hashCode5 + i;
        }

        @Override
        @NotNull
        public String toString() {
            // Includes the activity's and entity's own toString output.
            return "GetWeChatShareId(requireActivity=" + this.requireActivity + ", type=" + this.type + ", detailEntity=" + this.detailEntity + ", title=" + this.title + ", url=" + this.url + ", imgUrl=" + this.imgUrl + ", showStrList=" + this.showStrList + ")";
        }

    }
    /**
    *获取商品是否收藏
    */
    public static final class GetGoodIsCollect extends GoodsDetailIntent {
        /**
         * skuCode may be null and is stored without checks.
         */
        public GetGoodIsCollect(@Nullable String skuCode) {
            super(null);
            this.skuCode = skuCode;
        }

        @Nullable
        public final String component1() {
            return skuCode;
        }

        public static GetGoodIsCollect copy$default(GetGoodIsCollect intent, String skuCode, int mask, Object marker) {
            // Bit 1 keeps the current skuCode in place of the argument.
            return intent.copy((mask & 1) != 0 ? intent.skuCode : skuCode);
        }

        @NotNull
        public final GetGoodIsCollect copy(@Nullable String skuCode) {
            return new GetGoodIsCollect(skuCode);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // Two instances are equal when their skuCodes are both null or equal strings.
                if (!(obj instanceof GetGoodIsCollect) || !Intrinsics.areEqual((Object) this.skuCode, (Object) ((GetGoodIsCollect) obj).skuCode)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: skuCode "a" hashes to 97, and null hashes to 0.
            String skuCode = this.skuCode;
            if (skuCode != null) {
                return skuCode.hashCode();
            }
            return 0;
        }

        @Override
        @NotNull
        public String toString() {
            return "GetGoodIsCollect(skuCode=" + this.skuCode + ")";
        }

        @Nullable
        public final String getSkuCode() {
            return this.skuCode;
        }

        /**
         * Public field, readable directly or through getSkuCode and component1.
         */
        @Nullable
        public final String skuCode;

    }

    /**
     * 查询优惠券
     */
    public static final class QueryCoupons extends GoodsDetailIntent {
        /**
         * The list is stored by reference and may be empty; no size check is made.
         */
        public QueryCoupons(@NotNull List<String> skuCodes) {
            super(null);
            this.skuCodes = skuCodes;
        }

        @NotNull
        public final List<String> component1() {
            return this.skuCodes;
        }

        public static QueryCoupons copy$default(QueryCoupons intent, List skuCodes, int mask, Object marker) {
            // Bit 1 keeps the current list in place of the argument.
            return intent.copy((mask & 1) != 0 ? intent.skuCodes : skuCodes);
        }

        @NotNull
        public final QueryCoupons copy(@NotNull List<String> skuCodes) {
            return new QueryCoupons(skuCodes);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // Follows List.equals: same codes in the same order. Reordering the codes gives an
                // unequal intent.
                if (!(obj instanceof QueryCoupons) || !Intrinsics.areEqual((Object) this.skuCodes, (Object) ((QueryCoupons) obj).skuCodes)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses List.hashCode, which starts at 1 and folds each element with 31. Example: an
            // empty list hashes to 1, and ["a"] gives 31 * 1 + 97 = 128.
            return this.skuCodes.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryCoupons(skuCodes=" + this.skuCodes + ")";
        }

        @NotNull
        public final List<String> getSkuCodes() {
            return this.skuCodes;
        }

        /**
         * Public field holding the same list reference returned by getSkuCodes and component1.
         */
        @NotNull
        public final List<String> skuCodes;

    }
}
