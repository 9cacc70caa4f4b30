/*
 * Binds UnitEntity items to rows showing each unit's name, and takes part in the library's
 * load-more support by building its module through LoadMoreHelper.
 */
package com.lorvato.fsyuncai.order.widget.enquiry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.logic.data.UnitEntity;
import com.lorvato.fsyuncai.order.R;

import java.util.ArrayList;

public final class UnitAdapter extends BaseQuickAdapter<UnitEntity, BaseViewHolder> implements LoadMoreModule {
    public UnitAdapter(ArrayList<UnitEntity> list) {
        super(R.layout.item_unit, list);
    }

    @Override
    public void convert(BaseViewHolder holder, UnitEntity item) {
        final int id = R.id.tvUnit;
        String unitName = item.getUnitName();
        // A missing name is shown as blank text rather than passing null to the holder.
        if (unitName == null) {
            unitName = "";
        }
        holder.setText(id,unitName);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return loadmore.LoadMoreHelper.attach(this,baseQuickAdapter);
    }
}
