/*
 * Draws selectable date chips for a BaseQuickAdapter list, labeled with the formatted date, a
 * space and the week string. Each chip takes the selected or unselected drawable and text color
 * from its select flag. The selected pair switches to the alternate drawable and color when
 * AccountHelper.isGongpinPlatform() reports true at construction.
 */
package com.lorvato.fsyuncai.order.ui.balance.payandsendtype;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.SelectDate;

import java.util.ArrayList;

import app.balance.BalanceHelper;

import app.network2.AccountHelper;

public final class SpecialExpectedDeliveryDataAdapter extends BaseQuickAdapter<SelectDate, BaseViewHolder> {
    /**
     * Platform flag read once in the constructor; it is not read again, so the styles stay fixed
     * for the adapter's lifetime.
     */
    public boolean isGp;
    public int selectBgRes = R.drawable.payway;
    /**
     * Resolved color values rather than resource ids, passed straight to setTextColor.
     */
    public int selectTextColor;
    public int unselectBgRes;
    public int unselectTextColor;

    public SpecialExpectedDeliveryDataAdapter(ArrayList<SelectDate> sendTypeList) {
        // Uses the item_order_send_type layout; convert reads its item_pay text view.
        super(R.layout.item_order_send_type, sendTypeList);
        this.selectTextColor = UIUtils.getColor(R.color.color_ff5533);
        this.unselectBgRes = R.drawable.shape_radius_4_f9_solid;
        this.unselectTextColor = UIUtils.getColor(R.color.color_222);
        this.isGp = AccountHelper.INSTANCE.isGongpinPlatform();
        if (this.isGp) {
            this.selectBgRes = R.drawable.payway_gp;
            this.selectTextColor = UIUtils.getColor(R.color.color_FF0D35);
        }

    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(BaseViewHolder holder, SelectDate item) {
        TextView payText = (TextView)holder.getView(R.id.item_pay);
        int color;
        // The item's select flag chooses both the background drawable and the text color, so a
        // redraw after changing flags updates both.
        if (item.isSelect()) {
            color = this.selectBgRes;
            payText.setBackgroundResource(color);
            color = this.selectTextColor;
            payText.setTextColor(color);
        } else {
            color = this.unselectBgRes;
            payText.setBackgroundResource(color);
            color = this.unselectTextColor;
            payText.setTextColor(color);
        }

        // Date and week are separated by one space, and the date goes through
        // BalanceHelper.formatDateToChinese just as in the date picker rows.
        payText.setText(BalanceHelper.INSTANCE.formatDateToChinese(item.getDateStr()) + " " + item.getWeekStr());
    }
}
