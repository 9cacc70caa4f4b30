/*
 * Models the states a detail screen can be in: an initial and a cleared singleton, detail success
 * and detail failure with paging numbers, a state holding a list of GoodsInfoEntity items, an
 * add-to-cart success message, a list of AccountAddress values, and a revoke success. Every
 * concrete state is a nested final subclass of the abstract base and an immutable value compared
 * field by field. AddShoppingCartSuccess and RevokeSuccess also carry an int named random that
 * takes part in equals and hashCode. Their mask-taking constructors can fill that int from
 * Random.Default, so two such states with the same message can still differ.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.detail.vm;

import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.logic.data.GoodsInfoEntity;
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryDetailEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.random.Random;

public abstract class EnquiryDetailState {
    public EnquiryDetailState() {
    }

    /**
     * The marker is ignored; every subclass passes null here to reach the no-argument constructor.
     */
    public EnquiryDetailState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class AddCartNoProduct extends EnquiryDetailState {
        @NotNull
        public final ArrayList<GoodsInfoEntity> goodsInfoList;

        /**
         * Throws on a null list, naming it goodsInfoEntities; the list is stored as given, so
         * changes made through another reference show up in equals and hashCode.
         */
        public AddCartNoProduct(@NotNull ArrayList<GoodsInfoEntity> arrayList) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(arrayList, "goodsInfoEntities");
            this.goodsInfoList = arrayList;
        }

        // Bit 1 of mask keeps this instance's list.
        public static AddCartNoProduct copy$default(AddCartNoProduct addCartNoProduct, ArrayList<GoodsInfoEntity> arrayList, int mask, Object obj) {
            // A mask with bit 1 set reuses addCartNoProduct's list; copy then null-checks
            // whichever list is chosen.
            if ((mask & 1) != 0) {
                arrayList = addCartNoProduct.goodsInfoList;
            }
            return addCartNoProduct.copy(arrayList);
        }

        @NotNull
        public final ArrayList<GoodsInfoEntity> component1() {
            return this.goodsInfoList;
        }

        @NotNull
        public final AddCartNoProduct copy(@NotNull ArrayList<GoodsInfoEntity> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "goodsInfoEntities");
            return new AddCartNoProduct(arrayList);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddCartNoProduct)) {
                return false;
            }
            // Compares the lists element by element in order, using each GoodsInfoEntity's equals.
            return Intrinsics.areEqual(this.goodsInfoList, ((AddCartNoProduct) obj).goodsInfoList);
        }

        @NotNull
        public final ArrayList<GoodsInfoEntity> getGoodsInfoList() {
            return this.goodsInfoList;
        }

        @Override
        public int hashCode() {
            // Delegates to the list's hash, which is built from the element hashes in order.
            return this.goodsInfoList.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "AddCartNoProduct(goodsInfoEntities=" + this.goodsInfoList + ')';
        }
    }

    /**
     * random takes part in equals and hashCode alongside msg, so two successes with the same
     * message are unequal when their random values differ.
     */
    public static final class AddShoppingCartSuccess extends EnquiryDetailState {
        public final int random;
        @NotNull
        public final String msg;

        // Bit 2 of mask replaces random with a freshly drawn number.
        public AddShoppingCartSuccess(String msg, int random, int mask, DefaultConstructorMarker marker) {
            // Example: mask 2 ignores the random argument and draws a new int from Random.Default,
            // while mask 0 keeps the argument; bit 1 has no effect here, and msg is null-checked
            // by the two-argument constructor this delegates to.
            this(msg, (mask & 2) != 0 ? Random.Default.nextInt() : random);
        }

        public AddShoppingCartSuccess(@NotNull String msg, int random) {
            super((DefaultConstructorMarker) null);
            // Only msg is checked; random can be any int, including the negative values
            // Random.Default.nextInt may return.
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.msg = msg;
            this.random = random;
        }

        // Each set bit of mask keeps this instance's value for the matching argument.
        public static AddShoppingCartSuccess copy$default(AddShoppingCartSuccess addShoppingCartSuccess, String msg, int random, int mask, Object obj) {
            // Unlike the mask constructor, bit 2 here keeps the existing random instead of drawing
            // a new one, so mask 3 reproduces addShoppingCartSuccess exactly.
            if ((mask & 1) != 0) {
                msg = addShoppingCartSuccess.msg;
            }
            if ((mask & 2) != 0) {
                random = addShoppingCartSuccess.random;
            }
            return addShoppingCartSuccess.copy(msg, random);
        }

        @NotNull
        public final String component1() {
            return this.msg;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final AddShoppingCartSuccess copy(@NotNull String msg, int random) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            // Goes through the two-argument constructor, so the given random is kept and nothing
            // is drawn.
            return new AddShoppingCartSuccess(msg, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddShoppingCartSuccess)) {
                return false;
            }
            AddShoppingCartSuccess addShoppingCartSuccess = (AddShoppingCartSuccess) obj;
            if (!Intrinsics.areEqual(this.msg, addShoppingCartSuccess.msg)) {
                return false;
            }
            // msg is compared first; when the messages are equal, the random values decide.
            return this.random == addShoppingCartSuccess.random;
        }

        @NotNull
        public final String getMsg() {
            return this.msg;
        }

        public final int getRandom() {
            return this.random;
        }

        @Override
        public int hashCode() {
            // Example: a msg hash m and random 7 give 31m + 7, wrapping on int overflow.
            return (this.msg.hashCode() * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            // Prints the random value under the short label ran.
            return "AddShoppingCartSuccess(msg=" + this.msg + ", ran=" + this.random + ')';
        }
    }

    /**
     * Holds no fields and does not override equals; compare against INSTANCE, since a separately
     * built ClearedState is a different object.
     */
    public static final class ClearedState extends EnquiryDetailState {
        @NotNull
        public static final ClearedState INSTANCE = new ClearedState();

        public ClearedState() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class DetailFail extends EnquiryDetailState {
        @Nullable
        public final EnquiryDetailEntity entity;
        public final int pageNum;

        /**
         * The entity may be null and pageNum is stored with no range check; nothing here throws.
         */
        public DetailFail(@Nullable EnquiryDetailEntity enquiryDetailEntity, int pageNum) {
            super((DefaultConstructorMarker) null);
            this.entity = enquiryDetailEntity;
            this.pageNum = pageNum;
        }

        // Each set bit of mask keeps this instance's value for the matching argument.
        public static DetailFail copy$default(DetailFail detailFail, EnquiryDetailEntity enquiryDetailEntity, int pageNum, int mask, Object obj) {
            // Example: mask 1 keeps the entity and takes the new pageNum, while mask 3 reproduces
            // detailFail exactly.
            if ((mask & 1) != 0) {
                enquiryDetailEntity = detailFail.entity;
            }
            if ((mask & 2) != 0) {
                pageNum = detailFail.pageNum;
            }
            return detailFail.copy(enquiryDetailEntity, pageNum);
        }

        @Nullable
        public final EnquiryDetailEntity component1() {
            return this.entity;
        }

        public final int component2() {
            return this.pageNum;
        }

        @NotNull
        public final DetailFail copy(@Nullable EnquiryDetailEntity enquiryDetailEntity, int pageNum) {
            return new DetailFail(enquiryDetailEntity, pageNum);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DetailFail)) {
                return false;
            }
            DetailFail detailFail = (DetailFail) obj;
            // Compares the entity first in a null-safe way, then pageNum.
            if (!Intrinsics.areEqual(this.entity, detailFail.entity)) {
                return false;
            }
            return this.pageNum == detailFail.pageNum;
        }

        @Nullable
        public final EnquiryDetailEntity getEntity() {
            return this.entity;
        }

        public final int getPageNum() {
            return this.pageNum;
        }

        @Override
        public int hashCode() {
            EnquiryDetailEntity enquiryDetailEntity = this.entity;
            // A null entity counts as 0, so DetailFail(null, 3) hashes to 3.
            return ((enquiryDetailEntity == null ? 0 : enquiryDetailEntity.hashCode()) * 31) + this.pageNum;
        }

        @Override
        @NotNull
        public String toString() {
            return "DetailFail(entity=" + this.entity + ", pageNum=" + this.pageNum + ')';
        }
    }

    public static final class DetailSuccess extends EnquiryDetailState {
        @Nullable
        public final EnquiryDetailEntity entity;
        public final int pageNum;
        public final int pageSize;

        /**
         * All three values are stored unchecked; the entity may be null, and the page numbers may
         * be zero or negative.
         */
        public DetailSuccess(@Nullable EnquiryDetailEntity enquiryDetailEntity, int pageNum, int pageSize) {
            super((DefaultConstructorMarker) null);
            this.entity = enquiryDetailEntity;
            this.pageNum = pageNum;
            this.pageSize = pageSize;
        }

        // Each set bit of mask keeps this instance's value for the matching argument.
        public static DetailSuccess copy$default(DetailSuccess detailSuccess, EnquiryDetailEntity enquiryDetailEntity, int pageNum, int pageSize, int mask, Object obj) {
            // Example: mask 5 (bits 1 and 4) keeps the entity and pageSize and replaces only
            // pageNum.
            if ((mask & 1) != 0) {
                enquiryDetailEntity = detailSuccess.entity;
            }
            if ((mask & 2) != 0) {
                pageNum = detailSuccess.pageNum;
            }
            if ((mask & 4) != 0) {
                pageSize = detailSuccess.pageSize;
            }
            return detailSuccess.copy(enquiryDetailEntity, pageNum, pageSize);
        }

        /**
         * component1 to component3 follow constructor order: entity, pageNum, pageSize.
         */
        @Nullable
        public final EnquiryDetailEntity component1() {
            return this.entity;
        }

        public final int component2() {
            return this.pageNum;
        }

        public final int component3() {
            return this.pageSize;
        }

        @NotNull
        public final DetailSuccess copy(@Nullable EnquiryDetailEntity enquiryDetailEntity, int pageNum, int pageSize) {
            return new DetailSuccess(enquiryDetailEntity, pageNum, pageSize);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DetailSuccess)) {
                return false;
            }
            DetailSuccess detailSuccess = (DetailSuccess) obj;
            // Compares entity, pageNum and pageSize in that order and stops at the first mismatch;
            // two null entities count as equal.
            if (!Intrinsics.areEqual(this.entity, detailSuccess.entity)) {
                return false;
            }
            if (this.pageNum != detailSuccess.pageNum) {
                return false;
            }
            return this.pageSize == detailSuccess.pageSize;
        }

        @Nullable
        public final EnquiryDetailEntity getEntity() {
            return this.entity;
        }

        public final int getPageNum() {
            return this.pageNum;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        @Override
        public int hashCode() {
            EnquiryDetailEntity enquiryDetailEntity = this.entity;
            // A null entity counts as 0: DetailSuccess(null, 2, 10) hashes to (0 * 31 + 2) * 31 +
            // 10 = 72.
            return ((((enquiryDetailEntity == null ? 0 : enquiryDetailEntity.hashCode()) * 31) + this.pageNum) * 31) + this.pageSize;
        }

        @Override
        @NotNull
        public String toString() {
            return "DetailSuccess(entity=" + this.entity + ", pageNum=" + this.pageNum + ", pageSize=" + this.pageSize + ')';
        }
    }

    public static final class GetAddressListSuccess extends EnquiryDetailState {
        @Nullable
        public final List<AccountAddress> addressList;

        /**
         * The list may be null and is kept by reference with no check.
         */
        public GetAddressListSuccess(@Nullable List<AccountAddress> list) {
            super((DefaultConstructorMarker) null);
            this.addressList = list;
        }

        // Bit 1 of mask keeps this instance's list.
        public static GetAddressListSuccess copy$default(GetAddressListSuccess getAddressListSuccess, List<AccountAddress> list, int mask, Object obj) {
            // A mask with bit 1 set reuses getAddressListSuccess's list, which may be null; copy
            // adds no null check.
            if ((mask & 1) != 0) {
                list = getAddressListSuccess.addressList;
            }
            return getAddressListSuccess.copy(list);
        }

        @Nullable
        public final List<AccountAddress> component1() {
            return this.addressList;
        }

        @NotNull
        public final GetAddressListSuccess copy(@Nullable List<AccountAddress> list) {
            return new GetAddressListSuccess(list);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetAddressListSuccess)) {
                return false;
            }
            // Two states with null lists are equal; otherwise List equality applies, element by
            // element in order.
            return Intrinsics.areEqual(this.addressList, ((GetAddressListSuccess) obj).addressList);
        }

        @Nullable
        public final List<AccountAddress> getAddressList() {
            return this.addressList;
        }

        @Override
        public int hashCode() {
            // A null list hashes to 0, consistent with equals treating two nulls as equal.
            List<AccountAddress> list = this.addressList;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GetAddressListSuccess(addressList=" + this.addressList + ')';
        }
    }

    /**
     * Like ClearedState, carries nothing and relies on identity; compare against INSTANCE.
     */
    public static final class InitialState extends EnquiryDetailState {
        @NotNull
        public static final InitialState INSTANCE = new InitialState();

        public InitialState() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Carries only random, which fully decides equals and hashCode.
     */
    public static final class RevokeSuccess extends EnquiryDetailState {
        public final int random;

        public RevokeSuccess() {
            // Passes mask 1, so the 0 is discarded and random comes from Random.Default.nextInt();
            // two RevokeSuccess objects built this way compare equal only if their draws happen to
            // match.
            this(0, 1, (DefaultConstructorMarker) null);
        }

        /**
         * Stores random as given, so new RevokeSuccess(5) equals any other RevokeSuccess holding
         * 5.
         */
        public RevokeSuccess(int random) {
            super((DefaultConstructorMarker) null);
            this.random = random;
        }

        // Bit 1 of mask replaces random with a freshly drawn number.
        public RevokeSuccess(int random, int mask, DefaultConstructorMarker marker) {
            // With bit 1 set, a new value is drawn; any other mask keeps the random argument.
            this((mask & 1) != 0 ? Random.Default.nextInt() : random);
        }

        // Bit 1 of mask keeps this instance's random value.
        public static RevokeSuccess copy$default(RevokeSuccess revokeSuccess, int random, int mask, Object obj) {
            // Bit 1 here keeps the current value, so copy$default with mask 1 returns an equal
            // RevokeSuccess, unlike the mask constructor, which draws a new value.
            if ((mask & 1) != 0) {
                random = revokeSuccess.random;
            }
            return revokeSuccess.copy(random);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final RevokeSuccess copy(int random) {
            // Uses the one-argument constructor, so the passed value is kept and nothing is drawn.
            return new RevokeSuccess(random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RevokeSuccess)) {
                return false;
            }
            return this.random == ((RevokeSuccess) obj).random;
        }

        public final int getRandom() {
            return this.random;
        }

        @Override
        public int hashCode() {
            // The hash is random itself, so RevokeSuccess(5) hashes to 5.
            return this.random;
        }

        @Override
        @NotNull
        public String toString() {
            // Prints the value under the short label ran.
            return "RevokeSuccess(ran=" + this.random + ')';
        }
    }
}
