/*
 * Draws each pick-up date as a row showing the formatted date followed by the week string, styled
 * by the item's select flag. The constructor picks the indicator drawable and selected text color,
 * replacing both when AccountHelper.isGongpinPlatform() is true. Rows are always enabled and
 * clickable; the activity handles taps through the adapter's item click listener.
 */
package com.lorvato.fsyuncai.order.ui.balance.payandsendtype;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.CommonAdapter;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.SelfTakeDateArray;

import java.util.List;

import app.balance.BalanceHelper;

import app.network2.AccountHelper;

public final class SelfTakeDateAdapter extends CommonAdapter<SelfTakeDateArray> {
    /**
     * Drawable for the indicator view shown beside the selected date.
     */
    public int selectBgRes;
    /**
     * Resolved color value, not a resource id, so it is passed straight to setTextColor.
     */
    public int selectTextColor;

    public SelfTakeDateAdapter(Context context, List<SelfTakeDateArray> mData) {
        super(context, R.layout.item_expected_delivery_date_layout, mData);
        this.selectBgRes = R.drawable.bg_item_select_tip;
        this.selectTextColor = UIUtils.getColor(R.color.color_ff5533);
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            this.selectBgRes = R.drawable.gp_bg_item_select_tip;
            this.selectTextColor = UIUtils.getColor(R.color.color_FF0D35);
        }

    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(ViewHolder holder, SelfTakeDateArray t, int position) {
        TextView tvTime = (TextView)holder.getView(R.id.tv_time);
        View viewSelect = holder.getView(R.id.view_select);
        // A null dateStr is formatted as "", and the week string is appended with no separator.
        String text = BalanceHelper.INSTANCE.formatDateToChinese(t.getDateStr() != null ? t.getDateStr() : "") + t.getWeekStr();
        tvTime.setText(text);
        viewSelect.setBackgroundResource(this.selectBgRes);
        boolean enable = true;
        // Every date row stays enabled and clickable, unlike time slots, which can be disabled.
        holder.itemView.setEnabled(enable);
        holder.itemView.setClickable(enable);
        // A selected row gets a white background and the selected text color; the others get a
        // grey background and dark text.
        int bgColorRes = t.isSelect() ? R.color.white : R.color.color_F9F9F9;
        tvTime.setBackgroundColor(UIUtils.getColor(bgColorRes));
        int textColor = t.isSelect() ? this.selectTextColor : UIUtils.getColor(R.color.color_222);
        tvTime.setTextColor(textColor);
        // 0 and 8 are View.VISIBLE and View.GONE, so the indicator appears only on the selected
        // row.
        int visibility = t.isSelect() ? 0 : 8;
        viewSelect.setVisibility(visibility);
    }
}
