/*
 * Fills a container with a PicViewPager over the model's Integer list, optionally adds a page
 * counter after it, and moves to the model's starting index. When the list is null or empty it
 * shows a toast instead. Unlike the url handler it never passes the request on to a next handler.
 */
package com.lorvato.fsyuncai.gallery.utils.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.gallery.data.ParamsModel;
import com.lorvato.fsyuncai.gallery.weigets.PicViewPager;

import java.util.List;

import ui.handler.ViewHandler;

public final class LoadResListImage extends ViewHandler {

    /**
     * Assigned only when bind finds items; after the empty-list path it stays null.
     */
    public PicViewPager<Integer> viewPager;

    @Override
    public void bind(ViewGroup viewGroup, ParamsModel model) {
        List<Integer> mResList = model.getMResList();
        if (!(mResList == null || mResList.isEmpty())) {
            Context context = viewGroup.getContext();
            viewPager = new PicViewPager<Integer>(context, model.getMCanSave(), false, 4, null);
            viewPager.setData(mResList);
            // MATCH_PARENT on both sides, so the pager fills the container.
            viewGroup.addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            final int mCurrentIndex = model.getMCurrentIndex();
            final List<Integer> list = mResList;
            // When enabled, the counter is seeded from the starting index so it reads correctly
            // before any page is selected. For example, index 1 with 4 items gives <big>2</big>/4.
            if (model.getMIsShowDirection() == true) {
                final TextView textView = new TextView(viewPager.getContext());
                // The counter is added after the pager, full width and wrap-content height.
                textView.setGravity(Gravity.CENTER);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setPadding(20, UIUtils.dip2px(20), 20, 20);
                viewGroup.addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setText(UIUtils.getSpanned("<big>" + (mCurrentIndex + 1) + "</big>/" + list.size()));
                // The listener is registered before setCurrentItem below, so moving to the
                // starting page also passes through it.
                viewPager.addOnPageChangeListener(new LoadResListImage$handleRequest$1(textView, list));

            }

            // Index 0 is already the pager's first page, and indexes outside the list are ignored.
            // For example, index 7 with 5 items leaves the pager where it is.
            if (mCurrentIndex > 0 && mCurrentIndex < list.size()) {
                viewPager.setCurrentItem(mCurrentIndex);
            }

        } else {
            // With a missing or empty list only a toast is shown, and no views are added to the
            // container.
            ToastUtil.INSTANCE.showToast("没有图片数据，请稍后再试");
        }

    }

}
