/*
 * Shows a list of items as photo pages through a PicPagerAdapter built over the items list.
 * setData replaces the contents and notifies the adapter. Page clicks go to a PageSelectFinisher,
 * which closes the hosting Activity when clickBack is true.
 */
package com.lorvato.fsyuncai.gallery.weigets;

import android.annotation.SuppressLint;
import android.content.Context;

import com.lorvato.fsyuncai.gallery.weigets.adapter.PicPagerAdapter;
import com.lorvato.fsyuncai.logic.widget.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ViewConstructor")
public final class PicViewPager<T> extends PhotoViewPager {
    @NotNull
    public PicPagerAdapter<T> adapter;

    @NotNull
    public final List<T> items = new ArrayList<>();

    public PicViewPager(@NotNull Context context, boolean autoInit, boolean clickBack) {
        super(context);
        // items is already initialized here, because field initializers run after super() and
        // before the constructor body.
        adapter = new PicPagerAdapter<T>(items, autoInit);
        setAdapter(adapter);
        adapter.setPageClickAction(new PageSelectFinisher(context, clickBack));
    }


    /**
     * The list object is refilled rather than replaced, so the instance handed to the adapter
     * stays the same. Passing items itself would clear it before copying, leaving it empty.
     */
    public final void setData(@NotNull List<? extends T> list) {
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    // Default-argument bridge: bit 4 of mask means clickBack was omitted and defaults to true
    public PicViewPager(Context context, boolean autoInit, boolean clickBack, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 gives clickBack true whatever was passed, and mask 0 keeps the passed
        // value; the marker is never read.
        this(context, autoInit, (mask & 4) != 0 ? true : clickBack);
    }
}
