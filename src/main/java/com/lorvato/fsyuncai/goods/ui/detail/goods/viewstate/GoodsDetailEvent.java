/*
 * Models the outcomes of the goods detail screen as immutable event values, with one nested
 * subclass per outcome. The outcomes are a cart add, collecting and uncollecting, an inquiry, the
 * cart count, a detail load success or failure, the collect status, a mini program link, the
 * product type, two coupon queries and a starting placeholder. Each subclass keeps its payload in
 * final fields and offers getters, componentN accessors, copy and copy$default, and value-based
 * equals, hashCode and toString. Several subclasses also carry an int random that takes part in
 * equality, so two such events with the same payload are equal only when their random matches too.
 * The shorter constructors fill that random from Random.Default, and every subclass reaches the
 * stateless base through its marker constructor with a null argument.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate;

import com.lorvato.fsyuncai.goods.data.GoodDetailCouponEntity;
import com.lorvato.fsyuncai.goods.data.SkuInfoEntity;
import com.lorvato.fsyuncai.goods.data.SpuBasicAttributesDto;
import com.lorvato.fsyuncai.logic.data.CouponBeansGPEntity;
import com.lorvato.fsyuncai.logic.data.GoodsCollectEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Root of the event types; it holds no fields, so all data and all equality rules live in the
 * nested subclasses.
 */
public abstract class GoodsDetailEvent {

    /**
     * Carries a message plus a random discriminator, so sending the same text twice yields two
     * values that compare unequal.
     */
    public static final class AddCartSuccess extends GoodsDetailEvent {

        @NotNull
        public final String msg;
        /**
         * Takes part in equals and hashCode; when drawn it may be any int, negatives included.
         */
        public final int random;

        /**
         * With a fresh random, as when the random is left out (mask bit 2).
         */
        public AddCartSuccess(@NotNull String msg) {
            // Mask 2 tells the marker constructor to discard the 0 and draw a value; the null
            // fills the unused marker slot.
            this(msg, 0, 2, null);
        }

        public AddCartSuccess(@NotNull String msg, int random) {
            super(null);
            // Throws at once on a null msg, before any field is assigned.
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.msg = msg;
            this.random = random;
        }

        @NotNull
        public final String getMsg() {
            return this.msg;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Default-argument entry point: when bit 2 of the mask (value 2) is set, nextInt()
         * replaces i10; with mask 0 the given i10 is kept, and other bits are ignored.
         */
        public AddCartSuccess(String str, int i10, int i11, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, (i11 & 2) != 0 ? Random.Default.nextInt() : i10);
        }

        /**
         * Bit 1 keeps the current msg and bit 2 keeps the current random, so mask 3 gives an equal
         * copy, unlike the one-argument constructor, which draws a new random; the trailing Object
         * is unused.
         */
        public static AddCartSuccess copy$default(AddCartSuccess addCartSuccess, String str, int i10, int i11, Object obj) {
            if ((i11 & 1) != 0) {
                str = addCartSuccess.msg;
            }
            if ((i11 & 2) != 0) {
                i10 = addCartSuccess.random;
            }
            return addCartSuccess.copy(str, i10);
        }

        @NotNull
        public final String component1() {
            return this.msg;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final AddCartSuccess copy(@NotNull String msg, int random) {
            // Rejects a null msg before delegating to the two-argument constructor, which checks
            // it again.
            Intrinsics.checkNotNullParameter(msg, "msg");
            return new AddCartSuccess(msg, random);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // The class is final, so only another AddCartSuccess passes this test.
            if (!(obj instanceof AddCartSuccess)) {
                return false;
            }
            AddCartSuccess addCartSuccess = (AddCartSuccess) obj;
            // Both parts must match: the same msg with randoms 1 and 2 gives false.
            return Intrinsics.areEqual(this.msg, addCartSuccess.msg) && this.random == addCartSuccess.random;
        }

        public int hashCode() {
            // Example: "a" hashes to 97, so with random 5 the result is 97 * 31 + 5 = 3012; large
            // values wrap around in int arithmetic.
            return (this.msg.hashCode() * 31) + this.random;
        }

        @NotNull
        public String toString() {
            // Prints the random under the short label ran, for example AddCartSuccess(msg=ok,
            // ran=5).
            return "AddCartSuccess(msg=" + this.msg + ", ran=" + this.random + ")";
        }
    }

