/*
 * A ViewHandler step for the model's string list. When that list is null or empty, it forwards the
 * same container and model to the next handler. Otherwise it builds a PicViewPager over the
 * strings, optionally adds a page counter after it, and moves to the starting index. The counter
 * and the index check follow the same rules as in the Integer-list handler.
 */
package com.lorvato.fsyuncai.gallery.utils.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.gallery.data.ParamsModel;
import com.lorvato.fsyuncai.gallery.weigets.PicViewPager;

import java.util.List;

import ui.handler.ViewHandler;

/**
 * http 或者其他形式的图片
 */
public final class LoadUrlListImage extends ViewHandler {

    /**
     * Null until bind takes the non-empty branch.
     */
    public PicViewPager<String> viewPager;

    @Override
    public void bind(ViewGroup viewGroup, ParamsModel model) {
        List<String> mUrlList = model.getMUrlList();
        if (mUrlList == null || mUrlList.isEmpty()) {
            // No urls: hand the request on to the next handler, if any
            ViewHandler next = getNext();
            // With no next handler the container stays empty and nothing is reported.
            if (next != null) {
                next.bind(viewGroup, model);
            }
        } else {
            Context context = viewGroup.getContext();
            // The third argument is the inverse of getShowBottom. This handler uses the
            // three-argument constructor, unlike the Integer-list handler.
            viewPager = new PicViewPager<String>(context, model.getMCanSave(), !model.getShowBottom());
            viewPager.setData(mUrlList);
            viewGroup.addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            final int mCurrentIndex = model.getMCurrentIndex();
            final List<String> list = mUrlList;
            if (model.getMIsShowDirection()) {
                final TextView textView = new TextView(viewPager.getContext());
                // The view is added after the pager, MATCH_PARENT wide and WRAP_CONTENT high.
                textView.setGravity(Gravity.CENTER);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setPadding(20, UIUtils.dip2px(20), 20, 20);
                viewGroup.addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Seeded from the starting index so it is correct before any page change. For
                // example, index 0 with 3 strings gives <big>1</big>/3.
                textView.setText(UIUtils.getSpanned("<big>" + (mCurrentIndex + 1) + "</big>/" + list.size()));
                // The listener is added before setCurrentItem below, so the jump to the starting
                // page also updates the counter through it.
                viewPager.addOnPageChangeListener(new LoadUrlListImage$handleRequest$1(textView, list));
            }

            // Only a positive index inside the list moves the pager. Index 0 is already the first
            // page, so setCurrentItem is skipped for it.
            if (mCurrentIndex > 0 && mCurrentIndex < list.size()) {
                viewPager.setCurrentItem(mCurrentIndex);
            }
        }
    }
}
