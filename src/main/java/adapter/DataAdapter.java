/*
 * Keeps the list given at construction in data and a separately replaceable items list, which
 * count and lookup read, plus a LayoutInflater taken from the context. setItems swaps items and
 * tells the observer through notifyChanged. updateItems swaps items without notifying, so its
 * caller must trigger any refresh itself.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DataAdapter<T> extends ObserverAdapter {
    @NotNull
    public final List<T> data;
    @Nullable
    public List<? extends T> items;
    @Nullable
    public LayoutInflater inflater;

    public DataAdapter(@NotNull Context context, @NotNull List<? extends T> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "data");
        // The list is cast, not copied, so items first aliases the caller's list and later outside
        // changes show through.
        this.data = (List<T>) list;
        this.inflater = LayoutInflater.from(context);
        this.items = this.data;
    }

    @Override // adapter.ObserverAdapter
    public int getItemCount() {
        List<? extends T> list = this.items;
        // A null items list counts as empty here, but getItem with null items throws
        // NullPointerException instead.
        if (list == null) {
            return 0;
        }
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    public T getItem(int position) {
        List<? extends T> list = this.items;
        Intrinsics.checkNotNull(list);
        return list.get(position);
    }

    @Nullable
    public final List<T> getItems() {
        return (List<T>) this.items;
    }

    @Nullable
    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    public void setItems(@Nullable List<? extends T> list) {
        this.items = list;
        notifyChanged();
    }

    public final void updateItems(@Nullable List<? extends T> list) {
        this.items = list;
    }

    public final void setInflater(@Nullable LayoutInflater layoutInflater) {
        this.inflater = layoutInflater;
    }
}
