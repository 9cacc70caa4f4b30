/*
 * A custom vertical LinearLayout that shows a goods activity: its rule text in activeTv and a
 * label such as 特价, 满折 or 满减. showPromotion decides visibility from the platform flag, the
 * activity platform string and the begin flag, then calls applyPromotionText and sets the label.
 * applyPromotionText builds the pay-way suffix and hands the activity type and the LimitRuleText
 * and FullRuleText builders to PromotionHelper; the builders share two Ref holders with it. It
 * then adds the date range and passes everything to the changeDiaText callback. Parse errors from
 * the date helpers propagate to the caller.
 */
package com.lorvato.fsyuncai.goods.weiget.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.network2.AccountHelper;

import com.dalnevio.repo.art.uitls.StringUtils;
import com.lorvato.fsyuncai.goods.data.SkuActivityInfo;
import com.lorvato.fsyuncai.goods.data.SkuInfoEntity;
import com.lorvato.fsyuncai.goods.databinding.GoodsLayoutDetailPromotionBinding;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import payment.PayWay;

import promotion.PromotionHelper;

public final class GoodsDetailPromotion extends LinearLayout {

    /**
     * Assigned in the constructor, before any other method can use it.
     */
    public GoodsLayoutDetailPromotionBinding viewBinding;

    /**
     * Returns 活动长期有效 when the end time is missing or empty. Otherwise both times go through
     * dateToStamp and back through stampToDate, giving "yyyy.MM.dd - yyyy.MM.dd " with a trailing
     * space.
     */
    public final String buildActivityTimeText(SkuInfoEntity entity) throws ParseException {
        SkuActivityInfo skuActivityInfo = entity.getSkuActivityInfo();
        String startStamp = StringUtils.dateToStamp(skuActivityInfo == null ? null : skuActivityInfo.getActivityStartTime());
        SkuActivityInfo skuActivityInfo2 = entity.getSkuActivityInfo();
        String activityEndTime = skuActivityInfo2 == null ? null : skuActivityInfo2.getActivityEndTime();
        String endStamp;
        if (activityEndTime == null || activityEndTime.length() == 0) {
            endStamp = "";
        } else {
            SkuActivityInfo skuActivityInfo3 = entity.getSkuActivityInfo();
            endStamp = StringUtils.dateToStamp(skuActivityInfo3 == null ? null : skuActivityInfo3.getActivityEndTime());
        }
        if (TextUtils.equals("", endStamp)) {
            return "活动长期有效";
        }
        return StringUtils.stampToDate(startStamp, "yyyy.MM.dd") + " - " + StringUtils.stampToDate(endStamp, "yyyy.MM.dd") + " ";
    }

    /**
     * Both builders get the same actType and rule holders, so whichever one PromotionHelper runs
     * leaves its label and text there for the lines below. A missing advert or full-rule list
     * reaches changeDiaText as an empty string or an empty list, and the returned value equals the
     * text put in activeTv.
     */
    public final String applyPromotionText(int activityType, SkuInfoEntity entity, Function5<? super String, ? super String, ? super String, ? super List<String>, ? super String, Unit> changeDiaText) throws ParseException {
        // Starts empty, so FullRuleText, which appends, begins from nothing.
        Ref.ObjectRef<String> rule = new Ref.ObjectRef<>();
        rule.element = "";
        Ref.ObjectRef<String> actType = new Ref.ObjectRef<>();
        actType.element = "";
        String buildPayWayText = buildPayWayText(entity);
        PromotionHelper.INSTANCE.runByActivityType(activityType,
                new LimitRuleText(actType, entity, rule, buildPayWayText),
                new FullRuleText(actType, entity, rule, buildPayWayText));
        // If the date conversion throws here, both activeTv and the callback are skipped.
        String time = buildActivityTimeText(entity);
        this.viewBinding.activeTv.setText(rule.element);
        SkuActivityInfo skuActivityInfo = entity.getSkuActivityInfo();
        String activityAdvert = skuActivityInfo == null ? null : skuActivityInfo.getActivityAdvert();
        if (activityAdvert == null) {
            activityAdvert = "";
        }
        SkuActivityInfo skuActivityInfo2 = entity.getSkuActivityInfo();
        List<String> activityFullStrList = skuActivityInfo2 == null ? null : skuActivityInfo2.getActivityFullStrList();
        if (activityFullStrList == null) {
            activityFullStrList = new ArrayList<>();
        }
        changeDiaText.invoke(actType.element, time, activityAdvert, activityFullStrList, rule.element);
        return rule.element;
    }

