/*
 * Draws a vertical step trail of one to three DNContractEntity rows: contract, then storey, then
 * major. Each row has a marker (selectView) and connector views above and below it. The first pass
 * chooses the connectors and marker shape from the row's position and the list size. The second
 * pass sets the text by position for list sizes 1, 2 and 3, and may replace the marker shape. The
 * last step sets the text colour from the item's select flag, and it overrides both earlier colour
 * settings.
 */
package com.lorvato.fsyuncai.order.ui.balance.dialog.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.DNContractEntity;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * 编辑设备楼宇adapter
 */
public class DNSelectAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {

    public int displayMode = 1;

    public DNSelectAdapter(@NotNull ArrayList<T> data) {
        super(R.layout.item_select_xcy, data);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, T t) {
        // This colour, and the one set when there is more than one row, only last for items that
        // are not DNContractEntity. The final colour step overwrites both for entities.
        holder.setTextColor(R.id.tvName, getContext().getResources().getColor(R.color.color_ff5533));

        // A lone row has nothing to connect to, so both connectors are hidden. Its marker shape is
        // decided later from its text.
        if (getData().size() == 1) {
            holder.getView(R.id.bottomView).setVisibility(View.INVISIBLE);
            holder.getView(R.id.topView).setVisibility(View.INVISIBLE);
        }
        if (getData().size() != 1) {
            holder.setTextColor(R.id.tvName, getContext().getResources().getColor(R.color.text_color_light));
            // With three rows, position 0 shows only the bottom connector and the select shape.
            // Position 1 shows both connectors and the select shape. Position 2 shows only the top
            // connector and the unselect shape, so the last step looks pending unless a later
            // branch changes it.
            switch (holder.getAdapterPosition()) {
                case 0:
                    holder.getView(R.id.bottomView).setVisibility(View.VISIBLE);
                    holder.getView(R.id.topView).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.selectView).setBackgroundResource(R.drawable.bg_ff5533_select_shape);
                    break;
                default:
                    // Any row that is neither first nor last counts as a middle row. This is how
                    // lists longer than three still get their connectors, even though no text
                    // branch handles them.
                    if (holder.getAdapterPosition() == (getData().size() - 1)) {
                        holder.getView(R.id.topView).setVisibility(View.VISIBLE);
                        holder.getView(R.id.bottomView).setVisibility(View.INVISIBLE);
                        holder.getView(R.id.selectView).setBackgroundResource(R.drawable.bg_ff5533_unselect_shape);
                    } else {
                        holder.getView(R.id.bottomView).setVisibility(View.VISIBLE);
                        holder.getView(R.id.topView).setVisibility(View.VISIBLE);
                        holder.getView(R.id.selectView).setBackgroundResource(R.drawable.bg_ff5533_select_shape);
                    }
                    break;
            }
        }


        if (t instanceof DNContractEntity) {
            if (getData().size() == 1) {
                holder.setText(R.id.tvName, ((DNContractEntity) t).getContractName());
                // With one row, a contract name starting with the placeholder prefix gets the
                // unselect shape. Any other name gets the select shape. A null name would fail in
                // startsWith.
                if (StringsKt.startsWith(((DNContractEntity) t).getContractName(), "请选择", false)) {
                    holder.getView(R.id.selectView).setBackgroundResource(R.drawable.bg_ff5533_unselect_shape);
                } else {
                    holder.getView(R.id.selectView).setBackgroundResource(R.drawable.bg_ff5533_select_shape);
                }
            }

            // With two rows, the second row always shows the fixed prompt, whatever its entity
            // holds. It keeps the unselect shape chosen for the last position.
            if (getData().size() == 2) {
                switch (holder.getAdapterPosition()) {
                    case 0:
                        holder.setText(R.id.tvName, ((DNContractEntity) t).getContractName());
                        break;
                    case 1:
                        holder.setText(R.id.tvName, "请选择楼宇");
                        break;
                }
            }

            if (getData().size() == 3) {
                switch (holder.getAdapterPosition()) {
                    case 0:
                        holder.setText(R.id.tvName, ((DNContractEntity) t).getContractName());
                        break;
                    case 1:
                        holder.setText(R.id.tvName, ((DNContractEntity) t).getStoreyName());
                        break;
                    case 2:
                        // Treat a null, empty or placeholder major name as not chosen yet. In that
                        // case show the prompt and keep the unselect shape. Otherwise show the
                        // name and switch to the select shape, overriding the one set for the last
                        // position.
                        if (((DNContractEntity) t).getMajorName() == null || ((DNContractEntity) t).getMajorName().length() == 0 || StringsKt.startsWith(((DNContractEntity) t).getMajorName(), "请选择", false)) {
                            holder.setText(R.id.tvName, "请选择楼宇专业");
                            holder.getView(R.id.selectView).setBackgroundResource(R.drawable.bg_ff5533_unselect_shape);
                        } else {
                            holder.setText(R.id.tvName, ((DNContractEntity) t).getMajorName());
                            holder.getView(R.id.selectView).setBackgroundResource(R.drawable.bg_ff5533_select_shape);
                        }
                        break;
                }
            }

            holder.setTextColor(R.id.tvName, ((DNContractEntity) t).isSelect() ? getContext().getResources().getColor(R.color.color_ff5533) : getContext().getResources().getColor(R.color.text_color_light));
        }
    }

    public final int getDisplayMode() {
        return this.displayMode;
    }

    public final void setDisplayMode(int value) {
        this.displayMode = value;
    }
}
