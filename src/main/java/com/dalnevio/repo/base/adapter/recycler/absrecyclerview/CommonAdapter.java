/*
 * Fits a single-layout list into the multi-type adapter. The constructor registers one delegate
 * that accepts every item and hands binding back to the subclass's convert.
 */
package com.dalnevio.repo.base.adapter.recycler.absrecyclerview;

import android.content.Context;

import java.util.List;

/**
 * A MultiItemTypeAdapter with one kind of item: every item is bound into layoutId by convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, final int layoutId, List<? extends T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Because this delegate accepts every item, it binds all rows into layoutId.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    public abstract void convert(ViewHolder holder, T t, int position);
}
