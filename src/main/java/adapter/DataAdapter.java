package adapter;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

import ji.l0_2;

import zk.d;
import zk.e;

/**
 * data keeps the constructor's list for good. items starts as that same list and is what counts
 * and lookups read.
 */
public abstract class DataAdapter<T> extends ObserverAdapter {
    @d
    public final List<T> data;
    @e
    public List<? extends T> items;
    @e
    public LayoutInflater inflater;

    public DataAdapter(@d Context context, @d List<? extends T> list) {
        l0_2.p(context, "context");
        l0_2.p(list, "data");
        this.data = (List<T>) list;
        this.inflater = LayoutInflater.from(context);
        this.items = this.data;
    }

    @Override // adapter.ObserverAdapter
    public int getItemCount() {
        List<? extends T> list = this.items;
        // Null items count as an empty list.
        if (list == null) {
            return 0;
        }
        l0_2.m(list);
        return list.size();
    }

    /**
     * Needs non-null items and a position below getItemCount().
     */
    public T getItem(int position) {
        List<? extends T> list = this.items;
        l0_2.m(list);
        return list.get(position);
    }

    @e
    public final List<T> getItems() {
        return (List<T>) this.items;
    }

    @e
    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    public void setItems(@e List<? extends T> list) {
        this.items = list;
        notifyChanged();
    }

    /**
     * Unlike setItems(), this does not tell the observer, so call notifyChanged() afterwards.
     */
    public final void updateItems(@e List<? extends T> list) {
        this.items = list;
    }

    public final void setInflater(@e LayoutInflater layoutInflater) {
        this.inflater = layoutInflater;
    }
}
