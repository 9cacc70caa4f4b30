/*
 * Renders the post-payment result screen inside this RelativeLayout, in one of three layouts: cash
 * on delivery, offline transfer or online payment. Each show method first removes every child,
 * inflates its own binding attached to this view, then fills in the order number, amount, payment
 * method and time text, so only the layout from the most recent call remains. Highlight colours
 * switch between two colour resources depending on AccountHelper.isGongpinPlatform(), which is
 * queried again at each use rather than stored. Only showOnlineData catches exceptions; the other
 * two let amount-parsing errors reach the caller.
 */
package com.lorvato.fsyuncai.paysdk.weigets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Iterator;

import app.agreement.DebugLog;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.paysdk.R;
import com.lorvato.fsyuncai.paysdk.data.OrderResult;
import com.lorvato.fsyuncai.paysdk.data.enums.PayType;
import com.lorvato.fsyuncai.paysdk.data.enums.SendType;
import com.lorvato.fsyuncai.paysdk.databinding.ViewCallbackPayDeliveryBinding;
import com.lorvato.fsyuncai.paysdk.databinding.ViewCallbackPayOfflineBinding;
import com.lorvato.fsyuncai.paysdk.databinding.ViewCallbackPayOnlineBinding;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.text.StringsKt;

import app.network2.AccountHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps no fields of its own: all state lives in the child views inflated by the last show call,
 * so callers must call a show method again to change what is displayed.
 */
@SuppressLint("SetTextI18n")
@SourceDebugExtension({"SMAP\nPayCallbackView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PayCallbackView.kt\ncom/xfs/fsyuncai/paysdk/weigets/PayCallbackView\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,232:1\n1855#2,2:233\n*S KotlinDebug\n*F\n+ 1 PayCallbackView.kt\ncom/xfs/fsyuncai/paysdk/weigets/PayCallbackView\n*L\n98#1:233,2\n*E\n"})
public final class PayCallbackView extends RelativeLayout {

