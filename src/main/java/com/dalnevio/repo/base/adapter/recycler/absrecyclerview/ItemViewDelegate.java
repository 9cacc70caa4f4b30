package com.dalnevio.repo.base.adapter.recycler.absrecyclerview;

/**
 * One kind of item in a MultiItemTypeAdapter: its layout, which items it takes and how it binds
 * them.
 */
public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T item, int position);
}
