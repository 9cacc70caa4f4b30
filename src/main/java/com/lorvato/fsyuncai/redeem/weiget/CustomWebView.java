/*
 * Extends CommonWebView and overrides measuring so the height constraint handed in by the parent
 * is replaced, while the width constraint passes through unchanged.
 */
package com.lorvato.fsyuncai.redeem.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorvato.fsyuncai.logic.widget.CommonWebView;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomWebView extends CommonWebView {

    /**
     * Integer.MIN_VALUE is the bit pattern of MeasureSpec.AT_MOST, and the incoming
     * heightMeasureSpec is ignored, so the view may grow as tall as its content.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with an effectively unbounded AT_MOST height so the full content height is used
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
    }

    @JvmOverloads
    public CustomWebView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Chains to the three-argument constructor with null attributes and style 0, so the context
     * check here runs only after the superclass constructor.
     */
    @JvmOverloads
    public CustomWebView(@NotNull Context context) {
        this(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public CustomWebView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

}
