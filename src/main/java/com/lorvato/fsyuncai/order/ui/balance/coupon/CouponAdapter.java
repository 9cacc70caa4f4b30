/*
 * Binds one coupon per row of a list, filling the amount, category, spend threshold, validity
 * dates, description, range and type labels, and a checkbox. The adapter holds the code of the
 * selected coupon. Each bind marks a row checked only when its coupon code equals that code, and
 * setDefaultCouponCode swaps the code and rebinds every row. Rows whose use status is not 0 are
 * drawn grayed with the checkbox hidden. Rows with status 0 get a background chosen by coupon
 * type, and their title colors come back from a copy cached once.
 */
package com.lorvato.fsyuncai.order.ui.balance.coupon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.CouponEntity;

import java.util.ArrayList;
import java.util.Objects;

public final class CouponAdapter extends BaseRvAdapter<CouponEntity> {
    /**
     * Code of the coupon shown as selected. A null here matches only coupons whose code is also
     * null, under Objects.equals.
     */
    private String couponCode;
    /**
     * Default title text colors, read from the first bound row before any gray is set on it.
     * Usable rows get these back after a recycled holder was grayed.
     */
    private ColorStateList titleColors;

    public CouponAdapter(ArrayList<CouponEntity> arrayList, String couponCode, Context context) {
        super(arrayList, R.layout.item_coupon, context);
        this.couponCode = couponCode;
    }