    // Applies default arguments for the parameters flagged in the mask.
    public PayCallbackView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public PayCallbackView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the helper constructor swaps in null for the attribute set
        // and 0 for the style attribute before reaching the three-argument constructor.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Shows the cash-on-delivery result: order number, paid amount, a fixed payment-method line,
    // the caller's time text, and for some delivery types a tip string. Must run on the UI thread,
    // since it replaces this view's children.
    public final void showDeliveryData(@NotNull OrderResult bean, @NotNull String time, @NotNull String orderId) {
        int highlightColor;
        String amountText;
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        PayCallbackView payCallbackView = this;
        // Clearing first matters because inflate below attaches with attachToRoot true; without
        // it, repeated calls would stack several result layouts inside this view.
        payCallbackView.removeAllViews();
        ViewCallbackPayDeliveryBinding inflate = ViewCallbackPayDeliveryBinding.inflate(LayoutInflater.from(payCallbackView.getContext()), payCallbackView, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        inflate.mTvDeliOrderId.setText("订单号：" + orderId);
        // A null paid_amount becomes "0" so the amount still renders; a non-numeric string instead
        // makes Double.parseDouble throw NumberFormatException, which is not caught in this
        // method.
        String paid_amount = bean.getPaid_amount();
        if (paid_amount == null) {
            amountText = "0";
        } else {
            amountText = paid_amount;
        }
        double parseDouble = Double.parseDouble(amountText);
        // The label before the amount is six characters, the last being the currency sign at index
        // 5, so the span from 5 to the string's length colours the sign and the formatted amount;
        // for a formatted amount of three characters the string is 9 long and the span is 5 to 9.
        String priceText = "支付金额：¥" + PayCallbackViewKt.mFormat.format(parseDouble);
        TextView textView = inflate.mTvDeliOrderPrice;
        UIUtils uiUtils = UIUtils.INSTANCE;
        int length = priceText.length();
        // Both colour branches recur throughout the class: color_FF0D35 when isGongpinPlatform()
        // is true, color_ff5533 otherwise, re-evaluated at every use.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            highlightColor = R.color.color_FF0D35;
        } else {
            highlightColor = R.color.color_ff5533;
        }
        textView.setText(uiUtils.getTextColorSpanned(priceText, 5, length, highlightColor));
        TextView payTypeView = inflate.mTvDeliPayType;
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            highlightColor = R.color.color_FF0D35;
        } else {
            highlightColor = R.color.color_ff5533;
        }
        // The literal is exactly nine characters, so the span 5 to 9 colours the four characters
        // after the colon; editing this text requires changing both bounds.
        payTypeView.setText(uiUtils.getTextColorSpanned("支付方式：货到付款", 5, 9, highlightColor));
        inflate.mTvDeliSendTime.setText(time);
        TextView sendTimeView = inflate.mTvDeliSendTime;
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            highlightColor = R.color.color_FF0D35;
        } else {
            highlightColor = R.color.color_ff5533;
        }
        sendTimeView.setTextColor(UIUtils.getColor(highlightColor));
        // Only sent_type "50" or "52" sets the tip; any other value, including null, leaves
        // whatever text the delivery layout defines for tipTv.
        if (Intrinsics.areEqual(bean.getSent_type(), "50") || Intrinsics.areEqual(bean.getSent_type(), "52")) {
            if (AccountHelper.INSTANCE.isGongpinPlatform()) {
                TextView tipView = inflate.tipTv;
                String string = payCallbackView.getContext().getString(R.string.offline_left_tip);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.offline_left_tip)");
                // Case-sensitive replacement (ignoreCase false) of one literal phrase inside the
                // offline_left_tip resource; if the resource text no longer contains that phrase,
                // the string is shown unchanged.
                tipView.setText(StringsKt.replace(string, "示例公司", "样例平台", false));
            } else {
                inflate.tipTv.setText(payCallbackView.getContext().getString(R.string.offline_left_tip));
            }
        }
        // The success label is recoloured only on that platform; otherwise it keeps the layout's
        // own colour.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            inflate.tvSuc.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
        }
    }

    // Shows the offline-transfer result: payment-method name, amount, order number and the time
    // text, with centring and colours set per delivery type and platform. Same clear-then-inflate
    // order and same uncaught parse error as the delivery variant.
    public final void showOffData(@NotNull OrderResult bean, @NotNull String time, @NotNull String orderId) {
        int highlightColor;
        String payTypeName;
        String amountText;
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        PayCallbackView payCallbackView = this;
        payCallbackView.removeAllViews();
        ViewCallbackPayOfflineBinding inflate = ViewCallbackPayOfflineBinding.inflate(LayoutInflater.from(payCallbackView.getContext()), payCallbackView, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        String paid_type = bean.getPaid_type();
        TextView textView = inflate.mTvPayType;
        StringBuilder append = new StringBuilder().append("支付方式：");
        PayType payType = PayType.bank_pay;
        // paid_type equal to bank_pay's code yields either a fixed literal label on that platform
        // or bank_pay's own name; every other value, null included, falls through to draft_pay's
        // name, so an unknown code is reported as draft payment.
        if (Intrinsics.areEqual(paid_type, payType.getPayType())) {
            if (AccountHelper.INSTANCE.isGongpinPlatform()) {
                payTypeName = "对公付款";
            } else {
                payTypeName = payType.getPayTypeName();
            }
        } else {
            payTypeName = PayType.draft_pay.getPayTypeName();
        }
        textView.setText(append.append(payTypeName).toString());
        String paid_amount = bean.getPaid_amount();
        if (paid_amount == null) {
            amountText = "0";
        } else {
            amountText = paid_amount;
        }
        // Null amount maps to "0"; unlike the delivery layout, no colour span is applied here, and
        // the amount is shown without a label.
        double parseDouble = Double.parseDouble(amountText);
        inflate.mTvOrderPrice.setText("¥" + PayCallbackViewKt.mFormat.format(parseDouble));
        inflate.mTvOrderNumOff.setText("订单号：" + orderId);
        if (Intrinsics.areEqual(bean.getSent_type(), "50") || Intrinsics.areEqual(bean.getSent_type(), "52")) {
            // The time is centred only for sent_type "50" or "52".
            inflate.mTvOfflineSendTime.setGravity(Gravity.CENTER);
        } else {
            inflate.mTvOfflineSendTime.setGravity(Gravity.START);
        }
        // Text is set after gravity, but either order works because gravity only affects layout,
        // not the content.
        inflate.mTvOfflineSendTime.setText(time);
        TextView sendTimeView = inflate.mTvOfflineSendTime;
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            highlightColor = R.color.color_FF0D35;
        } else {
            highlightColor = R.color.color_ff5533;
        }
        sendTimeView.setTextColor(UIUtils.getColor(highlightColor));
        // On that platform the payment method and price also take the highlight colour; elsewhere
        // they keep the layout defaults.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            inflate.mTvPayType.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
            inflate.mTvOrderPrice.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
        }
    }

    // Shows the online-payment result. When remainAmount is positive it shows the outstanding
    // balance instead of the payment-method list; otherwise it turns the comma-separated payWay
    // codes into a list of names. The sendType decides whether the pickup tip appears and how the
    // time is aligned.
    public final void showOnlineData(double payAmount, @NotNull String time, @NotNull String orderId, double remainAmount, @NotNull String payWay, @NotNull String sendType) {
        int highlightColor;
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(payWay, "payWay");
        Intrinsics.checkNotNullParameter(sendType, "sendType");
        PayCallbackView payCallbackView = this;
        // Everything, including the clear and inflate, is inside the try, so a failure midway
        // leaves a partly filled or empty view and is only logged.
        try {
            payCallbackView.removeAllViews();
            ViewCallbackPayOnlineBinding inflate = ViewCallbackPayOnlineBinding.inflate(LayoutInflater.from(payCallbackView.getContext()), payCallbackView, true);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
            inflate.mTvSuc.setText("恭喜您成功支付¥" + PayCallbackViewKt.mFormat.format(payAmount));
            // Only a strictly positive balance counts as unfinished; 0.0 or a negative value shows
            // the method list. The balance uses Double's default text rather than mFormat, so 12.5
            // shows as "¥12.5".
            if (remainAmount > 0.0d) {
                inflate.mTvMoment.setText("¥" + remainAmount);
                inflate.mllPayWay.setVisibility(GONE);
                inflate.rlUnFinish.setVisibility(VISIBLE);
            } else {
                inflate.rlUnFinish.setVisibility(GONE);
                inflate.mllPayWay.setVisibility(VISIBLE);
                String payWayText = "";
                // Splitting on "," keeps empty pieces: an empty payWay gives one empty code,
                // "a,,b" gives three, and empty codes match nothing below.
                Iterable payWays = StringsKt.split(payWay, new String[]{","}, false, 0);
                StringBuilder builder = new StringBuilder();
                Iterator iterator = payWays.iterator();
                // Each code is checked in turn against eleven PayType codes; a match appends that
                // type's name followed by the "、" separator. A code listed twice is named twice,
                // and order follows payWay.
                while (iterator.hasNext()) {
                    String type = (String) iterator.next();
                    PayType onlinePay = PayType.online_pay;
                    if (Intrinsics.areEqual(type, onlinePay.getPayType())) {
                        builder.append(onlinePay.getPayTypeName());
                        builder.append("、");
                    } else {
                        PayType aliPay = PayType.online_ali_pay;
                        if (Intrinsics.areEqual(type, aliPay.getPayType())) {
                            builder.append(aliPay.getPayTypeName());
                            builder.append("、");
                        } else {
                            PayType wxPay = PayType.online_wx_pay;
                            if (Intrinsics.areEqual(type, wxPay.getPayType())) {
                                builder.append(wxPay.getPayTypeName());
                                builder.append("、");
                            } else {
                                PayType accountPay = PayType.account_pay;
                                if (Intrinsics.areEqual(type, accountPay.getPayType())) {
                                    builder.append(accountPay.getPayTypeName());
                                    builder.append("、");
                                } else {
                                    PayType wxPayYb = PayType.online_wx_pay_yb;
                                    if (Intrinsics.areEqual(type, wxPayYb.getPayType())) {
                                        builder.append(wxPayYb.getPayTypeName());
                                        builder.append("、");
                                    } else {
                                        PayType aliPayYb = PayType.online_ali_pay_yb;
                                        if (Intrinsics.areEqual(type, aliPayYb.getPayType())) {
                                            builder.append(aliPayYb.getPayTypeName());
                                            builder.append("、");
                                        } else {
                                            PayType quickPayYb = PayType.online_quick_pay_yb;
                                            if (Intrinsics.areEqual(type, quickPayYb.getPayType())) {
                                                builder.append(quickPayYb.getPayTypeName());
                                                builder.append("、");
                                            } else {
                                                PayType wxPayJd = PayType.online_wx_pay_jd;
                                                if (Intrinsics.areEqual(type, wxPayJd.getPayType())) {
                                                    builder.append(wxPayJd.getPayTypeName());
                                                    builder.append("、");
                                                } else {
                                                    PayType aliPayJd = PayType.online_ali_pay_jd;
                                                    if (Intrinsics.areEqual(type, aliPayJd.getPayType())) {
                                                        builder.append(aliPayJd.getPayTypeName());
                                                        builder.append("、");
                                                    } else {
                                                        PayType quickPayJd = PayType.online_quick_pay_jd;
                                                        if (Intrinsics.areEqual(type, quickPayJd.getPayType())) {
                                                            builder.append(quickPayJd.getPayTypeName());
                                                            builder.append("、");
                                                        } else {
                                                            PayType pinganPay = PayType.pingan_pay;
                                                            // A code matching none of the eleven types is
                                                            // skipped silently, adding neither a name nor a
                                                            // separator.
                                                            if (Intrinsics.areEqual(type, pinganPay.getPayType())) {
                                                                builder.append(pinganPay.getPayTypeName());
                                                                builder.append("、");
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                TextView textView = inflate.mTvPayWay;
                String joined = builder.toString();
                Intrinsics.checkNotNullExpressionValue(joined, "it");
                // Drop the trailing separator.
                if ((joined.length() > 0 ? 1 : 0) != 0) {
                    // getLastIndex is length minus one, so the substring removes exactly one
                    // character, the final "、": two matched codes give "A、B、", shown as "A、B". If
                    // nothing matched, the text stays "".
                    payWayText = joined.substring(0, StringsKt.getLastIndex(joined));
                    Intrinsics.checkNotNullExpressionValue(payWayText, "this as java.lang.String…ing(startIndex, endIndex)");
                }
                textView.setText(payWayText);
            }
            // Only a sendType equal to SendType.zt's code shows the tip and centres the time; any
            // other value aligns the time to the start and leaves tvTip as the layout defines it.
            if (Intrinsics.areEqual(SendType.zt.getType(), sendType)) {
                if (AccountHelper.INSTANCE.isGongpinPlatform()) {
                    TextView tipView = inflate.tvTip;
                    String string = payCallbackView.getContext().getString(R.string.offline_left_tip);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.offline_left_tip)");
                    tipView.setText(StringsKt.replace(string, "示例公司", "样例平台", false));
                } else {
                    inflate.tvTip.setText(payCallbackView.getContext().getString(R.string.offline_left_tip));
                }
                inflate.mTvOnlineSendTime.setGravity(Gravity.CENTER);
            } else {
                inflate.mTvOnlineSendTime.setGravity(Gravity.START);
            }
            inflate.mTvOnlineSendTime.setText(time);
            TextView sendTimeView = inflate.mTvOnlineSendTime;
            if (AccountHelper.INSTANCE.isGongpinPlatform()) {
                highlightColor = R.color.color_FF0D35;
            } else {
                highlightColor = R.color.color_ff5533;
            }
            sendTimeView.setTextColor(UIUtils.getColor(highlightColor));
            // The order number is written on both branches above, so it appears whether or not a
            // balance remains.
            inflate.mTvOrderNum.setText("订单号：" + orderId);
            // These three recolourings follow the gongpin check only; mTvMoment is recoloured even
            // when it is hidden because a zero balance took the other branch.
            if (AccountHelper.INSTANCE.isGongpinPlatform()) {
                inflate.mTvMoment.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
                inflate.mTvSuc.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
                inflate.mTvPayWay.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
            }
        } catch (Exception exception) {
            // Only the exception message is logged, and it may be null; the method then returns
            // normally, so callers receive no failure signal.
            DebugLog.logDebug(exception.getMessage());
        }
    }

    @JvmOverloads
    public PayCallbackView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        // Every other constructor ends here; the context must be non-null, while a null attribute
        // set and a zero style attribute fall back to no XML attributes and no default style.
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public PayCallbackView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 sets only bit 2's neighbour bit, so the given attribute set is kept and just the
        // style attribute defaults to 0; this is the constructor layout inflation calls with XML
        // attributes.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
