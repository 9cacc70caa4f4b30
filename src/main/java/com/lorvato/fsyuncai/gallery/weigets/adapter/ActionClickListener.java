/*
 * Adapts a Kotlin one-argument function to the page-click interface, forwarding each clicked
 * position to it.
 */
package com.lorvato.fsyuncai.gallery.weigets.adapter;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActionClickListener implements PicPagerAdapter.OnPageClickListener {
    public final Function1<Integer, Unit> action;

    public ActionClickListener(Function1<? super Integer, Unit> action) {
        this.action = (Function1<Integer, Unit>) action;
    }

    @Override
    public void onClick(int position) {
        // The function's Unit result is discarded.
        this.action.invoke(position);
    }
}
