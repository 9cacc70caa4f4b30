/*
 * Defines the user intents of the bill payment flow as immutable value classes under the abstract
 * BillIntent, which implements IUiIntent. The four intents are: fetch prepay info, fetch bill pay
 * info, send an SMS, and report an offline payment result. Each subtype carries only its request
 * fields and provides value equality, hashing, toString, positional componentN accessors and copy
 * helpers, so two intents with equal fields compare equal. In every copy$default helper, each set
 * bit of mask keeps the current value of the matching parameter, in declaration order.
 */
package com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.bill;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description:票据支付用户意图类
 */
public abstract class BillIntent implements IUiIntent {

    /**
     * Subtypes call the marker constructor, which only delegates here; the base class holds no
     * state.
     */
    public BillIntent() {
    }

    public BillIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Request for prepay details: payType and sendType may be null, while orderId may not.
     */
    public static final class GetPrePayInfo extends BillIntent {
        @Nullable
        public final String payType;
        @Nullable
        public final String sendType;
        @NotNull
        public final String orderId;
        public final double totalPrice;

        /**
         * Default-argument constructor. Bit 1 of mask replaces payType with null and bit 2
         * replaces sendType with null, while orderId and totalPrice are always taken as given. For
         * example, GetPrePayInfo(x, y, "A", 1.0, 3, null) yields null payType and sendType. The
         * marker argument is not read.
         */
        public GetPrePayInfo(String payType, String sendType, String orderId, double totalPrice, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : payType, (mask & 2) != 0 ? null : sendType, orderId, totalPrice);
        }

        @NotNull
        public final String getOrderId() {
            return this.orderId;
        }

        @Nullable
        public final String getPayType() {
            return this.payType;
        }

        @Nullable
        public final String getSendType() {
            return this.sendType;
        }

        public final double getTotalPrice() {
            return this.totalPrice;
        }

        public GetPrePayInfo(@Nullable String payType, @Nullable String sendType, @NotNull String orderId, double totalPrice) {
            super((DefaultConstructorMarker) null);
            this.payType = payType;
            this.sendType = sendType;
            this.orderId = orderId;
            this.totalPrice = totalPrice;
        }

        /**
         * Bits 1, 2, 4 and 8 of mask keep the existing payType, sendType, orderId and totalPrice;
         * clear bits take the passed values. With mask 13 (1+4+8), only sendType is replaced. The
         * trailing obj is ignored.
         */
        public static GetPrePayInfo copy$default(GetPrePayInfo getPrePayInfo, String payType, String sendType, String orderId, double totalPrice, int mask, Object obj) {
            if ((mask & 1) != 0) {
                payType = getPrePayInfo.payType;
            }
            if ((mask & 2) != 0) {
                sendType = getPrePayInfo.sendType;
            }
            if ((mask & 4) != 0) {
                orderId = getPrePayInfo.orderId;
            }
            if ((mask & 8) != 0) {
                totalPrice = getPrePayInfo.totalPrice;
            }
            return getPrePayInfo.copy(payType, sendType, orderId, totalPrice);
        }

        /**
         * component1 to component4 return the fields in constructor order, so destructuring yields
         * payType, sendType, orderId, totalPrice.
         */
        @Nullable
        public final String component1() {
            return this.payType;
        }

        @Nullable
        public final String component2() {
            return this.sendType;
        }

        @NotNull
        public final String component3() {
            return this.orderId;
        }

        public final double component4() {
            return this.totalPrice;
        }

        @NotNull
        public final GetPrePayInfo copy(@Nullable String payType, @Nullable String sendType, @NotNull String orderId, double totalPrice) {
            return new GetPrePayInfo(payType, sendType, orderId, totalPrice);
        }

        /**
         * Strings are compared null-safely through Intrinsics.areEqual. totalPrice goes through
         * Double.compare, so two NaN prices count as equal while 0.0 and -0.0 do not.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetPrePayInfo)) {
                return false;
            }
            GetPrePayInfo getPrePayInfo = (GetPrePayInfo) obj;
            return Intrinsics.areEqual(this.payType, getPrePayInfo.payType) && Intrinsics.areEqual(this.sendType, getPrePayInfo.sendType) && Intrinsics.areEqual(this.orderId, getPrePayInfo.orderId) && Double.compare(this.totalPrice, getPrePayInfo.totalPrice) == 0;
        }

        /**
         * Folds the four field hashes with factor 31, counting a null string as 0. With both
         * strings null, orderId "A" (hash 65) and price 0.0, the result is ((0*31+0)*31+65)*31+0 =
         * 2015.
         */
        @Override
        public int hashCode() {
            String payTypeValue = this.payType;
            int sendTypeHash = 0;
            int hashCode = (payTypeValue == null ? 0 : payTypeValue.hashCode()) * 31;
            String sendTypeValue = this.sendType;
            if (sendTypeValue != null) {
                sendTypeHash = sendTypeValue.hashCode();
            }
            return ((((hashCode + sendTypeHash) * 31) + this.orderId.hashCode()) * 31) + Double.hashCode(this.totalPrice);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetPrePayInfo(payType=" + this.payType + ", sendType=" + this.sendType + ", orderId=" + this.orderId + ", totalPrice=" + this.totalPrice + ')';
        }
    }

    /**
     * Request for the bill payment details of one order; its identity is the orderId alone.
     */
    public static final class GetBillPayInfo extends BillIntent {
        @NotNull
        public final String orderId;

        public GetBillPayInfo(@NotNull String orderId) {
            super((DefaultConstructorMarker) null);
            this.orderId = orderId;
        }

        @NotNull
        public final String getOrderId() {
            return this.orderId;
        }

