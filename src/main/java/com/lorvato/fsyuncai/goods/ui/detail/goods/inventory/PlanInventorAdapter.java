/*
 * Renders each share list entry as a row with a title, its SKU count, a five-column grid of up to
 * five product images and a link to the entry's detail page. On each bind, convert builds a fresh
 * ImageAdapter from the entry's SKUs, or gives it an empty-goods view when there are none. Touches
 * on the grid are passed to the row's own view. A click on the detail area opens a Flutter page
 * with the entry converted to JSON, then reports the click. Load-more paging is attached through
 * LoadMoreHelper.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.inventory;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.goods.data.ShareDetailListSkuEntity;
import com.lorvato.fsyuncai.goods.data.ShareListEntity;

import loadmore.LoadMoreHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import collections.CollectionUtils;

import app.common.callback.AppNavigator;

public final class PlanInventorAdapter extends BaseQuickAdapter<ShareListEntity, BaseViewHolder> implements LoadMoreModule {
    public PlanInventorAdapter() {
        // The adapter starts with no data list; entries arrive later through the base adapter's
        // data methods.
        super(R.layout.item_plan_inventory, null);
    }

    @Override // com.chad.library.adapter.base.module.LoadMoreModule
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Delegates to LoadMoreHelper.attach with both this adapter and the adapter the base class
        // passes in.
        return LoadMoreHelper.attach(this, baseQuickAdapter);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(final BaseViewHolder holder, final ShareListEntity item) {
        holder.setText(R.id.inventoryTitleTv, item.getDetailListName());
        String goodsNumFormat = UIUtils.getText(R.string.share_goods_num);
        List<ShareDetailListSkuEntity> skus = item.getShareDetailListSkus();
        // A null SKU list counts as zero, so the count line is always filled; with three SKUs the
        // string "3" goes into the format's placeholder, and copyOf merely yields a one-element
        // argument array.
        holder.setText(R.id.inventoryGoodsNumTv, String.format(goodsNumFormat, Arrays.copyOf(new Object[]{String.valueOf(skus != null ? skus.size() : 0)}, 1)));
        final LinearLayout view = (LinearLayout) holder.getView(R.id.shareDetailLl);
        final View shareDetailLine = holder.getView(R.id.shareDetailLine);
        // A new list, grid manager and ImageAdapter are made on every bind, so no images carry
        // over from the entry a recycled row showed before.
        List<String> imageList = new ArrayList<>();
        final RecyclerView imageRecyclerView = (RecyclerView) holder.getView(R.id.inventoryGoodsImageRv);
        imageRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        final ImageAdapter imageAdapter = new ImageAdapter(imageList);
        imageRecyclerView.setAdapter(imageAdapter);
        // With no SKUs, the grid shows the empty-goods view, and the detail link and its divider
        // are hidden.
        if (item.getShareDetailListSkus() == null || item.getShareDetailListSkus().isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View inflate = null;
            if (inflater != null) {
                inflate = inflater.inflate(R.layout.share_empty_goods_view, null, false);
            }
            // If no inflater was found this throws NullPointerException here instead of setting a
            // null empty view.
            Objects.requireNonNull(inflate);
            imageAdapter.setEmptyView(inflate);
            view.setVisibility(View.GONE);
            shareDetailLine.setVisibility(View.GONE);
        } else {
            // Only the first five product images are shown
            Iterator it = CollectionUtils.take(item.getShareDetailListSkus(), 5).iterator();
            while (it.hasNext()) {
                String productImg = ((ShareDetailListSkuEntity) it.next()).getProductImg();
                // SKUs without an image are skipped, so fewer than five images can show even with
                // five or more SKUs: SKUs with images [a, null, c] give two cells.
                if (productImg != null) {
                    imageList.add(productImg);
                }
            }
            // Passes the same list the adapter was built with, now filled.
            imageAdapter.setNewInstance(imageList);
            // Both views are set on every bind because a recycled row may arrive hidden.
            view.setVisibility(View.VISIBLE);
            shareDetailLine.setVisibility(View.VISIBLE);
        }
        // Runs in both branches so the grid redraws whether it got images or the empty view.
        imageAdapter.notifyDataSetChanged();
        // When the row's onTouchEvent returns true, Android skips the grid's own touch handling
        // for that event.
        imageRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override // android.view.View.OnTouchListener
            public final boolean onTouch(View v, MotionEvent motionEvent) {
                return PlanInventorAdapter.onImageListTouch(holder, v, motionEvent);
            }
        });
        // Clicks on the detail area only; the image grid and the rest of the row have no click
        // handler here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                PlanInventorAdapter.onShareDetailClick(item, v);
            }
        });
    }

    // Passes touches on the image grid on to the whole row
    public static final boolean onImageListTouch(BaseViewHolder holder, View v, MotionEvent event) {
        return holder.itemView.onTouchEvent(event);
    }

    @SensorsDataInstrumented
    public static final void onShareDetailClick(ShareListEntity item, View view) {
        AppNavigator.openFlutterPage(null, false, JSON.toJSON(item), "shareDetailsPage");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
