/*
 * Pager adapter that builds one zoomable photo page per list item and routes taps to an optional
 * click listener. setPageClickAction wraps a function in ActionClickListener. Each page's tap
 * lambda calls dispatchTap, which reads clickListener at tap time, so a listener set after pages
 * exist still applies. Each page view is its own key, so instantiateItem returns it and
 * destroyItem removes it.
 */
package com.lorvato.fsyuncai.gallery.weigets.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.lorvato.fsyuncai.gallery.weigets.PicPhotoView;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PicPagerAdapter<T> extends PagerAdapter {
    /**
     * When true, every newly built page also gets bindLongClick called on it.
     */
    public final boolean autoInit;
    public @Nullable PicPagerAdapter.OnPageClickListener clickListener;
    public final @NotNull List<T> images;

    public PicPagerAdapter(@NotNull List<? extends T> images, boolean autoInit) {
        super();
        Intrinsics.checkNotNullParameter(images, "images");
        // The list is kept by reference and getCount reads its size live, so changes to it need
        // notifyDataSetChanged.
        this.images = (List<T>) images;
        this.autoInit = autoInit;
    }

    /**
     * The view and tap coordinates are ignored; with no listener set, the tap does nothing.
     */
    public static final void dispatchTap(PicPagerAdapter adapter, int pos, View v, float x, float y) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        PicPagerAdapter.OnPageClickListener listener = adapter.clickListener;
        if (listener != null) {
            listener.onClick(pos);
        }

    }

    public final void setPageClickAction(@NotNull Function1<? super Integer, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.clickListener = new ActionClickListener(action);
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container.context");
        PicPhotoView view = new PicPhotoView(context);
        // MATCH_PARENT, so the page fills the pager in both directions.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (this.autoInit) {
            view.bindLongClick();
        }

        // Each page's lambda captures its own position, so a tap reports the index that page was
        // built for.
        view.setOnViewTapListener((v, x, y) -> dispatchTap(this, position, v, x, y));
        // The position must be below images.size(), or get throws.
        Object target = this.images.get(position);
        // Only Integer or String items are loaded; any other type, or a null entry, leaves the
        // page empty but still added.
        if (target instanceof Integer || target instanceof String) {
            view.setImage(target);
        }

        return view;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return Intrinsics.areEqual(view, object);
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // -2 is PagerAdapter.POSITION_NONE, so on every notifyDataSetChanged all pages are
        // destroyed and rebuilt from the list.
        return -2;
    }

    public interface OnPageClickListener {
        void onClick(int position);
    }
}
