/*
 * Models the outcomes the person screen's view model produces: credit and approval data, coupon,
 * order and inquiry counts, a customer service configuration value, a flag for the financial
 * entry, upload and avatar results, and an Idle singleton. Each value type keeps its payload in
 * final fields, and its equals, hashCode and toString cover every field. Seven of the nine value
 * types also carry an int tag (random, or ran) that joins equality, so results with the same
 * payload but different tags compare unequal. Their marker constructors can draw that tag from
 * Random.Default when the matching mask bit is set, and every subtype reaches the base through
 * super(null).
 */
package com.lorvato.fsyuncai.main.ui.person.vm;

import com.lorvato.fsyuncai.logic.service.response.AccountAmountEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.home.model.AccountApproveEntity;
import kotlin.random.Random;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PersonResult {

    public PersonResult() {
    }

    /**
     * Pairs the account amount, which may be null, with a tag.
     */
    public static final class QueryAvailableCreditSuccess extends PersonResult {
        @Nullable
        public final AccountAmountEntity accountAmount;
        /**
         * Unlike the other tags, the marker constructor draws this one from only 100 values. Two
         * defaulted results with equal amounts therefore match with a chance of about 1 in 100.
         */
        public final int random;

        /**
         * Stores both values as given: a null amount is accepted, and random is not range-checked
         * when this constructor is called directly.
         */
        public QueryAvailableCreditSuccess(@Nullable AccountAmountEntity accountAmount, int random) {
            super(null);
            this.accountAmount = accountAmount;
            this.random = random;
        }

        @Nullable
        public final AccountAmountEntity getAccountAmount() {
            return this.accountAmount;
        }

        public final int getRandom() {
            return this.random;
        }

        @Nullable
        public final AccountAmountEntity component1() {
            return this.accountAmount;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final QueryAvailableCreditSuccess copy(@Nullable AccountAmountEntity accountAmount, int random) {
            return new QueryAvailableCreditSuccess(accountAmount, random);
        }

        /**
         * Mask 1 keeps accountAmount and mask 2 keeps random. For example, mask 2 with a new
         * amount keeps the old tag, so the copy differs only in its amount.
         */
        public static QueryAvailableCreditSuccess copy$default(QueryAvailableCreditSuccess queryAvailableCreditSuccess, AccountAmountEntity accountAmountEntity, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                accountAmountEntity = queryAvailableCreditSuccess.accountAmount;
            }
            if ((mask & 2) != 0) {
                random = queryAvailableCreditSuccess.random;
            }
            return queryAvailableCreditSuccess.copy(accountAmountEntity, random);
        }

        @Override
        @NotNull
        public String toString() {
            // The amount is printed under the label data rather than accountAmount, which is the
            // text to search for in logs.
            return "QueryAvailableCreditSuccess(data=" + this.accountAmount + ", random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            AccountAmountEntity accountAmountEntity = this.accountAmount;
            // A null amount with random 7 hashes to 0*31 + 7 = 7; an amount with hash h gives 31*h
            // + 7, wrapping on overflow.
            return ((accountAmountEntity == null ? 0 : accountAmountEntity.hashCode()) * 31) + this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryAvailableCreditSuccess)) {
                return false;
            }
            QueryAvailableCreditSuccess queryAvailableCreditSuccess = (QueryAvailableCreditSuccess) obj;
            if (!Intrinsics.areEqual(this.accountAmount, queryAvailableCreditSuccess.accountAmount)) {
                return false;
            }
            if (this.random != queryAvailableCreditSuccess.random) {
                return false;
            }
            return true;
        }

        // Default-argument constructor: when bit 2 of mask is set, random gets a value in [0, 100).
        public QueryAvailableCreditSuccess(AccountAmountEntity accountAmountEntity, int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // When mask bit 2 is clear the passed random is kept as given. When it is set the
            // passed value is ignored, so callers may pass any placeholder such as 0.
            this(accountAmountEntity, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * Holds only nullable approval data and has no tag, so any two results with equal data are
     * equal and interchangeable.
     */
    public static final class AccountApproveSuccess extends PersonResult {
        @Nullable
        public final AccountApproveEntity data;

        public AccountApproveSuccess(@Nullable AccountApproveEntity data) {
            super(null);
            this.data = data;
        }

        @Nullable
        public final AccountApproveEntity getData() {
            return this.data;
        }

        @Nullable
        public final AccountApproveEntity component1() {
            return this.data;
        }

        @NotNull
        public final AccountApproveSuccess copy(@Nullable AccountApproveEntity data) {
            return new AccountApproveSuccess(data);
        }

        public static AccountApproveSuccess copy$default(AccountApproveSuccess accountApproveSuccess, AccountApproveEntity accountApproveEntity, int mask, Object obj) {
            if ((mask & 1) != 0) {
                accountApproveEntity = accountApproveSuccess.data;
            }
            return accountApproveSuccess.copy(accountApproveEntity);
        }

        @Override
        @NotNull
        public String toString() {
            return "AccountApproveSuccess(data=" + this.data + ")";
        }

        @Override
        public int hashCode() {
            AccountApproveEntity accountApproveEntity = this.data;
            // Null data hashes to 0, consistent with equals treating two nulls as equal.
            return accountApproveEntity == null ? 0 : accountApproveEntity.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AccountApproveSuccess)) {
                return false;
            }
            AccountApproveSuccess accountApproveSuccess = (AccountApproveSuccess) obj;
            if (!Intrinsics.areEqual(this.data, accountApproveSuccess.data)) {
                return false;
            }
            return true;
        }
    }

    public static final class CouponNumSuccess extends PersonResult {
        /**
         * The count is a boxed Integer that may be null. Intrinsics.areEqual compares boxes by
         * value, so two separately boxed equal counts still match.
         */
        @Nullable
        public final Integer number;
        /**
         * The tag is stored as ran but read through getRandom; it joins equals and hashCode like
         * the random fields elsewhere.
         */
        public final int ran;

        public CouponNumSuccess(@Nullable Integer number, int ran) {
            super(null);
            this.number = number;
            this.ran = ran;
        }

        @Nullable
        public final Integer getNumber() {
            return this.number;
        }

        public final int getRandom() {
            return this.ran;
        }

        @Nullable
        public final Integer component1() {
            return this.number;
        }

        public final int component2() {
            return this.ran;
        }

        @NotNull
        public final CouponNumSuccess copy(@Nullable Integer number, int ran) {
            return new CouponNumSuccess(number, ran);
        }

        /**
         * Mask 1 keeps number and mask 2 keeps ran. For example, copy$default(c, null, 0, 2, null)
         * gives a result with a null count and c's tag.
         */
        public static CouponNumSuccess copy$default(CouponNumSuccess couponNumSuccess, Integer num, int ran, int mask, Object obj) {
            if ((mask & 1) != 0) {
                num = couponNumSuccess.number;
            }
            if ((mask & 2) != 0) {
                ran = couponNumSuccess.ran;
            }
            return couponNumSuccess.copy(num, ran);
        }

        @Override
        @NotNull
        public String toString() {
            return "CouponNumSuccess(number=" + this.number + ", ran=" + this.ran + ")";
        }

        @Override
        public int hashCode() {
            Integer num = this.number;
            // For example, number 3 with ran 10 gives 3*31 + 10 = 103, since an Integer hashes to
            // its value. A null number contributes 0, leaving just ran.
            return ((num == null ? 0 : num.hashCode()) * 31) + this.ran;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CouponNumSuccess)) {
                return false;
            }
            CouponNumSuccess couponNumSuccess = (CouponNumSuccess) obj;
            if (!Intrinsics.areEqual(this.number, couponNumSuccess.number)) {
                return false;
            }
            if (this.ran != couponNumSuccess.ran) {
                return false;
            }
            return true;
        }

        // Default-argument constructor: when bit 2 of mask is set, ran gets a random int.
        public CouponNumSuccess(Integer num, int ran, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Unlike QueryAvailableCreditSuccess, the default is drawn over the whole int range,
            // negative values included.
            this(num, (mask & 2) != 0 ? Random.Default.nextInt() : ran);
        }
    }

    public static final class OrderNumSuccess extends PersonResult {
        public final int examine;
        public final int pendingDelivery;
        public final int random;
        public final int refundAndMaintainCount;
        public final int willPay;
        public final int willReceive;

        /**
         * The constructor takes examine, willPay, willReceive, pendingDelivery,
         * refundAndMaintainCount, random, which is not the order the fields are declared in.
         * Positional callers must follow this order, and the copy, component, hash and equality
         * members all use it too.
         */
        public OrderNumSuccess(int examine, int willPay, int willReceive, int pendingDelivery, int refundAndMaintainCount, int random) {
            super(null);
            this.examine = examine;
            this.willPay = willPay;
            this.willReceive = willReceive;
            this.pendingDelivery = pendingDelivery;
            this.refundAndMaintainCount = refundAndMaintainCount;
            this.random = random;
        }

        public final int getExamine() {
            return this.examine;
        }

        public final int getWillPay() {
            return this.willPay;
        }

        public final int getWillReceive() {
            return this.willReceive;
        }

        public final int getPendingDelivery() {
            return this.pendingDelivery;
        }

        public final int getRefundAndMaintainCount() {
            return this.refundAndMaintainCount;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * component1 through component6 follow constructor order: component2 is willPay,
         * component4 is pendingDelivery and component6 is the tag.
         */
        public final int component1() {
            return this.examine;
        }

        public final int component2() {
            return this.willPay;
        }

        public final int component3() {
            return this.willReceive;
        }

        public final int component4() {
            return this.pendingDelivery;
        }

        public final int component5() {
            return this.refundAndMaintainCount;
        }

        public final int component6() {
            return this.random;
        }

        @NotNull
        public final OrderNumSuccess copy(int examine, int willPay, int willReceive, int pendingDelivery, int refundAndMaintainCount, int random) {
            return new OrderNumSuccess(examine, willPay, willReceive, pendingDelivery, refundAndMaintainCount, random);
        }

        /**
         * Masks 1, 2, 4, 8, 0x10 and 0x20 keep examine, willPay, willReceive, pendingDelivery,
         * refundAndMaintainCount and random in turn. For example, mask 0x1F keeps all five counts
         * and takes only the passed tag.
         */
        public static OrderNumSuccess copy$default(OrderNumSuccess orderNumSuccess, int examine, int willPay, int willReceive, int pendingDelivery, int refundAndMaintainCount, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                examine = orderNumSuccess.examine;
            }
            if ((mask & 2) != 0) {
                willPay = orderNumSuccess.willPay;
            }
            if ((mask & 4) != 0) {
                willReceive = orderNumSuccess.willReceive;
            }
            if ((mask & 8) != 0) {
                pendingDelivery = orderNumSuccess.pendingDelivery;
            }
            if ((mask & 0x10) != 0) {
                refundAndMaintainCount = orderNumSuccess.refundAndMaintainCount;
            }
            if ((mask & 0x20) != 0) {
                random = orderNumSuccess.random;
            }
            return orderNumSuccess.copy(examine, willPay, willReceive, pendingDelivery, refundAndMaintainCount, random);
        }

        @Override
        @NotNull
        public String toString() {
            // The tag is printed under the label ran, not random.
            return "OrderNumSuccess(examine=" + this.examine + ", willPay=" + this.willPay + ", willReceive=" + this.willReceive + ", pendingDelivery=" + this.pendingDelivery + ", refundAndMaintainCount=" + this.refundAndMaintainCount + ", ran=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            // The fields fold in constructor order, multiplying by 31 each step. examine 1 with
            // every other field 0 gives 31^5 = 28629151, and large counts wrap silently on int
            // overflow.
            return (((((((((this.examine * 31) + this.willPay) * 31) + this.willReceive) * 31) + this.pendingDelivery) * 31) + this.refundAndMaintainCount) * 31) + this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderNumSuccess)) {
                return false;
            }
            OrderNumSuccess orderNumSuccess = (OrderNumSuccess) obj;
            if (this.examine != orderNumSuccess.examine) {
                return false;
            }
            if (this.willPay != orderNumSuccess.willPay) {
                return false;
            }
            if (this.willReceive != orderNumSuccess.willReceive) {
                return false;
            }
            if (this.pendingDelivery != orderNumSuccess.pendingDelivery) {
                return false;
            }
            if (this.refundAndMaintainCount != orderNumSuccess.refundAndMaintainCount) {
                return false;
            }
            // Reached only when the five counts already match, so equality needs all six ints to
            // be equal.
            return this.random == orderNumSuccess.random;
        }

        // Default-argument constructor: when bit 0x20 of mask is set, random gets a random int.
        public OrderNumSuccess(int examine, int willPay, int willReceive, int pendingDelivery, int refundAndMaintainCount, int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(examine, willPay, willReceive, pendingDelivery, refundAndMaintainCount, (mask & 0x20) != 0 ? Random.Default.nextInt() : random);
        }
    }

    /**
     * Carries a nullable configuration string and no tag, so two results holding equal strings, or
     * both null, are equal.
     */
    public static final class QueryCustomerServicePhoneSuccess extends PersonResult {
        @Nullable
        public final String confValue;

        public QueryCustomerServicePhoneSuccess(@Nullable String confValue) {
            super(null);
            this.confValue = confValue;
        }

        @Nullable
        public final String getConfValue() {
            return this.confValue;
        }

        @Nullable
        public final String component1() {
            return this.confValue;
        }

        @NotNull
        public final QueryCustomerServicePhoneSuccess copy(@Nullable String confValue) {
            return new QueryCustomerServicePhoneSuccess(confValue);
        }

        public static QueryCustomerServicePhoneSuccess copy$default(QueryCustomerServicePhoneSuccess queryCustomerServicePhoneSuccess, String str, int mask, Object obj) {
            if ((mask & 1) != 0) {
                str = queryCustomerServicePhoneSuccess.confValue;
            }
            return queryCustomerServicePhoneSuccess.copy(str);
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryCustomerServicePhoneSuccess(confValue=" + this.confValue + ")";
        }

        @Override
        public int hashCode() {
            // A null value hashes to 0, as equals treats two nulls as equal.
            String str = this.confValue;
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryCustomerServicePhoneSuccess)) {
                return false;
            }
            QueryCustomerServicePhoneSuccess queryCustomerServicePhoneSuccess = (QueryCustomerServicePhoneSuccess) obj;
            if (!Intrinsics.areEqual(this.confValue, queryCustomerServicePhoneSuccess.confValue)) {
                return false;
            }
            return true;
        }
    }

    public static final class ShowFinancialSuccess extends PersonResult {
        public final boolean isShow;
        public final int random;

        public ShowFinancialSuccess(boolean isShow, int random) {
            super(null);
            this.isShow = isShow;
            this.random = random;
        }

        /**
         * Returns the flag under the name getIsShow; there is no isShow() method to call.
         */
        public final boolean getIsShow() {
            return this.isShow;
        }

        public final int getRandom() {
            return this.random;
        }

        public final boolean component1() {
            return this.isShow;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final ShowFinancialSuccess copy(boolean isShow, int random) {
            return new ShowFinancialSuccess(isShow, random);
        }

        /**
         * Mask 1 keeps isShow and mask 2 keeps random. For example, mask 2 with isShow false turns
         * a shown result into a hidden one that keeps its tag.
         */
        public static ShowFinancialSuccess copy$default(ShowFinancialSuccess showFinancialSuccess, boolean isShow, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                isShow = showFinancialSuccess.isShow;
            }
            if ((mask & 2) != 0) {
                random = showFinancialSuccess.random;
            }
            return showFinancialSuccess.copy(isShow, random);
        }

        @Override
        @NotNull
        public String toString() {
            // The tag is printed under the label ran.
            return "ShowFinancialSuccess(isShow=" + this.isShow + ", ran=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            // The flag maps to 1 for true and 0 for false; the ternary on the next line leaves
            // those values unchanged. So true with random 5 hashes to 1*31 + 5 = 36, and false
            // with 5 hashes to 5.
            int showHash = this.isShow ? 1 : 0;
            return ((showHash != 0 ? 1 : showHash) * 31) + this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowFinancialSuccess)) {
                return false;
            }
            ShowFinancialSuccess showFinancialSuccess = (ShowFinancialSuccess) obj;
            if (this.isShow != showFinancialSuccess.isShow) {
                return false;
            }
            if (this.random != showFinancialSuccess.random) {
                return false;
            }
            return true;
        }

        // Default-argument constructor: when bit 2 of mask is set, random gets a random int.
        public ShowFinancialSuccess(boolean isShow, int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(isShow, (mask & 2) != 0 ? Random.Default.nextInt() : random);
        }
    }

    public static final class InquiryNumberSuccess extends PersonResult {
        public final int existPriceNumber;
        public final int orderPlace;
        public final int priceNumber;
        public final int random;

        /**
         * Parameters run existPriceNumber, priceNumber, orderPlace, random, unlike the field
         * declaration order. The copy, component, hash and equality members use this order.
         */
        public InquiryNumberSuccess(int existPriceNumber, int priceNumber, int orderPlace, int random) {
            super(null);
            this.existPriceNumber = existPriceNumber;
            this.priceNumber = priceNumber;
            this.orderPlace = orderPlace;
            this.random = random;
        }

        public final int getExistPriceNumber() {
            return this.existPriceNumber;
        }

        public final int getPriceNumber() {
            return this.priceNumber;
        }

        public final int getOrderPlace() {
            return this.orderPlace;
        }

        public final int getRandom() {
            return this.random;
        }

        public final int component1() {
            return this.existPriceNumber;
        }

        public final int component2() {
            return this.priceNumber;
        }

        public final int component3() {
            return this.orderPlace;
        }

        public final int component4() {
            return this.random;
        }

        @NotNull
        public final InquiryNumberSuccess copy(int existPriceNumber, int priceNumber, int orderPlace, int random) {
            return new InquiryNumberSuccess(existPriceNumber, priceNumber, orderPlace, random);
        }

        /**
         * Masks 1, 2, 4 and 8 keep existPriceNumber, priceNumber, orderPlace and random. For
         * example, mask 8 replaces the three counts and keeps the old tag.
         */
        public static InquiryNumberSuccess copy$default(InquiryNumberSuccess inquiryNumberSuccess, int existPriceNumber, int priceNumber, int orderPlace, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                existPriceNumber = inquiryNumberSuccess.existPriceNumber;
            }
            if ((mask & 2) != 0) {
                priceNumber = inquiryNumberSuccess.priceNumber;
            }
            if ((mask & 4) != 0) {
                orderPlace = inquiryNumberSuccess.orderPlace;
            }
            if ((mask & 8) != 0) {
                random = inquiryNumberSuccess.random;
            }
            return inquiryNumberSuccess.copy(existPriceNumber, priceNumber, orderPlace, random);
        }

        @Override
        @NotNull
        public String toString() {
            // The labels use the snake_case forms exist_price_number, price_number and
            // order_place, and random prints as ran.
            return "InquiryNumberSuccess(exist_price_number=" + this.existPriceNumber + ", price_number=" + this.priceNumber + ", order_place=" + this.orderPlace + ", ran=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            // For example, the counts 1, 2, 3 with random 4 give ((1*31 + 2)*31 + 3)*31 + 4 =
            // 31810.
            return (((((this.existPriceNumber * 31) + this.priceNumber) * 31) + this.orderPlace) * 31) + this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InquiryNumberSuccess)) {
                return false;
            }
            InquiryNumberSuccess inquiryNumberSuccess = (InquiryNumberSuccess) obj;
            if (this.existPriceNumber != inquiryNumberSuccess.existPriceNumber) {
                return false;
            }
            if (this.priceNumber != inquiryNumberSuccess.priceNumber) {
                return false;
            }
            if (this.orderPlace != inquiryNumberSuccess.orderPlace) {
                return false;
            }
            if (this.random != inquiryNumberSuccess.random) {
                return false;
            }
            return true;
        }

        // Default-argument constructor: when bit 8 of mask is set, random gets a random int.
        public InquiryNumberSuccess(int existPriceNumber, int priceNumber, int orderPlace, int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(existPriceNumber, priceNumber, orderPlace, (mask & 8) != 0 ? Random.Default.nextInt() : random);
        }
    }

    public static final class UploadSuccess extends PersonResult {
        /**
         * The uploaded path may be null and is stored as given.
         */
        @Nullable
        public final String fullPath;
        public final int random;

        public UploadSuccess(@Nullable String fullPath, int random) {
            super(null);
            this.fullPath = fullPath;
            this.random = random;
        }

        @Nullable
        public final String getFullPath() {
            return this.fullPath;
        }

        public final int getRandom() {
            return this.random;
        }

        @Nullable
        public final String component1() {
            return this.fullPath;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final UploadSuccess copy(@Nullable String fullPath, int random) {
            return new UploadSuccess(fullPath, random);
        }

        /**
         * Mask 1 keeps fullPath and mask 2 keeps random. For example, copy$default(u, null, 0, 1,
         * null) keeps u's path with tag 0.
         */
        public static UploadSuccess copy$default(UploadSuccess uploadSuccess, String str, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                str = uploadSuccess.fullPath;
            }
            if ((mask & 2) != 0) {
                random = uploadSuccess.random;
            }
            return uploadSuccess.copy(str, random);
        }

        @Override
        @NotNull
        public String toString() {
            return "UploadSuccess(fullPath=" + this.fullPath + ", ran=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            String str = this.fullPath;
            // For example, a null path with random 9 hashes to 9, and a path with hash h gives
            // 31*h + 9.
            return ((str == null ? 0 : str.hashCode()) * 31) + this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UploadSuccess)) {
                return false;
            }
            UploadSuccess uploadSuccess = (UploadSuccess) obj;
            if (!Intrinsics.areEqual(this.fullPath, uploadSuccess.fullPath)) {
                return false;
            }
            if (this.random != uploadSuccess.random) {
                return false;
            }
            return true;
        }

        // Default-argument constructor: when bit 2 of mask is set, random gets a random int.
        public UploadSuccess(String str, int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, (mask & 2) != 0 ? Random.Default.nextInt() : random);
        }
    }

    public static final class SetAvatarSuccess extends PersonResult {
        @NotNull
        public final String picturePath;
        public final int random;

        public SetAvatarSuccess(@NotNull String picturePath, int random) {
            super(null);
            // A null path fails here, so hashCode can call picturePath.hashCode directly, where
            // UploadSuccess has to check for null first.
            Intrinsics.checkNotNullParameter(picturePath, "picturePath");
            this.picturePath = picturePath;
            this.random = random;
        }

        @NotNull
        public final String getPicturePath() {
            return this.picturePath;
        }

        public final int getRandom() {
            return this.random;
        }

        @NotNull
        public final String component1() {
            return this.picturePath;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final SetAvatarSuccess copy(@NotNull String picturePath, int random) {
            Intrinsics.checkNotNullParameter(picturePath, "picturePath");
            return new SetAvatarSuccess(picturePath, random);
        }

        /**
         * Mask 1 keeps picturePath and mask 2 keeps random. With mask 0 a null str reaches copy,
         * which rejects it.
         */
        public static SetAvatarSuccess copy$default(SetAvatarSuccess setAvatarSuccess, String str, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                str = setAvatarSuccess.picturePath;
            }
            if ((mask & 2) != 0) {
                random = setAvatarSuccess.random;
            }
            return setAvatarSuccess.copy(str, random);
        }

        @Override
        @NotNull
        public String toString() {
            return "SetAvatarSuccess(picturePath=" + this.picturePath + ", ran=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            return (this.picturePath.hashCode() * 31) + this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetAvatarSuccess)) {
                return false;
            }
            SetAvatarSuccess setAvatarSuccess = (SetAvatarSuccess) obj;
            if (!Intrinsics.areEqual(this.picturePath, setAvatarSuccess.picturePath)) {
                return false;
            }
            if (this.random != setAvatarSuccess.random) {
                return false;
            }
            return true;
        }

        // Default-argument constructor: when bit 2 of mask is set, random gets a random int.
        public SetAvatarSuccess(String str, int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // A null str passes through to the primary constructor and is rejected there,
            // whichever mask bits are set.
            this(str, (mask & 2) != 0 ? Random.Default.nextInt() : random);
        }
    }

    /**
     * Result without fields. It does not override equals, so only the same object, normally
     * INSTANCE, compares equal.
     */
    public static final class Idle extends PersonResult {
        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    /**
     * Exists so subclasses can call super(null); the marker is ignored and construction continues
     * in the no-argument constructor.
     */
    public PersonResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

}
