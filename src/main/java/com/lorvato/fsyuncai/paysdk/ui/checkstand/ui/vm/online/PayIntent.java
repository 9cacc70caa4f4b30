/*
 * Defines the set of user actions a checkout screen's view model can receive, each as a subtype of
 * PayIntent that implements IUiIntent. Initial, Close, Refresh and Dismiss carry no data and each
 * exposes one shared INSTANCE. Pay and GetPrePayInfo are immutable value holders whose equals and
 * hashCode compare every field, so two requests with the same arguments are interchangeable. Their
 * mask-taking constructors and copy$default helpers use bit flags to decide which arguments keep
 * the passed value and which fall back to a default or to the source object's value.
 */
package com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.online;

import android.app.Activity;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.paysdk.data.enums.MODE;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract root of the intent family, so a handler can branch on the concrete subtype with
 * instanceof.
 */
public abstract class PayIntent implements IUiIntent {
    public PayIntent() {
    }

    /**
     * The marker argument is ignored; this overload only delegates to the no-argument constructor.
     */
    public PayIntent(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * 初始化 UI 数据
     */
    public static final class Initial extends PayIntent {
        /**
         * Shared instance for callers that do not need a fresh object; the public constructor
         * still allows more, and with no equals override separate instances compare by identity.
         */
        @NotNull
        public static final Initial INSTANCE = new Initial();

        public Initial() {
        }
    }

    /**
     * 关闭
     */
    public static final class Close extends PayIntent {
        @NotNull
        public static final Close INSTANCE = new Close();

        public Close() {
        }
    }

    /**
     * 刷新
     */
    public static final class Refresh extends PayIntent {
        @NotNull
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
        }
    }

