/*
 * Supplies the title TextView for HorizontalTitleView's lazy mTvTitle as a bare TextView without
 * padding or layout params. The owner applies its text, color, size and enabled state.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class TvTitleFactory extends Lambda<TextView> implements Function0<TextView> {
    public final Context context;

    public TvTitleFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    @NotNull
    public final TextView invoke() {
        return new TextView(this.context);
    }
}
