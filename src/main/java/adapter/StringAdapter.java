/*
 * Shows each string of the adapter's current items as the text of a view inflated from one layout
 * resource. createView inflates a fresh view without attaching it to the parent, and bindView
 * writes the string at the given position into that view.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StringAdapter extends DataAdapter<String> {
    public final int layoutResId;
    @NotNull
    public final Context context;

    public StringAdapter(@NotNull Context context, int layoutResId, @NotNull List<String> data) {
        super(context, data);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override // adapter.ObserverAdapter
    public void bindView(@NotNull View view, int position) {
        Intrinsics.checkNotNullParameter(view, "convertView");
        // The layout's root must be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView) view;
        // Reads the current items, not the construction list, so lists set later through setItems
        // or updateItems are the ones shown.
        List<String> items = getItems();
        Intrinsics.checkNotNull(items);
        textView.setText(items.get(position));
    }

    @Override // adapter.ObserverAdapter
    @NotNull
    public View createView(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = getInflater();
        Intrinsics.checkNotNull(inflater);
        // With attachToRoot false the parent only supplies layout parameters, and the caller must
        // add the view itself.
        View view = inflater.inflate(this.layoutResId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "mInflater!!.inflate(layoutResId, parent, false)");
        return view;
    }
}
