/*
 * Binds each GPInquiryTime option to a tv_time label in a recycler list. Each label is styled as
 * selected or unselected from the item's own select flag. CommonAdapter calls convert for each
 * row. Selection state lives in the data items, so callers change it there and refresh the adapter
 * to restyle.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.list.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.CommonAdapter;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.enquiry.GPInquiryTime;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class GPInquiryTimeAdapter extends CommonAdapter<GPInquiryTime> {

    // Falls back to the default item layout when bit 2 of the mask is set.
    public GPInquiryTimeAdapter(Context context, int layoutId, List list, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 3 gives 3 & 2 = 2, so gp_item_inquiry_time replaces layoutId; a
        // mask of 1 gives 0 and keeps layoutId.
        this(context, (defaultsMask & 2) != 0 ? R.layout.gp_item_inquiry_time : layoutId, list);
    }

    @Override
    public void convert(@NotNull ViewHolder holder, @NotNull GPInquiryTime t, int position) {
        TextView textView = (TextView) holder.getView(R.id.tv_time);
        textView.setText(t.getText());
        // Both branches set the text color and the background, so a recycled view never keeps the
        // previous row's style.
        if (t.isSelect()) {
            textView.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
            textView.setBackgroundResource(R.drawable.shape_radius_4_ff0d35_stroke);
        } else {
            textView.setTextColor(UIUtils.getColor(R.color.color_222));
            textView.setBackgroundResource(R.drawable.shape_radius_4_e2_solid);
        }
    }

    public GPInquiryTimeAdapter(@NotNull Context context, int layoutId, @NotNull List<GPInquiryTime> mDatas) {
        super(context, layoutId, mDatas);
    }
}
