/*
 * Binds each order in the recycle bin list to its row view, reading the row type from the shared
 * RecycleBinItemTypes support. A row whose type equals the split type gets a status header bound
 * with a fixed label, plus one freshly built single-order view per sub order. A row of the single
 * type binds the order into one single-order view. The same checked listener is handed to every
 * view bound, so check events from all rows reach the one callback passed in.
 */
package com.lorvato.fsyuncai.order.ui.recycle.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.dalnevio.repo.art.view.adapter.BaseMultiRvAdapter;
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.OrderListEntity;
import com.lorvato.fsyuncai.order.widget.order.OrderItemGood;
import com.lorvato.fsyuncai.order.widget.order.OrderItemStatus;
import com.lorvato.fsyuncai.order.widget.order.OrderSingleView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * @ Describe 回收站列表适配器
 **/
@SourceDebugExtension("SMAP\nOrderRecycleBinAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OrderRecycleBinAdapter.kt\ncom/xfs/fsyuncai/order/ui/recycle/adapter/OrderRecycleBinAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,81:1\n1855#2,2:82\n*S KotlinDebug\n*F\n+ 1 OrderRecycleBinAdapter.kt\ncom/xfs/fsyuncai/order/ui/recycle/adapter/OrderRecycleBinAdapter\n*L\n67#1:82,2\n*E\n")
public final class OrderRecycleBinAdapter extends BaseMultiRvAdapter<OrderListEntity.Data.PageStoreOrderPojoList.Result> {

    @NotNull
    public final OrderItemGood.OnCheckedListener listener;

    public OrderRecycleBinAdapter(@NotNull ArrayList<OrderListEntity.Data.PageStoreOrderPojoList.Result> mDatas, @NotNull Context context, @NotNull OrderItemGood.OnCheckedListener listener) {
        super(mDatas, context, com.lorvato.fsyuncai.order.ui.recycle.adapter.RecycleBinItemTypes.getItemTypeSupport());

        Intrinsics.checkNotNullParameter(mDatas, "mDatas");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
    }

    @Override
    public void onBindView(@NotNull BaseRvAdapter.Companion.BaseRvHolder holder, @NotNull OrderListEntity.Data.PageStoreOrderPojoList.Result data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");

        // Marks the holder as not recyclable, so the RecyclerView does not hand this row's views
        // to another position.
        holder.setIsRecyclable(false);

        // The type is looked up from the adapter position rather than from data, so it comes from
        // the same item type support that picked the layout.
        int type = getItemViewType(holder.getAdapterPosition());

        if (type == com.lorvato.fsyuncai.order.ui.recycle.adapter.RecycleBinItemTypes.getItemTypeSupport().getSplitType()) {
            OrderItemStatus itemStatus = (OrderItemStatus) holder.findViewById(R.id.itemStatus);
            String statusText = "已拆分";
            itemStatus.bind(data,statusText, this.listener);
            LinearLayout splitOrderLayout = (LinearLayout)holder.findViewById(R.id.mllSplitOrder);
            // Clears sub order views left by an earlier bind before adding new ones; without it,
            // binding the same row again would append a second copy of every sub order.
            splitOrderLayout.removeAllViews();
            Iterable subOrderList = (Iterable)data.getSubOrderList();
            // A null sub order list leaves the group empty below the status header, and an empty
            // list does the same.
            if (subOrderList != null) {
                Iterator iterator = subOrderList.iterator();

                while(iterator.hasNext()) {
                    OrderListEntity.Data.PageStoreOrderPojoList.Result subOrder = (OrderListEntity.Data.PageStoreOrderPojoList.Result)iterator.next();
                    OrderSingleView orderSingleView = new OrderSingleView(this.getContext());

                    orderSingleView.bind(subOrder,this.listener);
                    splitOrderLayout.addView(orderSingleView);
                }
            }
        } else if (type == com.lorvato.fsyuncai.order.ui.recycle.adapter.RecycleBinItemTypes.getItemTypeSupport().getSingleType()) {
            OrderSingleView orderItemView = (OrderSingleView)holder.findViewById(R.id.mSingView);
            orderItemView.bind(data,this.listener);
        }

    }
}
