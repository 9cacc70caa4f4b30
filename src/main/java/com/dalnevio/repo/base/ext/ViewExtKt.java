/*
 * View helpers: one registers a global-layout listener that passes itself to a callback, and the
 * other inflates a layout without a parent.
 */
package com.dalnevio.repo.base.ext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * View相关扩展函数
 */

public final class ViewExtKt {
    public static final void onViewTreeObserver(@NotNull View view, @NotNull final Function1<? super ViewTreeObserver.OnGlobalLayoutListener,Unit> action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass until the action removes the listener it receives.
                action.invoke(this);
            }
        });
    }

    @NotNull
    public static final View layoutInflate(@NotNull Context context, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With no root, the root element's layout_ attributes are ignored, since no parent exists
        // to build layout params from them.
        return inflater.inflate(layoutId,null,false);
    }
}