    /**
     * Pairs a nullable sku code with a nullable collect entity; neither argument is checked, so
     * both may be null.
     */
    public static final class AddGoodsCollectedSuccess extends GoodsDetailEvent {

        @Nullable
        public final GoodsCollectEntity entity;

        @Nullable
        public final String skuCode;

        public AddGoodsCollectedSuccess(@Nullable String skuCode, @Nullable GoodsCollectEntity entity) {
            super(null);
            this.skuCode = skuCode;
            this.entity = entity;
        }

        @Nullable
        public final GoodsCollectEntity getEntity() {
            return this.entity;
        }

        @Nullable
        public final String getSkuCode() {
            return this.skuCode;
        }

        /**
         * Bit 1 keeps skuCode and bit 2 keeps entity, in the same order as the constructor
         * parameters.
         */
        public static AddGoodsCollectedSuccess copy$default(AddGoodsCollectedSuccess addGoodsCollectedSuccess, String str, GoodsCollectEntity goodsCollectEntity, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                str = addGoodsCollectedSuccess.skuCode;
            }
            if ((i10 & 2) != 0) {
                goodsCollectEntity = addGoodsCollectedSuccess.entity;
            }
            return addGoodsCollectedSuccess.copy(str, goodsCollectEntity);
        }

        @Nullable
        public final String component1() {
            return this.skuCode;
        }

        @Nullable
        public final GoodsCollectEntity component2() {
            return this.entity;
        }

