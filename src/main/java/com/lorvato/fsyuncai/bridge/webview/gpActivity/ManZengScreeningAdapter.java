/*
 * Shows each GroupBean as a selectable row in a recycler list. For every bound row, convert sets
 * the mapping name and then chooses the row's background and check icon from the item's select
 * flag. The selection state therefore lives only in the beans, and a row shows a change when it is
 * bound again.
 */
package com.lorvato.fsyuncai.bridge.webview.gpActivity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.CommonAdapter;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder;
import com.lorvato.fsyuncai.bridge.R;
import com.lorvato.fsyuncai.bridge.entity.GroupBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *            描述：满赠
 */
public final class ManZengScreeningAdapter extends CommonAdapter<GroupBean> {

    public ManZengScreeningAdapter(@NotNull Context context, int layoutId, @NotNull List<GroupBean> mGroupBeans) {
        super(context, layoutId, mGroupBeans);
    }

    @Override
    public void convert(@NotNull ViewHolder holder, @NotNull GroupBean item, int position) {

        RelativeLayout mLayout = (RelativeLayout) holder.getView(R.id.rv_item);
        TextView mNameView = (TextView) holder.getView(R.id.tv_name);
        ImageView mImgView = (ImageView) holder.getView(R.id.iv_selected);
        mNameView.setText(item.getMappingName());

        // Both branches set the background and the icon visibility, because a recycled holder
        // keeps whatever the previous item left there. For example, a selected row reused for an
        // unselected item would otherwise keep its red outline.
        if (item.isSelect()) {
            mLayout.setBackgroundResource(R.drawable.shape_radius_4_ff0d35_stroke);
            mImgView.setVisibility(View.VISIBLE);
        } else {
            mLayout.setBackgroundResource(R.drawable.shape_radius_4_f5f5f5_solid);
            mImgView.setVisibility(View.GONE);
        }

    }
}
