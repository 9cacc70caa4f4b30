package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import ji.l0_2;

import zk.d;

public final class StringAdapter extends DataAdapter<String> {
    public final int layoutResId;
    @d
    public final Context context;

    /**
     * The layout's root view must be a TextView, because bindView() casts it.
     */
    public StringAdapter(@d Context context, int layoutResId, @d List<String> data) {
        super(context, data);
        l0_2.p(context, "context");
        l0_2.p(data, "data");
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override // adapter.ObserverAdapter
    public void bindView(@d View view, int position) {
        l0_2.p(view, "convertView");
        TextView textView = (TextView) view;
        List<String> items = getItems();
        l0_2.m(items);
        // Reads getItems(), so it follows setItems() and updateItems() rather than the constructor
        // list.
        textView.setText(items.get(position));
    }

    @Override // adapter.ObserverAdapter
    @d
    public View createView(@d ViewGroup parent) {
        l0_2.p(parent, "parent");
        LayoutInflater inflater = getInflater();
        l0_2.m(inflater);
        // With attachToRoot false, parent only supplies layout params and the caller adds the
        // view. This fails if the inflater was set to null.
        View inflate = inflater.inflate(this.layoutResId, parent, false);
        l0_2.o(inflate, "mInflater!!.inflate(layoutResId, parent, false)");
        return inflate;
    }
}
