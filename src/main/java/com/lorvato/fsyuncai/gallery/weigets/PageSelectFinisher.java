/*
 * Closes the hosting Activity when a pager page is clicked, as a one-argument Kotlin function the
 * page adapter can call with the clicked position.
 */
package com.lorvato.fsyuncai.gallery.weigets;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PageSelectFinisher extends Lambda implements Function1 {
    public final Context context;

    public final boolean clickBack;

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int position) {
        // The position is ignored; nothing happens unless the context is an Activity and clickBack
        // is true.
        if (context instanceof Activity && clickBack)
            ((Activity) context).finish();
    }


    public PageSelectFinisher(Context context, boolean clickBack) {
        super(1);
        this.context = context;
        this.clickBack = clickBack;
    }
}
