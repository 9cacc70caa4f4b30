/*
 * Shows one name per row, picked by a mode, and marks the selected rows. For DNContractEntity
 * items, convert shows the contract, storey or major name according to displayMode. A selected
 * item gets an accent text colour and a visible image. Items of any other type are left exactly as
 * the layout inflated them. Implementing LoadMoreModule lets the base adapter attach its load-more
 * module. The mode is only read while binding, so a change shows once rows are rebound.
 */
package com.lorvato.fsyuncai.order.ui.balance.dialog.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.DNContractEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/***
 * 设备/楼宇  通用adapter
 */
public final class DNCommonAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {


    /**
     * Mode 1 shows the contract name, 2 the storey name and 3 the major name. Any other value
     * skips the switch, so the row keeps whatever text it last had.
     */
    public int displayMode = 1;

    public DNCommonAdapter(@NotNull ArrayList<T> dataList) {
        super(R.layout.layout_item_xcy, dataList);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, T t) {

        if (t instanceof DNContractEntity) {
            switch (displayMode) {
                case 1:
                    holder.setText(R.id.nameTV, ((DNContractEntity) t).getContractName());
                    break;
                case 2:
                    holder.setText(R.id.nameTV, ((DNContractEntity) t).getStoreyName());
                    break;
                case 3:
                    holder.setText(R.id.nameTV, ((DNContractEntity) t).getMajorName());
                    break;
            }
            // INVISIBLE rather than GONE keeps the image's space, so rows stay aligned whether or
            // not they are selected.
            if (((DNContractEntity) t).isSelect()) {
                holder.setTextColor(R.id.nameTV, getContext().getResources().getColor(R.color.color_ff5533));
                ((ImageView) holder.getView(R.id.imageView)).setVisibility(View.VISIBLE);

            } else {
                holder.setTextColor(R.id.nameTV, getContext().getResources().getColor(R.color.text_color_light));
                ((ImageView) holder.getView(R.id.imageView)).setVisibility(View.INVISIBLE);
            }
        }

    }

    public final int getDisplayMode() {
        return this.displayMode;
    }

    public final void setDisplayMode(int value) {
        this.displayMode = value;
    }
}