        @NotNull
        public final AddGoodsCollectedSuccess copy(@Nullable String skuCode, @Nullable GoodsCollectEntity entity) {
            return new AddGoodsCollectedSuccess(skuCode, entity);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddGoodsCollectedSuccess)) {
                return false;
            }
            AddGoodsCollectedSuccess addGoodsCollectedSuccess = (AddGoodsCollectedSuccess) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two events with both fields null
            // compare equal.
            return Intrinsics.areEqual(this.skuCode, addGoodsCollectedSuccess.skuCode) && Intrinsics.areEqual(this.entity, addGoodsCollectedSuccess.entity);
        }

        public int hashCode() {
            String skuCode = this.skuCode;
            // A null field adds 0, so with both fields null the hash is 0 * 31 + 0 = 0.
            int iHashCode = (skuCode == null ? 0 : skuCode.hashCode()) * 31;
            GoodsCollectEntity goodsCollectEntity = this.entity;
            return iHashCode + (goodsCollectEntity != null ? goodsCollectEntity.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "AddGoodsCollectedSuccess(skuCode=" + this.skuCode + ", entity=" + this.entity + ")";
        }
    }

    /**
     * Same shape and rules as AddCartSuccess: a non-null msg plus a random that joins equality, so
     * repeated identical messages remain distinct values.
     */
    public static final class AddGoodsInquirySuccess extends GoodsDetailEvent {

        @NotNull
        public final String msg;
        public final int random;

        /**
         * With a fresh random, as when the random is left out (mask bit 2).
         */
        public AddGoodsInquirySuccess(@NotNull String msg) {
            this(msg, 0, 2, null);
        }

        public AddGoodsInquirySuccess(@NotNull String msg, int random) {
            super(null);
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.msg = msg;
            this.random = random;
        }

        @NotNull
        public final String getMsg() {
            return this.msg;
        }

        public final int getRandom() {
            return this.random;
        }

        public AddGoodsInquirySuccess(String str, int i10, int i11, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask bit 2 puts Random.Default.nextInt() in place of i10.
            this(str, (i11 & 2) != 0 ? Random.Default.nextInt() : i10);
        }

        /**
         * Bit 1 keeps msg and bit 2 keeps random; with mask 3 the copy equals the original.
         */
        public static AddGoodsInquirySuccess copy$default(AddGoodsInquirySuccess addGoodsInquirySuccess, String str, int i10, int i11, Object obj) {
            if ((i11 & 1) != 0) {
                str = addGoodsInquirySuccess.msg;
            }
            if ((i11 & 2) != 0) {
                i10 = addGoodsInquirySuccess.random;
            }
            return addGoodsInquirySuccess.copy(str, i10);
        }

        @NotNull
        public final String component1() {
            return this.msg;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final AddGoodsInquirySuccess copy(@NotNull String msg, int random) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            return new AddGoodsInquirySuccess(msg, random);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddGoodsInquirySuccess)) {
                return false;
            }
            AddGoodsInquirySuccess addGoodsInquirySuccess = (AddGoodsInquirySuccess) obj;
            // Requires both msg and random to match.
            return Intrinsics.areEqual(this.msg, addGoodsInquirySuccess.msg) && this.random == addGoodsInquirySuccess.random;
        }

        public int hashCode() {
            // Same formula as AddCartSuccess: the msg hash times 31, plus random.
            return (this.msg.hashCode() * 31) + this.random;
        }

        @NotNull
        public String toString() {
            return "AddGoodsInquirySuccess(msg=" + this.msg + ", ran=" + this.random + ")";
        }
    }

    /**
     * Mirrors AddGoodsCollectedSuccess field for field, but as a separate final class it never
     * equals an add event that holds the same data.
     */
    public static final class DeleteGoodsCollectedSuccess extends GoodsDetailEvent {

        @Nullable
        public final GoodsCollectEntity entity;

        @Nullable
        public final String skuCode;

        public DeleteGoodsCollectedSuccess(@Nullable String skuCode, @Nullable GoodsCollectEntity entity) {
            super(null);
            this.skuCode = skuCode;
            this.entity = entity;
        }

        @Nullable
        public final GoodsCollectEntity getEntity() {
            return this.entity;
        }

        @Nullable
        public final String getSkuCode() {
            return this.skuCode;
        }

        /**
         * Bit 1 keeps skuCode and bit 2 keeps entity.
         */
        public static DeleteGoodsCollectedSuccess copy$default(DeleteGoodsCollectedSuccess deleteGoodsCollectedSuccess, String str, GoodsCollectEntity goodsCollectEntity, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                str = deleteGoodsCollectedSuccess.skuCode;
            }
            if ((i10 & 2) != 0) {
                goodsCollectEntity = deleteGoodsCollectedSuccess.entity;
            }
            return deleteGoodsCollectedSuccess.copy(str, goodsCollectEntity);
        }

        @Nullable
        public final String component1() {
            return this.skuCode;
        }

        @Nullable
        public final GoodsCollectEntity component2() {
            return this.entity;
        }

        @NotNull
        public final DeleteGoodsCollectedSuccess copy(@Nullable String skuCode, @Nullable GoodsCollectEntity entity) {
            return new DeleteGoodsCollectedSuccess(skuCode, entity);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteGoodsCollectedSuccess)) {
                return false;
            }
            DeleteGoodsCollectedSuccess deleteGoodsCollectedSuccess = (DeleteGoodsCollectedSuccess) obj;
            // Nulls on both sides count as equal, field by field.
            return Intrinsics.areEqual(this.skuCode, deleteGoodsCollectedSuccess.skuCode) && Intrinsics.areEqual(this.entity, deleteGoodsCollectedSuccess.entity);
        }

        public int hashCode() {
            String skuCode = this.skuCode;
            int iHashCode = (skuCode == null ? 0 : skuCode.hashCode()) * 31;
            GoodsCollectEntity goodsCollectEntity = this.entity;
            return iHashCode + (goodsCollectEntity != null ? goodsCollectEntity.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "DeleteGoodsCollectedSuccess(skuCode=" + this.skuCode + ", entity=" + this.entity + ")";
        }
    }

    /**
     * Carries the cart count as the given String; nothing here parses or validates it beyond
     * rejecting null.
     */
    public static final class GetCartNum extends GoodsDetailEvent {

        @NotNull
        public final String cartNum;

        public GetCartNum(@NotNull String cartNum) {
            super(null);
            Intrinsics.checkNotNullParameter(cartNum, "cartNum");
            this.cartNum = cartNum;
        }

        @NotNull
        public final String getCartNum() {
            return this.cartNum;
        }

        /**
         * With a single field, only bit 1 counts, and it keeps the current cartNum.
         */
        public static GetCartNum copy$default(GetCartNum getCartNum, String str, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                str = getCartNum.cartNum;
            }
            return getCartNum.copy(str);
        }

        @NotNull
        public final String component1() {
            return this.cartNum;
        }

        @NotNull
        public final GetCartNum copy(@NotNull String cartNum) {
            // A null cartNum throws here, before construction.
            Intrinsics.checkNotNullParameter(cartNum, "cartNum");
            return new GetCartNum(cartNum);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetCartNum)) {
                return false;
            }
            return Intrinsics.areEqual(this.cartNum, ((GetCartNum) obj).cartNum);
        }

        public int hashCode() {
            // The hash is the string's own hash, so equal counts give equal hashes.
            return this.cartNum.hashCode();
        }

        @NotNull
        public String toString() {
            return "GetCartNum(cartNum=" + this.cartNum + ")";
        }
    }

    /**
     * Has no payload except a random, so an instance made with the no-arg constructor differs from
     * earlier ones unless the draw repeats; two built with the same explicit int are equal.
     */
    public static final class GetDetailFail extends GoodsDetailEvent {
        public final int random;

        public GetDetailFail(int random) {
            super(null);
            this.random = random;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * With one parameter the random sits at bit 1, not at bit 2 as in the two-field events;
         * mask 1 draws a new value.
         */
        public GetDetailFail(int i10, int i11, DefaultConstructorMarker defaultConstructorMarker) {
            this((i11 & 1) != 0 ? Random.Default.nextInt() : i10);
        }

        public GetDetailFail() {
            // Mask 1, so the 0 is dropped in favour of a drawn random.
            this(0, 1, null);
        }

        /**
         * Bit 1 keeps the current random, which gives an equal copy.
         */
        public static GetDetailFail copy$default(GetDetailFail getDetailFail, int i10, int i11, Object obj) {
            if ((i11 & 1) != 0) {
                i10 = getDetailFail.random;
            }
            return getDetailFail.copy(i10);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final GetDetailFail copy(int random) {
            return new GetDetailFail(random);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Type test and random comparison in one expression; a different class or a different
            // random gives false.
            return (obj instanceof GetDetailFail) && this.random == ((GetDetailFail) obj).random;
        }

        public int hashCode() {
            // The hash is the random itself: GetDetailFail(7).hashCode() is 7.
            return this.random;
        }

        @NotNull
        public String toString() {
            return "GetDetailFail(ran=" + this.random + ")";
        }
    }

    /**
     * Holds the sku list, which must not be null but may be empty, and an optional list of spu
     * basic attributes.
     */
    public static final class GetDetailSuccess extends GoodsDetailEvent {

        @NotNull
        public final List<SkuInfoEntity> dataList;

        @Nullable
        public final List<SpuBasicAttributesDto> spuBasicAttributesDtos;

        public GetDetailSuccess(@NotNull List<SkuInfoEntity> dataList, @Nullable List<SpuBasicAttributesDto> spuBasicAttributesDtos) {
            super(null);
            Intrinsics.checkNotNullParameter(dataList, "dataList");
            // Stores the caller's list reference without copying, so later changes to that list
            // show through this event and change its equals and hashCode.
            this.dataList = dataList;
            this.spuBasicAttributesDtos = spuBasicAttributesDtos;
        }

        @NotNull
        public final List<SkuInfoEntity> getDataList() {
            return this.dataList;
        }

        @Nullable
        public final List<SpuBasicAttributesDto> getSpuBasicAttributesDtos() {
            return this.spuBasicAttributesDtos;
        }

        public static GetDetailSuccess copy$default(GetDetailSuccess getDetailSuccess, List list, List list2, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                list = getDetailSuccess.dataList;
            }
            if ((i10 & 2) != 0) {
                list2 = getDetailSuccess.spuBasicAttributesDtos;
            }
            return getDetailSuccess.copy(list, list2);
        }

        @NotNull
        public final List<SkuInfoEntity> component1() {
            return this.dataList;
        }

        @Nullable
        public final List<SpuBasicAttributesDto> component2() {
            return this.spuBasicAttributesDtos;
        }

        @NotNull
        public final GetDetailSuccess copy(@NotNull List<SkuInfoEntity> dataList, @Nullable List<SpuBasicAttributesDto> spuBasicAttributesDtos) {
            // Rejects a null dataList here; a null attribute list is accepted.
            Intrinsics.checkNotNullParameter(dataList, "dataList");
            return new GetDetailSuccess(dataList, spuBasicAttributesDtos);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetDetailSuccess)) {
                return false;
            }
            GetDetailSuccess getDetailSuccess = (GetDetailSuccess) obj;
            // List equality compares elements in order, so events built from different list
            // objects with equal contents are equal.
            return Intrinsics.areEqual(this.dataList, getDetailSuccess.dataList) && Intrinsics.areEqual(this.spuBasicAttributesDtos, getDetailSuccess.spuBasicAttributesDtos);
        }

        public int hashCode() {
            // Example: an empty dataList hashes to 1 and a null attribute list adds 0, giving 1 *
            // 31 + 0 = 31.
            int iHashCode = this.dataList.hashCode() * 31;
            List<SpuBasicAttributesDto> list = this.spuBasicAttributesDtos;
            return iHashCode + (list == null ? 0 : list.hashCode());
        }

        @NotNull
        public String toString() {
            return "GetDetailSuccess(dataList=" + this.dataList + ", spuBasicAttributesDtos=" + this.spuBasicAttributesDtos + ")";
        }
    }

    /**
     * Carries one nullable collect entity; a null entity is accepted and hashes to 0.
     */
    public static final class GetGoodIsCollectSuccess extends GoodsDetailEvent {

        @Nullable
        public final GoodsCollectEntity entity;

        public GetGoodIsCollectSuccess(@Nullable GoodsCollectEntity goodsCollectEntity) {
            super(null);
            this.entity = goodsCollectEntity;
        }

        @Nullable
        public final GoodsCollectEntity getEntity() {
            return this.entity;
        }

        /**
         * Bit 1 keeps the current entity.
         */
        public static GetGoodIsCollectSuccess copy$default(GetGoodIsCollectSuccess getGoodIsCollectSuccess, GoodsCollectEntity goodsCollectEntity, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                goodsCollectEntity = getGoodIsCollectSuccess.entity;
            }
            return getGoodIsCollectSuccess.copy(goodsCollectEntity);
        }

        @Nullable
        public final GoodsCollectEntity component1() {
            return this.entity;
        }

        @NotNull
        public final GetGoodIsCollectSuccess copy(@Nullable GoodsCollectEntity goodsCollectEntity) {
            return new GetGoodIsCollectSuccess(goodsCollectEntity);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetGoodIsCollectSuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.entity, ((GetGoodIsCollectSuccess) obj).entity);
        }

        public int hashCode() {
            GoodsCollectEntity goodsCollectEntity = this.entity;
            if (goodsCollectEntity == null) {
                return 0;
            }
            return goodsCollectEntity.hashCode();
        }

        @NotNull
        public String toString() {
            return "GetGoodIsCollectSuccess(entity=" + this.entity + ")";
        }
    }

    /**
     * Holds a nullable path plus a random; unlike the message events, the path is not
     * null-checked, so a null path forms a valid event.
     */
    public static final class GetMinProgramLinkSuccess extends GoodsDetailEvent {

        @Nullable
        public final String path;
        public final int random;

        /**
         * With a fresh random, as when the random is left out (mask bit 2).
         */
        public GetMinProgramLinkSuccess(@Nullable String path) {
            // Mask 2, so a drawn random replaces the 0.
            this(path, 0, 2, null);
        }

        public GetMinProgramLinkSuccess(@Nullable String path, int random) {
            super(null);
            this.path = path;
            this.random = random;
        }

        @Nullable
        public final String getPath() {
            return this.path;
        }

        public final int getRandom() {
            return this.random;
        }

        public GetMinProgramLinkSuccess(String str, int i10, int i11, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of i11 selects a drawn random; otherwise i10 is used as given.
            this(str, (i11 & 2) != 0 ? Random.Default.nextInt() : i10);
        }

        /**
         * Bit 1 keeps the path and bit 2 keeps the random.
         */
        public static GetMinProgramLinkSuccess copy$default(GetMinProgramLinkSuccess getMinProgramLinkSuccess, String str, int i10, int i11, Object obj) {
            if ((i11 & 1) != 0) {
                str = getMinProgramLinkSuccess.path;
            }
            if ((i11 & 2) != 0) {
                i10 = getMinProgramLinkSuccess.random;
            }
            return getMinProgramLinkSuccess.copy(str, i10);
        }

        @Nullable
        public final String component1() {
            return this.path;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final GetMinProgramLinkSuccess copy(@Nullable String path, int random) {
            return new GetMinProgramLinkSuccess(path, random);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetMinProgramLinkSuccess)) {
                return false;
            }
            GetMinProgramLinkSuccess getMinProgramLinkSuccess = (GetMinProgramLinkSuccess) obj;
            // Paths are compared with null allowed; the randoms must also match.
            return Intrinsics.areEqual(this.path, getMinProgramLinkSuccess.path) && this.random == getMinProgramLinkSuccess.random;
        }

        public int hashCode() {
            String path = this.path;
            // A null path counts as 0: with random 4 the hash is 0 * 31 + 4 = 4.
            return ((path == null ? 0 : path.hashCode()) * 31) + this.random;
        }

        @NotNull
        public String toString() {
            return "GetMinProgramLinkSuccess(path=" + this.path + ", ran=" + this.random + ")";
        }
    }

    /**
     * Carries a non-null product type string and no random, so two events with the same type
     * compare equal.
     */
    public static final class GetProductTypeSuccess extends GoodsDetailEvent {

        @NotNull
        public final String productType;

        public GetProductTypeSuccess(@NotNull String productType) {
            super(null);
            Intrinsics.checkNotNullParameter(productType, "productType");
            this.productType = productType;
        }

        @NotNull
        public final String getProductType() {
            return this.productType;
        }

        /**
         * Bit 1 keeps the current productType.
         */
        public static GetProductTypeSuccess copy$default(GetProductTypeSuccess getProductTypeSuccess, String str, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                str = getProductTypeSuccess.productType;
            }
            return getProductTypeSuccess.copy(str);
        }

        @NotNull
        public final String component1() {
            return this.productType;
        }

        @NotNull
        public final GetProductTypeSuccess copy(@NotNull String productType) {
            Intrinsics.checkNotNullParameter(productType, "productType");
            return new GetProductTypeSuccess(productType);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetProductTypeSuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.productType, ((GetProductTypeSuccess) obj).productType);
        }

        public int hashCode() {
            return this.productType.hashCode();
        }

        @NotNull
        public String toString() {
            return "GetProductTypeSuccess(productType=" + this.productType + ")";
        }
    }

    /**
     * Payload-free starting event; INSTANCE is shared, but the public constructor can make more,
     * and with no equals override each instance equals only itself.
     */
    public static final class Initial extends GoodsDetailEvent {

        @NotNull
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super(null);
        }
    }

    /**
     * Wraps a nullable coupon list; null and an empty list are different values, hashing to 0 and
     * 1 respectively.
     */
    public static final class QueryCouponsGpSuccess extends GoodsDetailEvent {

        @Nullable
        public final List<CouponBeansGPEntity> coupons;

        /**
         * Keeps the list reference as given, with no copy.
         */
        public QueryCouponsGpSuccess(@Nullable List<CouponBeansGPEntity> coupons) {
            super(null);
            this.coupons = coupons;
        }

        @Nullable
        public final List<CouponBeansGPEntity> getCoupons() {
            return this.coupons;
        }

        public static QueryCouponsGpSuccess copy$default(QueryCouponsGpSuccess queryCouponsGpSuccess, List list, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                list = queryCouponsGpSuccess.coupons;
            }
            return queryCouponsGpSuccess.copy(list);
        }

        @Nullable
        public final List<CouponBeansGPEntity> component1() {
            return this.coupons;
        }

        @NotNull
        public final QueryCouponsGpSuccess copy(@Nullable List<CouponBeansGPEntity> list) {
            return new QueryCouponsGpSuccess(list);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryCouponsGpSuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.coupons, ((QueryCouponsGpSuccess) obj).coupons);
        }

        public int hashCode() {
            List<CouponBeansGPEntity> list = this.coupons;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @NotNull
        public String toString() {
            // Labels the field list, not coupons, in its text form.
            return "QueryCouponsGpSuccess(list=" + this.coupons + ")";
        }
    }

    /**
     * Wraps one nullable coupon detail entity; equality and hash defer to that entity's own
     * methods, with null counted as 0.
     */
    public static final class QueryCouponsSuccess extends GoodsDetailEvent {

        @Nullable
        public final GoodDetailCouponEntity entity;

        public QueryCouponsSuccess(@Nullable GoodDetailCouponEntity goodDetailCouponEntity) {
            super(null);
            this.entity = goodDetailCouponEntity;
        }

        @Nullable
        public final GoodDetailCouponEntity getEntity() {
            return this.entity;
        }

        public static QueryCouponsSuccess copy$default(QueryCouponsSuccess queryCouponsSuccess, GoodDetailCouponEntity goodDetailCouponEntity, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                goodDetailCouponEntity = queryCouponsSuccess.entity;
            }
            // Bit 1 keeps the current entity.
            return queryCouponsSuccess.copy(goodDetailCouponEntity);
        }

        @Nullable
        public final GoodDetailCouponEntity component1() {
            return this.entity;
        }

        @NotNull
        public final QueryCouponsSuccess copy(@Nullable GoodDetailCouponEntity goodDetailCouponEntity) {
            return new QueryCouponsSuccess(goodDetailCouponEntity);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryCouponsSuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.entity, ((QueryCouponsSuccess) obj).entity);
        }

        public int hashCode() {
            GoodDetailCouponEntity goodDetailCouponEntity = this.entity;
            if (goodDetailCouponEntity == null) {
                return 0;
            }
            return goodDetailCouponEntity.hashCode();
        }

        @NotNull
        public String toString() {
            return "QueryCouponsSuccess(entity=" + this.entity + ")";
        }
    }

    /**
     * The base keeps no state, so this constructor does nothing.
     */
    public GoodsDetailEvent() {
    }

    /**
     * Every nested subclass reaches the base through super(null) here; the argument is ignored and
     * the call only chains to the no-arg constructor.
     */
    public GoodsDetailEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
