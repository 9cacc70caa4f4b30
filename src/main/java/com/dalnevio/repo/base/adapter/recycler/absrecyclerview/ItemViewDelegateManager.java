/*
 * Keeps item delegates keyed by view type in a SparseArrayCompat, which holds its keys in
 * ascending order. getItemViewType and convert both scan in that order and stop at the first
 * delegate whose isForViewType accepts the item, so the delegate that picked a type is also the
 * one that binds the row. An item that no delegate accepts throws IllegalArgumentException.
 */
package com.dalnevio.repo.base.adapter.recycler.absrecyclerview;

import androidx.collection.SparseArrayCompat;

/**
 * The delegates of a MultiItemTypeAdapter by view type: the first delegate that takes an item
 * gives its view type and binds it.
 */
public class ItemViewDelegateManager<T> {
    private final SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    public int getItemViewDelegateCount() {
        return delegates.size();
    }

    public ItemViewDelegateManager<T> addDelegate(ItemViewDelegate<T> delegate) {
        // The view type is the current count: three plain adds get 0, 1 and 2. After
        // addDelegate(1, d), a plain add also picks 1 and throws.
        return addDelegate(delegates.size(), delegate);
    }

    public ItemViewDelegateManager<T> addDelegate(int viewType, ItemViewDelegate<T> delegate) {
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("An ItemViewDelegate is already registered for the viewType = " + viewType);
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public int getItemViewType(T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public void convert(ViewHolder holder, T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegateManager added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        // Returns null for a type that was never registered.
        return delegates.get(viewType);
    }
}