        /**
         * Bit 1 of mask keeps the current orderId; the trailing obj is ignored.
         */
        public static GetBillPayInfo copy$default(GetBillPayInfo getBillPayInfo, String orderId, int mask, Object obj) {
            if ((mask & 1) != 0) {
                orderId = getBillPayInfo.orderId;
            }
            return getBillPayInfo.copy(orderId);
        }

        @NotNull
        public final String component1() {
            return this.orderId;
        }

        @NotNull
        public final GetBillPayInfo copy(@NotNull String orderId) {
            return new GetBillPayInfo(orderId);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal only to another GetBillPayInfo with an equal orderId, matching hashCode, which
            // also uses only that field.
            if (!(obj instanceof GetBillPayInfo) || !Intrinsics.areEqual(this.orderId, ((GetBillPayInfo) obj).orderId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.orderId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GetBillPayInfo(orderId=" + this.orderId + ')';
        }
    }

    /**
     * Request to send an SMS for an order; phoneContent may be null and takes part in equality and
     * hashing.
     */
    public static final class SendSms extends BillIntent {
        @NotNull
        public final String orderId;
        @Nullable
        public final String phoneContent;

        public SendSms(@NotNull String orderId, @Nullable String phoneContent) {
            super((DefaultConstructorMarker) null);
            this.orderId = orderId;
            this.phoneContent = phoneContent;
        }

        @NotNull
        public final String getOrderId() {
            return this.orderId;
        }

        @Nullable
        public final String getPhoneContent() {
            return this.phoneContent;
        }

        /**
         * Bit 1 keeps orderId and bit 2 keeps phoneContent; clear bits take the passed arguments.
         */
        public static SendSms copy$default(SendSms sendSms, String orderId, String phoneContent, int mask, Object obj) {
            if ((mask & 1) != 0) {
                orderId = sendSms.orderId;
            }
            if ((mask & 2) != 0) {
                phoneContent = sendSms.phoneContent;
            }
            return sendSms.copy(orderId, phoneContent);
        }

        @NotNull
        public final String component1() {
            return this.orderId;
        }

        @Nullable
        public final String component2() {
            return this.phoneContent;
        }

        @NotNull
        public final SendSms copy(@NotNull String orderId, @Nullable String phoneContent) {
            return new SendSms(orderId, phoneContent);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendSms)) {
                return false;
            }
            SendSms sendSms = (SendSms) obj;
            return Intrinsics.areEqual(this.orderId, sendSms.orderId) && Intrinsics.areEqual(this.phoneContent, sendSms.phoneContent);
        }

        @Override
        public int hashCode() {
            // The orderId hash times 31 plus the content hash; a null phoneContent adds 0.
            int hashCode = this.orderId.hashCode() * 31;
            String content = this.phoneContent;
            return hashCode + (content == null ? 0 : content.hashCode());
        }

        @Override
        @NotNull
        public String toString() {
            return "SendSms(orderId=" + this.orderId + ", phoneContent=" + this.phoneContent + ')';
        }
    }

    /**
     * Report of an offline payment. All three strings are non-null, and none is checked for
     * emptiness here.
     */
    public static final class OffLinePayResult extends BillIntent {
        @NotNull
        public final String orderId;
        @NotNull
        public final String payId;
        @NotNull
        public final String payType;

        public OffLinePayResult(@NotNull String orderId, @NotNull String payId, @NotNull String payType) {
            super((DefaultConstructorMarker) null);
            this.orderId = orderId;
            this.payId = payId;
            this.payType = payType;
        }

        @NotNull
        public final String getOrderId() {
            return this.orderId;
        }

        @NotNull
        public final String getPayId() {
            return this.payId;
        }

        @NotNull
        public final String getPayType() {
            return this.payType;
        }

        @NotNull
        public final String component1() {
            return this.orderId;
        }

        @NotNull
        public final String component2() {
            return this.payId;
        }

        @NotNull
        public final String component3() {
            return this.payType;
        }

        @NotNull
        public final OffLinePayResult copy(@NotNull String orderId, @NotNull String payId, @NotNull String payType) {
            return new OffLinePayResult(orderId, payId, payType);
        }

        /**
         * Bits 1, 2 and 4 keep orderId, payId and payType. Mask 0 builds the copy purely from the
         * arguments; mask 7 reproduces the original.
         */
        public static OffLinePayResult copy$default(OffLinePayResult offLinePayResult, String orderId, String payId, String payType, int mask, Object obj) {
            if ((mask & 1) != 0) {
                orderId = offLinePayResult.orderId;
            }
            if ((mask & 2) != 0) {
                payId = offLinePayResult.payId;
            }
            if ((mask & 4) != 0) {
                payType = offLinePayResult.payType;
            }
            return offLinePayResult.copy(orderId, payId, payType);
        }

        /**
         * Compares the fields in order orderId, payId, payType, each null-safely.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OffLinePayResult)) {
                return false;
            }
            OffLinePayResult offLinePayResult = (OffLinePayResult) obj;
            return Intrinsics.areEqual(this.orderId, offLinePayResult.orderId) && Intrinsics.areEqual(this.payId, offLinePayResult.payId) && Intrinsics.areEqual(this.payType, offLinePayResult.payType);
        }

        /**
         * Example: with field hashes 1, 2 and 3, the result is (1*31+2)*31+3 = 1026.
         */
        @Override
        public int hashCode() {
            return (((this.orderId.hashCode() * 31) + this.payId.hashCode()) * 31) + this.payType.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OffLinePayResult(orderId=" + this.orderId + ", payId=" + this.payId + ", payType=" + this.payType + ')';
        }
    }
}