    /**
     * Carries no data, and like the other parameterless intents exposes a single shared INSTANCE.
     */
    public static final class Dismiss extends PayIntent {
        @NotNull
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
        }
    }

    /**
     * 支付
     *
     * @param mode      MODE.ONLINE
     * @param payId     String 支付信息ID
     */
    public final static class Pay extends PayIntent {
        @NotNull
        public final MODE.ONLINE mode;
        /**
         * Holds a live Activity reference for as long as this intent is kept, and it takes part in
         * equals and hashCode.
         */
        @NotNull
        public final Activity activity;
        @Nullable
        public final String payId;
        @Nullable
        public final String payableAmount;
        @Nullable
        public final String payInfoTotalAmount;
        @Nullable
        public final String mobile;
        @Nullable
        public final String uuid;
        @Nullable
        public final String verifyCode;
        @Nullable
        public final String accountPwd;

        /**
         * Stores all nine arguments as given, with no validation or conversion; amounts stay
         * strings exactly as passed in.
         */
        public Pay(@NotNull Activity activity, @NotNull MODE.ONLINE mode, @Nullable String payId, @Nullable String payableAmount, @Nullable String payInfoTotalAmount, @Nullable String mobile, @Nullable String uuid, @Nullable String verifyCode, @Nullable String accountPwd) {
            this.activity = activity;
            this.mode = mode;
            this.payId = payId;
            this.payableAmount = payableAmount;
            this.payInfoTotalAmount = payInfoTotalAmount;
            this.mobile = mobile;
            this.uuid = uuid;
            this.verifyCode = verifyCode;
            this.accountPwd = accountPwd;
        }

        /**
         * Each set bit in mask replaces one optional argument with null: 4 payId, 8 payableAmount,
         * 0x10 payInfoTotalAmount, 0x20 mobile, 0x40 uuid, 0x80 verifyCode, 0x100 accountPwd. Bits
         * 1 and 2 are never tested, so activity and mode always keep the passed value. For
         * example, mask 0x1FC clears all seven optional fields.
         */
        public /* synthetic */ Pay(Activity activity, MODE.ONLINE mode, String payId, String payableAmount, String payInfoTotalAmount, String mobile, String uuid, String verifyCode, String accountPwd, int mask, DefaultConstructorMarker marker) {
            this(activity, mode, (mask & 4) != 0 ? null : payId, (mask & 8) != 0 ? null : payableAmount, (mask & 0x10) != 0 ? null : payInfoTotalAmount, (mask & 0x20) != 0 ? null : mobile, (mask & 0x40) != 0 ? null : uuid, (mask & 0x80) != 0 ? null : verifyCode, (mask & 0x100) != 0 ? null : accountPwd);
        }

        @Nullable
        public final String getAccountPwd() {
            return this.accountPwd;
        }

        @NotNull
        public final Activity getActivity() {
            return this.activity;
        }

        @Nullable
        public final String getMobile() {
            return this.mobile;
        }

        @NotNull
        public final MODE.ONLINE getMode() {
            return this.mode;
        }

        @Nullable
        public final String getPayId() {
            return this.payId;
        }

        @Nullable
        public final String getPayInfoTotalAmount() {
            return this.payInfoTotalAmount;
        }

        @Nullable
        public final String getPayableAmount() {
            return this.payableAmount;
        }

        @Nullable
        public final String getUuid() {
            return this.uuid;
        }

        @Nullable
        public final String getVerifyCode() {
            return this.verifyCode;
        }

        /**
         * A set bit means keep this pay's own value instead of the argument, so mask 0x1FF
         * reproduces pay unchanged and mask 0x100 keeps only accountPwd from pay. The trailing
         * Object is ignored.
         */
        public static Pay copy$default(Pay pay, Activity activity, MODE.ONLINE mode, String payId, String payableAmount, String payInfoTotalAmount, String mobile, String uuid, String verifyCode, String accountPwd, int mask, Object unused) {
            return pay.copy((mask & 1) != 0 ? pay.activity : activity, (mask & 2) != 0 ? pay.mode : mode, (mask & 4) != 0 ? pay.payId : payId, (mask & 8) != 0 ? pay.payableAmount : payableAmount, (mask & 0x10) != 0 ? pay.payInfoTotalAmount : payInfoTotalAmount, (mask & 0x20) != 0 ? pay.mobile : mobile, (mask & 0x40) != 0 ? pay.uuid : uuid, (mask & 0x80) != 0 ? pay.verifyCode : verifyCode, (mask & 0x100) != 0 ? pay.accountPwd : accountPwd);
        }

        /**
         * component1 to component9 return the fields in constructor order, activity first and
         * accountPwd last.
         */
        @NotNull
        public final Activity component1() {
            return this.activity;
        }

        @NotNull
        public final MODE.ONLINE component2() {
            return this.mode;
        }

        @Nullable
        public final String component3() {
            return this.payId;
        }

        @Nullable
        public final String component4() {
            return this.payableAmount;
        }

        @Nullable
        public final String component5() {
            return this.payInfoTotalAmount;
        }

        @Nullable
        public final String component6() {
            return this.mobile;
        }

        @Nullable
        public final String component7() {
            return this.uuid;
        }

        @Nullable
        public final String component8() {
            return this.verifyCode;
        }

        @Nullable
        public final String component9() {
            return this.accountPwd;
        }

        /**
         * Builds a new Pay from exactly the given values; nothing is carried over from this
         * instance.
         */
        @NotNull
        public final Pay copy(@NotNull Activity activity, @NotNull MODE.ONLINE mode, @Nullable String payId, @Nullable String payableAmount, @Nullable String payInfoTotalAmount, @Nullable String mobile, @Nullable String uuid, @Nullable String verifyCode, @Nullable String accountPwd) {
            return new Pay(activity, mode, payId, payableAmount, payInfoTotalAmount, mobile, uuid, verifyCode, accountPwd);
        }

        @NotNull
        public String toString() {
            return "Pay(activity=" + activity + ", mode=" + mode + ", payId=" + payId + ", payableAmount=" + payableAmount + ", payInfoTotalAmount=" + payInfoTotalAmount + ", mobile=" + mobile + ", uuid=" + uuid + ", verifyCode=" + verifyCode + ", accountPwd=" + accountPwd + ')';
        }

        /**
         * Folds the fields in constructor order with multiplier 31, and null fields add 0. With
         * all seven optional fields null, the result is (activity.hashCode() * 31 +
         * mode.hashCode()) * 31^8, computed with int overflow.
         */
        public int hashCode() {
            int result = (activity.hashCode() * 31 + mode.hashCode()) * 31;
            result = (result + (payId == null ? 0 : payId.hashCode())) * 31;
            result = (result + (payableAmount == null ? 0 : payableAmount.hashCode())) * 31;
            result = (result + (payInfoTotalAmount == null ? 0 : payInfoTotalAmount.hashCode())) * 31;
            result = (result + (mobile == null ? 0 : mobile.hashCode())) * 31;
            result = (result + (uuid == null ? 0 : uuid.hashCode())) * 31;
            result = (result + (verifyCode == null ? 0 : verifyCode.hashCode())) * 31;
            return result + (accountPwd == null ? 0 : accountPwd.hashCode());
        }

        /**
         * Two Pays are equal only when all nine fields match. Intrinsics.areEqual treats two nulls
         * as equal.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Pay)) return false;
            Pay that = (Pay) other;
            if (!Intrinsics.areEqual(activity, that.activity)) return false;
            // mode is compared by reference here, unlike the other fields, which use null-safe
            // equals.
            if (mode != that.mode) return false;
            if (!Intrinsics.areEqual(payId, that.payId)) return false;
            if (!Intrinsics.areEqual(payableAmount, that.payableAmount)) return false;
            if (!Intrinsics.areEqual(payInfoTotalAmount, that.payInfoTotalAmount)) return false;
            if (!Intrinsics.areEqual(mobile, that.mobile)) return false;
            if (!Intrinsics.areEqual(uuid, that.uuid)) return false;
            if (!Intrinsics.areEqual(verifyCode, that.verifyCode)) return false;
            if (!Intrinsics.areEqual(accountPwd, that.accountPwd)) return false;
            return true;
        }

    }

    /**
     * 预支付
     *
     * @param payType   String 支付类型
     * @param sendType  String 送货方式
     * @param orderId   String 订单ID
     * @param totalPrice Double 实付金额
     */
    public final static class GetPrePayInfo extends PayIntent {
        /**
         * Optional payment type; null is allowed and counts as its own value in equals.
         */
        @Nullable
        public final String payType;
        @Nullable
        public final String sendType;
        @NotNull
        public final String orderId;
        /**
         * Primitive double, so it can never be null; 0.0 is a valid value and not a missing-value
         * marker.
         */
        public final double totalPrice;

        public GetPrePayInfo(@Nullable String payType, @Nullable String sendType, @NotNull String orderId, double totalPrice) {
            this.payType = payType;
            this.sendType = sendType;
            this.orderId = orderId;
            this.totalPrice = totalPrice;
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

        /**
         * A set bit keeps info's own value: bit 1 payType, 2 sendType, 4 orderId, 8 totalPrice.
         * For example, mask 8 keeps the old price and takes the three new strings.
         */
        public static GetPrePayInfo copy$default(GetPrePayInfo info, String payType, String sendType, String orderId, double totalPrice, int mask, Object unused) {
            return info.copy((mask & 1) != 0 ? info.payType : payType, (mask & 2) != 0 ? info.sendType : sendType, (mask & 4) != 0 ? info.orderId : orderId, (mask & 8) != 0 ? info.totalPrice : totalPrice);
        }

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

        /**
         * Returns a fresh instance from the four arguments; this instance is left unchanged.
         */
        @NotNull
        public final GetPrePayInfo copy(@Nullable String payType, @Nullable String sendType, @NotNull String orderId, double totalPrice) {
            return new GetPrePayInfo(payType, sendType, orderId, totalPrice);
        }

        /**
         * totalPrice is printed with Java's default double formatting, so 12.5 appears as 12.5 and
         * 100 appears as 100.0.
         */
        @NotNull
        public String toString() {
            return "GetPrePayInfo(payType=" + payType + ", sendType=" + sendType + ", orderId=" + orderId + ", totalPrice=" + totalPrice + ')';
        }

        /**
         * Null payType or sendType adds 0. Both null gives (orderId.hashCode() * 31 +
         * Double.hashCode(totalPrice)) with int overflow, because the leading 0 * 31 term
         * vanishes.
         */
        public int hashCode() {
            return (((((payType == null ? 0 : payType.hashCode()) * 31 + (sendType == null ? 0 : sendType.hashCode())) * 31 + orderId.hashCode()) * 31 + Double.hashCode(totalPrice)));
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof GetPrePayInfo)) return false;
            GetPrePayInfo that = (GetPrePayInfo) other;
            if (!Intrinsics.areEqual(payType, that.payType)) return false;
            if (!Intrinsics.areEqual(sendType, that.sendType)) return false;
            if (!Intrinsics.areEqual(orderId, that.orderId)) return false;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // keeps equals consistent with Double.hashCode.
            if (Double.compare(totalPrice, that.totalPrice) != 0) return false;
            return true;
        }
    }
}
