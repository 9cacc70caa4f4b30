/*
 * Binds category rows for a BaseQuickAdapter list: each row shows the category name and a
 * bracketed "selected/total" counter. The counter is styled with spans, highlighting and enlarging
 * the selected count in the platform color and darkening the slash and total.
 */
package com.lorvato.fsyuncai.order.widget.enquiry;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import app.network2.AccountHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.InquiryCategoryEntity;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class InquiryCategoryAdapter extends BaseQuickAdapter<InquiryCategoryEntity, BaseViewHolder> {
    public InquiryCategoryAdapter(ArrayList<InquiryCategoryEntity> categoryList) {
        super(R.layout.item_inquiry_category,categoryList);
    }

    @Override
    public void convert(BaseViewHolder holder, InquiryCategoryEntity item) {
        holder.setText(R.id.categoryNameTv,item.getCategoryName());
        SpannableStringBuilder spannableStringBuilder;
        // Full-width brackets are one char each, so the count always starts at index 1; for 3 of
        // 10 the text is "（3/10）".
        String string = "（" + item.getSelectNum() + "/" + item.getSum() + "）";
        String slash = "/";
        StringsKt.indexOf(string,slash,0,false);
        spannableStringBuilder = new SpannableStringBuilder(string);
        ForegroundColorSpan countColorSpan = new ForegroundColorSpan(AccountHelper.INSTANCE.isGongpinPlatform() ?
                UIUtils.getColor(R.color.color_FF0D35) :
                UIUtils.getColor(R.color.color_ff5533));
        ForegroundColorSpan totalColorSpan = new ForegroundColorSpan(UIUtils.getColor(R.color.text_color_dark));
        // AbsoluteSizeSpan's int constructor takes pixels, hence the dip2px conversion of 16dp.
        AbsoluteSizeSpan countSizeSpan = new AbsoluteSizeSpan(UIUtils.dip2px(16));
        // The selected count before the slash is highlighted and enlarged; the rest up to the closing bracket is dark
        spannableStringBuilder.setSpan(countColorSpan,1, StringsKt.indexOf(string, slash,0,false),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // For "（3/10）" the slash is at index 2: the count spans cover [1,2) = "3", this span
        // covers [2,5) = "/10", and the closing bracket at index 5 keeps the view's default color.
        spannableStringBuilder.setSpan(totalColorSpan, StringsKt.indexOf(string, slash,0,false), string.length() - 1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(countSizeSpan,1, StringsKt.indexOf(string, slash, 0, false),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.indicatorNumTv,spannableStringBuilder);
    }
}
