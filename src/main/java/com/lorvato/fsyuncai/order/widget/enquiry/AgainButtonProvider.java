/*
 * Builds, on each call to invoke, a new wrap-content TextView styled as a bordered button with a
 * fixed label, 10dp side margins and 12dp by 6dp padding. EnquiryDetailStatusLayout wraps it in
 * LazyKt.lazy, so invoke runs once per layout and that single view is reused. Its border and text
 * color are chosen by AccountHelper.isGongpinPlatform when the view is built.
 */
package com.lorvato.fsyuncai.order.widget.enquiry;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.order.R;

import app.network2.AccountHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgainButtonProvider extends Lambda<TextView> implements Function0<TextView> {

    /**
     * Context used to create the TextView; kept for the provider's lifetime.
     */
    public final Context context;
    @Override
    public final TextView invoke() {
        TextView textView = new TextView(this.context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(UIUtils.dip2px(10), 0, UIUtils.dip2px(10), 0);
        textView.setLayoutParams(params);
        textView.setPadding(UIUtils.dip2px(12),UIUtils.dip2px(6),UIUtils.dip2px(12),UIUtils.dip2px(6));
        // Checked only when the view is created, so a cached button keeps the colors it was built
        // with.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            textView.setBackgroundResource(R.drawable.background_btn_account_border_gp);
            textView.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
        } else {
            textView.setBackgroundResource(R.drawable.background_btn_account_border);
            textView.setTextColor(UIUtils.getColor(R.color.color_ff5533));
        }
        // This is 12dp and does not scale with the user's font size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f);
        textView.setText("再次询价");
        return textView;
    }

    public AgainButtonProvider(Context context) {
        // 0 is the arity the Kotlin Lambda base expects for a no-argument Function0.
        super(0);
        this.context = context;
    }

}
