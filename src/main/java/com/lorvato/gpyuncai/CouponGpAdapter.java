/*
 * Binds coupon rows in a list that tracks one chosen coupon through selectedCouponCode and
 * selectedCoupon. convert fills each row with scope, type, validity dates, condition and a value
 * text whose leading part is drawn large, and ticks the row whose code matches selectedCouponCode.
 * A click on a row's check box runs onCouponChecked, which rewrites both selection fields and
 * posts the new code on EventBus2, where an empty string means nothing is chosen. Load-more paging
 * is handed to LoadMoreHelper.
 */
package com.lorvato.gpyuncai;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;

import app.agreement.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.CouponEntity;

import loadmore.LoadMoreHelper;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import bus.EventBus2;

public final class CouponGpAdapter extends BaseQuickAdapter<CouponEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Code of the chosen coupon, compared against each row's code in convert; null until something
     * sets it, and an empty string after an untick.
     */
    public String selectedCouponCode;
    /**
     * Entity of the chosen coupon; it is refreshed in convert whenever the matching row is bound,
     * and cleared to null on untick.
     */
    public CouponEntity selectedCoupon;

    public CouponGpAdapter(ArrayList<CouponEntity> list) {
        super(R.layout.item_coupon_gp, list);
    }

    public final String getSelectedCouponCode() {
        return selectedCouponCode;
    }

    public final CouponEntity getSelectedCoupon() {
        return selectedCoupon;
    }

    public final void setSelectedCouponCode(String couponCode) {
        selectedCouponCode = couponCode;
    }

    public final void setSelectedCoupon(CouponEntity couponEntity) {
        selectedCoupon = couponEntity;
    }

    /**
     * 根据传入的适配器，返回一个加载更多模块。
     *
     * @param adapter 当前适配器。
     * @return 加载更多模块。
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreHelper.attach(this, adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, CouponEntity item) {
        CheckBox couponCheckBox = holder.getView(R.id.couponCheckBox);
        couponCheckBox.setChecked(Intrinsics.areEqual(item.getCouponCode(), selectedCouponCode));
        // Binding the matching row re-points selectedCoupon at that row's entity, so a code set
        // only through setSelectedCouponCode gets its entity once the row is shown.
        if (Intrinsics.areEqual(item.getCouponCode(), selectedCouponCode)) {
            setSelectedCoupon(item);
        }
        // The click listener runs after the check box has toggled itself, so isChecked in
        // onCouponChecked reports the new state.
        couponCheckBox.setOnClickListener(v -> onCouponChecked(couponCheckBox, this, item, v));

        String rangeText;
        Integer applRange = item.getApplRange();
        // Only an applRange of exactly 0 counts as platform-wide; null and every other value get
        // the category-limited label.
        if (applRange != null && applRange.intValue() == 0) {
            rangeText = "全平台";
        } else {
            rangeText = "限品类";
        }
        holder.setText(R.id.platformCouponTv, rangeText); // 使用范围
        String typeText;
        Integer useScope = item.getCouponType();
        // Only couponType 10 gets the goods-coupon label; null and every other value get the
        // freight-coupon label.
        if (useScope != null && useScope.intValue() == 10) {
            typeText = "商品券";
        } else {
            typeText = "运费券";
        }
        holder.setText(R.id.couponTypeTv, typeText); // 优惠券类型
        // Null begin or end times become empty strings before reloadDate, so the format string
        // always receives two arguments.
        String validTime = String.format(Locale.getDefault(),
                UIUtils.getText(R.string.timeString),
                reloadDate(item.getUseBegtime() == null ? "" : item.getUseBegtime()),
                reloadDate(item.getUseEndtime() == null ? "" : item.getUseEndtime()));
        holder.setText(R.id.couponUseLimitDataTv, validTime); // 使用期限
        holder.setText(R.id.couponTipTv, item.getApplCategoryIntroduce());

        // couponMode "10" shows the value with the yuan unit, while any other mode, null included,
        // shows it as a discount; a missing value is shown as 0.
        if (Intrinsics.areEqual(item.getCouponMode(), "10")) {
            holder.setText(R.id.couponValueTv, formatPriceSpannable(item.getCouponValue() == null ? "0" : item.getCouponValue(), "元"));
        } else {
            holder.setText(R.id.couponValueTv, formatPriceSpannable(item.getCouponValue() == null ? "0" : item.getCouponValue(), "折"));
        }
        String conditionText = String.format(Locale.getDefault(), UIUtils.getText(R.string.coupon_use), item.getCouponUseCondition());
        holder.setText(R.id.couponConditionTv, conditionText);
    }


    // 只保留空格前的日期部分
    public final String reloadDate(String date) {
        // Keeps only the text before the first space, e.g. "X Y Z" gives "X"; text with no space,
        // including an empty string, comes back unchanged.
        return StringsKt.contains(date, " ", false) ? (StringsKt.split(date, new String[]{" "}, false, 0).get(0)) : date;
    }

    /**
     * A ticked box makes the item the selection, storing an empty code if the item has none; an
     * unticked box clears both fields. The resulting code is posted on EventBus2 before the click
     * is reported to the Sensors tracker.
     */
    @SensorsDataInstrumented
    public static final void onCouponChecked(CheckBox couponCheckBox, CouponGpAdapter adapter, CouponEntity item, View v) {

        if (couponCheckBox.isChecked()) {
            adapter.selectedCoupon = item;
            String couponCode = item.getCouponCode();
            adapter.selectedCouponCode = couponCode == null ? "" : couponCode;
        } else {
            adapter.selectedCoupon = null;
            adapter.selectedCouponCode = "";
        }
        EventBus2.getInstance().post(adapter.selectedCouponCode);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // 小数点前的部分用大字号，其余部分用小字号
    public final Spannable formatPriceSpannable(String price, String unit) {
        String text = price;
        // With both parts present the text is price plus unit; with no unit it is the bare price;
        // with no price it is "0" plus the unit, or just "0".
        if ((price == null || price.length() == 0) || (unit == null || unit.length() == 0)) {
            if (price != null && price.length() != 0) {
                text = price;
            } else {
                if (unit == null || unit.length() == 0) {
                    text = "0";
                } else {
                    text = "0" + unit;
                }
            }
        } else {
            // Discount values pass through trimDecimalZerosSafe first; yuan amounts keep the price
            // string as given.
            text = Intrinsics.areEqual(unit, "折") ? (StringUtil.Companion.getInstance().trimDecimalZerosSafe(price) + unit) : (price + unit);
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // Boundary between the large and small spans is the first dot, or else the last character.
        // For "12.50元" it is 2, so "12" is large and ".50元" small; for "5元" it is 1, so only the
        // unit is small.
        int text1Size = StringsKt.contains(text, ".", false) ? StringsKt.indexOf(text, ".", 0, false) : (text.length() - 1);
        spannableString.setSpan(new AbsoluteSizeSpan(
                        UIUtils.dip2px(40)),
                0,
                text1Size,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Everything from the boundary to the end uses the small size; for the bare "0" fallback
        // the boundary is 0, so the whole text is small.
        spannableString.setSpan(new AbsoluteSizeSpan(
                        UIUtils.dip2px(12)),
                text1Size,
                text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
