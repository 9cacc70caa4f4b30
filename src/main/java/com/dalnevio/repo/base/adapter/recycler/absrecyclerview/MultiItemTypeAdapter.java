/*
 * RecyclerView adapter that routes each item to an ItemViewDelegate chosen by view type. Delegates
 * are registered through addItemViewDelegate into an ItemViewDelegateManager. getItemViewType asks
 * the manager for an item's type, onCreateViewHolder asks it for that type's delegate and inflates
 * its layout, and onBindViewHolder passes the item back to the manager through convert. Click and
 * long-click listeners are attached once per created holder and forward to one optional
 * OnItemClickListener, which gets the position at click time.
 */
package com.dalnevio.repo.base.adapter.recycler.absrecyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Used to inflate every holder; replacing it through setMContext affects only holders created
     * afterwards.
     */
    @NotNull private Context mContext;
    @NotNull private final ItemViewDelegateManager<T> mItemViewDelegateManager;

    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder; stored as given by
     * the constructor or setmData.
     */
    @NotNull private List<? extends T> datas;
    @Nullable
    private OnItemClickListener mOnItemClickListener;

    /**
     * Callback for taps on whole item views; the value onItemLongClick returns decides whether the
     * long press is consumed.
     */
    public interface OnItemClickListener {
        void onItemClick(@NotNull View view, @NotNull RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(@NotNull View view, @NotNull RecyclerView.ViewHolder holder, int position);
    }

    public MultiItemTypeAdapter(@NotNull Context context, @NotNull List<? extends T> list) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(list, "datas");
        this.mContext = context;
        this.datas = list;
        // Starts with no delegates, so useItemViewDelegateManager reports false until one is
        // added.
        this.mItemViewDelegateManager = new ItemViewDelegateManager<>();
    }

    // Called right after a holder is created; no extra setup is done here.
    private final void onViewHolderCreated(ViewHolder viewHolder, View view) {

    }

    public final void convert(@NotNull ViewHolder viewHolder, T item) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Passes the holder's current adapter position rather than the position handed to
        // onBindViewHolder.
        this.mItemViewDelegateManager.convert(viewHolder, item, viewHolder.getAdapterPosition());
    }

    public final boolean isEnabled(int viewType) {
        return true;
    }

    private final void setListener(ViewGroup parent, final ViewHolder viewHolder, int viewType) {
        // isEnabled returns true for every type, so every holder gets both listeners.
        if (isEnabled(viewType)) {
            viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // Read at click time so moves since binding are reflected; RecyclerView
                        // reports NO_POSITION (-1) if the item has been removed.
                        int position = viewHolder.getAdapterPosition();
                        OnItemClickListener onItemClickListener = mOnItemClickListener;
                        Intrinsics.checkNotNull(onItemClickListener);
                        Intrinsics.checkNotNullExpressionValue(view, "v");
                        onItemClickListener.onItemClick(view, viewHolder, position);
                    }
                    // Reports the click to the analytics helper whether or not a listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    if (mOnItemClickListener != null) {
                        int position = viewHolder.getAdapterPosition();
                        OnItemClickListener onItemClickListener = mOnItemClickListener;
                        Intrinsics.checkNotNull(onItemClickListener);
                        Intrinsics.checkNotNullExpressionValue(view, "v");
                        return onItemClickListener.onItemLongClick(view, viewHolder, position);
                    } else {
                        // Returning false leaves the long press unconsumed, so the view's default
                        // handling still applies.
                        return false;
                    }
                }
            });
        }
    }

    private final boolean useItemViewDelegateManager() {
        // Decides whether view types come from the manager or from RecyclerView's default.
        return this.mItemViewDelegateManager.getItemViewDelegateCount() > 0;
    }

    @NotNull
    public final MultiItemTypeAdapter<?> addItemViewDelegate(@NotNull ItemViewDelegate<T> itemViewDelegate) {
        Intrinsics.checkNotNullParameter(itemViewDelegate, "itemViewDelegate");
        this.mItemViewDelegateManager.addDelegate(itemViewDelegate);
        return this;
    }

    @NotNull
    public final MultiItemTypeAdapter<?> addItemViewDelegate(int viewType, @NotNull ItemViewDelegate<T> itemViewDelegate) {
        Intrinsics.checkNotNullParameter(itemViewDelegate, "itemViewDelegate");
        this.mItemViewDelegateManager.addDelegate(viewType, itemViewDelegate);
        return this;
    }

    public int getItemCount() {
        return this.datas.isEmpty() ? 0 : this.datas.size();
    }

    public int getItemViewType(int position) {
        // With no delegates the default type from super is used; otherwise the manager maps the
        // item and its position to a type.
        return !useItemViewDelegateManager() ? super.getItemViewType(position) : this.mItemViewDelegateManager.getItemViewType(this.datas.get(position), position);
    }

    @NotNull
    public final Context getMContext() {
        return this.mContext;
    }

    public final void setMContext(@NotNull Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "<set-?>");
        this.mContext = mContext;
    }

    public final void setOnItemClickListener(@NotNull OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter for the change to show.
     */
    public final void setmData(@NotNull List<? extends T> mdata) {
        Intrinsics.checkNotNullParameter(mdata, "mdata");
        this.datas = mdata;
    }

    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The position must lie inside datas; an index past its end throws.
        convert(viewHolder, this.datas.get(position));
    }

    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemViewDelegate<?> itemViewDelegate = this.mItemViewDelegateManager.getItemViewDelegate(viewType);
        // Throws if the manager returns no delegate for viewType.
        Intrinsics.checkNotNull(itemViewDelegate);
        ViewHolder viewHolder = ViewHolder.Companion.createViewHolder(this.mContext, viewGroup, itemViewDelegate.getItemViewLayoutId());
        onViewHolderCreated(viewHolder, viewHolder.getConvertView());
        // Listeners are attached here, once per holder rather than on every bind, and they look up
        // the position only when fired.
        setListener(viewGroup, viewHolder, viewType);
        return viewHolder;
    }
}
