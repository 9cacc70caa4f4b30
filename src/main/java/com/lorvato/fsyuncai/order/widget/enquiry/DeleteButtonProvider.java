/*
 * Builds, on each call to invoke, a new wrap-content TextView styled as a bordered button with a
 * fixed label, 10dp side margins and 12dp by 6dp padding. EnquiryDetailStatusLayout creates it
 * lazily through LazyKt.lazy and reuses it across status updates.
 */
package com.lorvato.fsyuncai.order.widget.enquiry;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.order.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteButtonProvider extends Lambda<TextView> implements Function0<TextView> {

    public final Context context;

    @Override
    public final TextView invoke() {
        TextView textView = new TextView(this.context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(UIUtils.dip2px(10), 0, UIUtils.dip2px(10), 0);
        textView.setLayoutParams(params);
        textView.setPadding(UIUtils.dip2px(12),UIUtils.dip2px(6),UIUtils.dip2px(12),UIUtils.dip2px(6));
        // Uses the same border drawable and light text color as RevokeButtonProvider, with no
        // platform check.
        textView.setBackgroundResource(R.drawable.shape_d7_border);
        textView.setTextColor(UIUtils.getColor(R.color.text_color_light));
        // This is 12dp and ignores the font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f);
        textView.setText("删除询价单");
        return textView;
    }

    public DeleteButtonProvider(Context context) {
        // 0 is the arity the Kotlin Lambda base expects for a no-argument Function0.
        super(0);
        this.context = context;
    }
}
