/*
 * Supplies the editable content field for HorizontalTitleView's lazy mEtContent. Each invoke
 * builds a new XEditText with 10dp side padding, 14dp top and bottom padding, full-width and
 * wrap-content layout params, and a left margin taken from the owner.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.dalnevio.repo.art.uitls.UIUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class EtContentFactory extends Lambda<XEditText> implements Function0<XEditText> {
    public final Context context;
    public final HorizontalTitleView owner;

    public EtContentFactory(Context context, HorizontalTitleView horizontalTitleView) {
        super(0);
        this.context = context;
        this.owner = horizontalTitleView;
    }

    @Override
    @NotNull
    public final XEditText invoke() {
        Context context = this.context;
        HorizontalTitleView owner = this.owner;
        int p10 = UIUtils.dip2px(10);
        XEditText editText = new XEditText(context);
        editText.setPadding(p10, UIUtils.dip2px(14), p10, UIUtils.dip2px(14));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // mHMargin is read when invoke runs, which is after initAttr has filled it, so an
        // attribute value of 8 gives a margin of dip2px(8) pixels.
        params.leftMargin = UIUtils.dip2px(owner.mHMargin);
        editText.setLayoutParams(params);
        return editText;
    }
}