    @JvmOverloads
    public GoodsDetailPromotion(Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public GoodsDetailPromotion(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public GoodsDetailPromotion(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view first, and its children are then stacked vertically.
        this.viewBinding = GoodsLayoutDetailPromotionBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(VERTICAL);
    }

    /**
     * Maps each comma-separated activity pay-way code to its PayWay name and joins the names with
     * 、 inside "(适用...支付方式)". For example, the codes for online_pay and account_pay give "(适用",
     * then both names joined by 、, then "支付方式)". No codes, or a list containing "9999", gives an
     * empty string.
     */
    public final String buildPayWayText(SkuInfoEntity entity) {
        StringBuilder stringBuilder = new StringBuilder();
        SkuActivityInfo skuActivityInfo = entity.getSkuActivityInfo();
        String payWayCodes = skuActivityInfo == null ? null : skuActivityInfo.getActivityPayWay();
        if (payWayCodes == null) {
            payWayCodes = "";
        }
        // drop a trailing comma before splitting
        if (payWayCodes.endsWith(",")) {
            payWayCodes = payWayCodes.substring(0, payWayCodes.length() - 1);
        }
        // Limit -1 keeps empty items, so "a,,b" yields three entries.
        List<String> split = Arrays.asList(payWayCodes.split(",", -1));
        // pay ways are only listed when "9999" is not among them
        if (split.indexOf("9999") == -1) {
            int index = 0;
            for (String item : split) {
                String payStr = "";
                if (Intrinsics.areEqual(item, PayWay.online_pay.getCode())) {
                    payStr = PayWay.online_pay.getPayWay();
                } else if (Intrinsics.areEqual(item, PayWay.transfer_account.getCode())) {
                    payStr = PayWay.transfer_account.getPayWay();
                } else if (Intrinsics.areEqual(item, PayWay.cash_delivery.getCode())) {
                    payStr = PayWay.cash_delivery.getPayWay();
                } else if (Intrinsics.areEqual(item, PayWay.account_pay.getCode())) {
                    payStr = PayWay.account_pay.getPayWay();
                }
                // An unmatched code adds nothing but still gets a separator when it is not last.
                stringBuilder.append(String.valueOf(payStr));
                if (index < split.size() - 1) {
                    stringBuilder.append("、");
                }
                index++;
            }
        }
        String realPayWay = "";
        if (stringBuilder.length() != 0) {
            realPayWay = "(适用" + stringBuilder + "支付方式)";
        }
        return realPayWay;
    }

    /**
     * Hides the view when isGongpinPlatform is true, when the platform string contains neither
     * "10" nor "30", or when isActivityBegin is 1. A missing begin flag counts as 1, so it also
     * hides the view. A missing activity type is treated as 10.
     */
    public final void showPromotion(SkuInfoEntity entity, Function5<? super String, ? super String, ? super String, ? super List<String>, ? super String, Unit> changeDiaText) throws ParseException {
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            setVisibility(GONE);
            return;
        }
        SkuActivityInfo skuActivityInfo = entity.getSkuActivityInfo();
        String platform = skuActivityInfo == null ? null : skuActivityInfo.getActivityPlatform();
        SkuActivityInfo skuActivityInfo2 = entity.getSkuActivityInfo();
        Integer activityType = skuActivityInfo2 == null ? null : skuActivityInfo2.getActivityType();
        int activityCode = activityType == null ? 10 : activityType.intValue();
        SkuActivityInfo skuActivityInfo3 = entity.getSkuActivityInfo();
        Integer activityIsBegin = skuActivityInfo3 == null ? null : skuActivityInfo3.isActivityBegin();
        if (activityIsBegin == null) {
            activityIsBegin = 1;
        }
        // These are substring checks, so a platform string such as "10,30" matches both.
        boolean onPlatform10 = platform != null && platform.contains("10");
        boolean onPlatform30 = platform != null && platform.contains("30");
        if ((!onPlatform10 && !onPlatform30) || activityIsBegin.intValue() == 1) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        applyPromotionText(activityCode, entity, changeDiaText);
        // Type 10 gets 特价, and type 20 gets 满折 or 满减 by rule type, as in FullRuleText. Any other
        // type leaves the label text unchanged.
        if (activityCode != 10) {
            if (activityCode == 20) {
                SkuActivityInfo skuActivityInfo4 = entity.getSkuActivityInfo();
                if (Intrinsics.areEqual(skuActivityInfo4 == null ? null : skuActivityInfo4.getActivityFullRuleType(), "10")) {
                    this.viewBinding.promotionLabel.setText("满折");
                } else {
                    this.viewBinding.promotionLabel.setText("满减");
                }
            }
        } else {
            this.viewBinding.promotionLabel.setText("特价");
        }
    }
}