    @Override // com.dalnevio.repo.art.view.adapter.BaseRvAdapter
    public void onBindView(BaseRvAdapter.Companion.BaseRvHolder baseRvHolder, CouponEntity couponEntity) {
        // A null or empty value leaves the amount view untouched.
        if (couponEntity.getCouponValue() != null && !Objects.equals("", couponEntity.getCouponValue())) {
            String priceText = "\u00a5" + couponEntity.getCouponValue();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceText);
            // Shrinks the leading yen sign to 40%. For a value of "50.5" the text is "¥50.5": "¥"
            // and ".5" render small and "50" stays full size.
            spannableStringBuilder.setSpan(new RelativeSizeSpan(0.4f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only values with a dot get the second span, which covers the dot through the end of
            // the text.
            if (priceText.contains(".")) {
                spannableStringBuilder.setSpan(new RelativeSizeSpan(0.4f), priceText.indexOf("."), priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                baseRvHolder.setText(R.id.tvCouponCount, spannableStringBuilder);
            }
            baseRvHolder.setText(R.id.tvCouponCount, spannableStringBuilder);
        }
        int titleId = R.id.couponTitleTv;
        String applCategoryIntroduce = couponEntity.getApplCategoryIntroduce();
        if (applCategoryIntroduce == null) {
            applCategoryIntroduce = "";
        }
        baseRvHolder.setText(titleId, applCategoryIntroduce);
        String limitText = "满" + couponEntity.getCouponUseCondition() + "元可用";
        baseRvHolder.setText(R.id.tvCouponLimit, limitText);
        TextView timeLimitView = (TextView) baseRvHolder.findViewById(R.id.tvCouponTimeLimit);
        TextView descriptionView = (TextView) baseRvHolder.findViewById(R.id.tvCouponDescription);
        TextView typeView = (TextView) baseRvHolder.findViewById(R.id.tvCouponType);
        TextView rangeView = (TextView) baseRvHolder.findViewById(R.id.tvApplRange);
        if (this.titleColors == null) {
            this.titleColors = ((TextView) baseRvHolder.findViewById(titleId)).getTextColors();
        }
        // The validity line is built only when a start time exists. A null end time becomes empty,
        // giving the start date followed by the separator alone.
        if (couponEntity.getUseBegtime() != null) {
            StringBuilder timeRange = new StringBuilder();
            String useBegtime = couponEntity.getUseBegtime();
            if (useBegtime == null) {
                useBegtime = "";
            }
            timeRange.append(reloadDate(useBegtime));
            timeRange.append(" - ");
            String useEndtime = couponEntity.getUseEndtime();
            if (useEndtime == null) {
                useEndtime = "";
            }
            timeRange.append(reloadDate(useEndtime));
            timeLimitView.setText(timeRange.toString());
        }
        // An empty description counts the same as a null one.
        if (couponEntity.getCouponDesc() == null || Objects.equals("", couponEntity.getCouponDesc())) {
            // The description row takes no space when it has no text.
            baseRvHolder.setVisible(R.id.tvCouponDescription, View.GONE);
        } else {
            baseRvHolder.setText(R.id.tvCouponDescription, couponEntity.getCouponDesc());
            baseRvHolder.setVisible(R.id.tvCouponDescription, View.VISIBLE);
        }
        // Range codes 0 to 3 each map to a fixed label. A null or any other code leaves the range
        // text as it was.
        Integer applRange = couponEntity.getApplRange();
        if (applRange != null && applRange.intValue() == 0) {
            rangeView.setText("全场通用");
        } else if (applRange != null && applRange.intValue() == 1) {
            rangeView.setText("指定品类");
        } else if (applRange != null && applRange.intValue() == 2) {
            rangeView.setText("指定场景");
        } else if (applRange != null && applRange.intValue() == 3) {
            rangeView.setText("指定商品");
        }
        CheckBox checkBox = (CheckBox) baseRvHolder.findViewById(R.id.couponCheckBox);
        // The checked state is recomputed from the selected code on every bind and written back
        // into the entity. The box is not clickable, so only the selected code decides it.
        couponEntity.setChecked(Objects.equals(couponEntity.getCouponCode(), this.couponCode));
        checkBox.setChecked(couponEntity.isChecked());
        checkBox.setClickable(false);
        // Types 10 and 20 each have a label; any other type leaves the text unchanged.
        Integer couponType = couponEntity.getCouponType();
        if (couponType != null && couponType.intValue() == 10) {
            typeView.setText("商品券");
        } else if (couponType != null && couponType.intValue() == 20) {
            typeView.setText("运费券");
        }
        RelativeLayout relativeLayout = (RelativeLayout) baseRvHolder.findViewById(R.id.rlCouponCount);
        Integer couponUseStatus = couponEntity.getCouponUseStatus();
        // A null or non-zero use status counts as unusable, giving a gray background, gray text
        // and a hidden checkbox. The early return skips the type-based styling below.
        if (couponUseStatus == null || couponUseStatus.intValue() != 0) {
            checkBox.setVisibility(View.GONE);
            relativeLayout.setBackgroundResource(R.drawable.back_coupon_gray);
            timeLimitView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_d3d3d3));
            ((TextView) baseRvHolder.findViewById(titleId)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_d3d3d3));
            descriptionView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_d3d3d3));
            return;
        }
        // Usable rows must undo any graying a recycled holder carried: the checkbox is shown again
        // and the title gets the cached colors.
        checkBox.setVisibility(View.VISIBLE);
        ((TextView) baseRvHolder.findViewById(titleId)).setTextColor(this.titleColors);
        Integer couponType2 = couponEntity.getCouponType();
        // Types 10 and 20 each get their own background, and both set the time and description to
        // the light text color. Other types keep whatever background the holder had.
        if (couponType2 != null && couponType2.intValue() == 10) {
            relativeLayout.setBackgroundResource(R.drawable.back_coupon_full_reduction);
            timeLimitView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_light));
            descriptionView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_light));
        } else if (couponType2 != null && couponType2.intValue() == 20) {
            relativeLayout.setBackgroundResource(R.drawable.back_coupon_freight);
            timeLimitView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_light));
            descriptionView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_light));
        }
    }

    /**
     * Changing the selected code can change the checked state of every row, so all rows are
     * rebound.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void setDefaultCouponCode(String couponCode) {
        this.couponCode = couponCode;
        notifyDataSetChanged();
    }

    // Keeps only the part before the first space (the date of a date-time string).
    public final String reloadDate(String dateTime) {
        // For example, a value shaped like "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd". A string
        // without a space, including an empty one, comes back unchanged.
        if (dateTime.contains(" ")) {
            dateTime = dateTime.substring(0, dateTime.indexOf(" "));
        }
        return dateTime;
    }
}
