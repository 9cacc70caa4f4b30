/*
 * Multi-layout RecyclerView adapter that delegates layout choice to a BaseMultiItemTypeSupport.
 * Each item's view type comes from the support, given the position and the item, and the holder is
 * inflated from the layout the support maps that type to.
 */
package com.dalnevio.repo.art.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BaseMultiRvAdapter<T> extends BaseRvAdapter<T> {
    private final BaseMultiItemTypeSupport<T> support;

    public BaseMultiRvAdapter(@NotNull ArrayList<T> list, @NotNull Context context, @NotNull BaseMultiItemTypeSupport<T> support) {
        // Layout 0 is passed because onCreateViewHolder picks the layout per view type.
        super(list, 0, context);
        this.support = support;
    }

    @Override
    public int getItemViewType(int position) {
        return this.support.getItemViewType(position, getMDatas().get(position));
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        int layout = support.getLayoutId(viewType);
        android.view.View view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");

        return new BaseRvAdapter.Companion.BaseRvHolder(view);
    }
}
