package com.lorvato.fsyuncai.logic.widget.recyclerview.loadview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.logic.R;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the load-more footer for BaseLoadMoreView. The layout view_load_more must contain all
 * four state views looked up below.
 */
public final class CustomLoadMoreView extends BaseLoadMoreView {

    /**
     *
     * 1.
     * Set to load more layout，this layout contains four different states view
     *上拉加载更多View
     * @param parent ViewGroup
     * @return View
     */
    @NotNull
    @Override
    public View getRootView(@NotNull ViewGroup parent) {

        // attachToRoot is false because the adapter attaches the footer itself. parent is still
        // passed so the layout params resolve.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false);
    }

    /**
     * 2. The loading view
     *加载中View
     * @param holder BaseViewHolder
     * @return View
     */
    @NotNull
    @Override
    public View getLoadingView(@NotNull BaseViewHolder holder) {

        return holder.findView(R.id.load_more_loading_view);
    }

    /**
     * 3. The load complete view
     *加载完成View
     * @param holder BaseViewHolder
     * @return View
     */
    @NotNull
    @Override
    public View getLoadComplete(@NotNull BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }


    /**
     * 4. The load end view
     * 所有数据加载完成的View
     * @param holder BaseViewHolder
     * @return View
     */
    @NotNull
    @Override
    public View getLoadEndView(@NotNull BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_end_view);
    }

    /**
     * 5. The load fail view
     * 加载出错View
     * @param holder BaseViewHolder
     * @return View
     */
    @NotNull
    @Override
    public View getLoadFailView(@NotNull BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }


}
