/*
 * Holds one shared item type support for the recycle bin list that maps each order to a view type
 * and each view type to a layout. An order whose split status is 20 gets splitType, and any other
 * order gets singleType. getLayoutId picks the group layout only for splitType.
 */
package com.lorvato.fsyuncai.order.ui.recycle.adapter;

import com.dalnevio.repo.art.view.adapter.BaseMultiItemTypeSupport;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.OrderListEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RecycleBinItemTypes {

    @NotNull
    public static final RecycleBinItemTypeSupport itemTypeSupport = new RecycleBinItemTypeSupport();

    @NotNull
    public static final RecycleBinItemTypeSupport getItemTypeSupport() {
        return itemTypeSupport;
    }

    public static final class RecycleBinItemTypeSupport implements BaseMultiItemTypeSupport<OrderListEntity.Data.PageStoreOrderPojoList.Result> {

        public final int singleType = 1;
        /**
         * Not assigned in this class, so it keeps the int default 0, distinct from singleType 1.
         */
        public int splitType;

        @Override
        public int getItemViewType(int position, @NotNull OrderListEntity.Data.PageStoreOrderPojoList.Result t) {
            Intrinsics.checkNotNullParameter(t, "t");
            Integer splitStatus = t.getOrder_split_status();
            // a split status of 20 marks an order that was split into sub orders
            return splitStatus == null || splitStatus.intValue() != 20 ? this.singleType : this.splitType;
        }

        public final int getSingleType() {
            return singleType;
        }

        public final int getSplitType() {
            return splitType;
        }

        @Override
        public int getLayoutId(int itemType) {
            // Any type other than splitType, including singleType, maps to the single-order
            // layout.
            return itemType == this.splitType ? R.layout.order_item_recycle_bin_group : R.layout.order_item_recycle_bin2;
        }
    }
}
