package com.dalnevio.repo.art.view.adapter;

/**
 * 适配器多布局
 */
public interface BaseMultiItemTypeSupport<T> {
    /**
     * 返回布局
     *
     * @param itemType viewType
     * @return  layout Res
     */
    int getLayoutId(int itemType);

    /**
     * 返回viewType
     *
     * @param position 当前position
     * @param source  数据源
     * @return  viewType
     */
    int getItemViewType(int position, T source);
}
