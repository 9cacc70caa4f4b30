/*
 * Supplies the read-only content TextView for HorizontalTitleView's lazy mTvContent, laid out like
 * the editable field. It gets 10dp side padding, 14dp vertical padding, full width, wrap-content
 * height, and a left margin taken from the owner.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class TvContentFactory extends Lambda<TextView> implements Function0<TextView> {
    public final Context context;
    public final HorizontalTitleView owner;

    public TvContentFactory(Context context, HorizontalTitleView horizontalTitleView) {
        super(0);
        this.context = context;
        this.owner = horizontalTitleView;
    }

    @Override
    @NotNull
    public final TextView invoke() {
        Context context = this.context;
        HorizontalTitleView owner = this.owner;
        int p10 = UIUtils.dip2px(10);
        TextView textView = new TextView(context);
        textView.setPadding(p10, UIUtils.dip2px(14), p10, UIUtils.dip2px(14));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The owner's mHMargin is a dp count that initAttr fills before this runs. For instance,
        // 12 becomes dip2px(12) pixels between title and content.
        params.leftMargin = UIUtils.dip2px(owner.mHMargin);
        textView.setLayoutParams(params);
        return textView;
    }
}
