/*
 * Draws each time slot as a label made of the slot text and an optional hint with the requested
 * hour. Slots whose enable value is 1 are clickable and styled as selected or unselected; all
 * others are disabled and greyed out whatever their select flag. Styles come from fields fixed at
 * construction, with the selected drawable and color replaced when
 * AccountHelper.isGongpinPlatform() is true.
 */
package com.lorvato.fsyuncai.order.ui.balance.payandsendtype;

import android.content.Context;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.CommonAdapter;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.SelfTakeTimeArray;

import java.util.List;

import app.network2.AccountHelper;

public final class SelfTakeTimeAdapter extends CommonAdapter<SelfTakeTimeArray> {
    /**
     * Field initializers run before the constructor body, so the platform branch there can replace
     * these defaults.
     */
    public int selectBgRes = R.drawable.payway;
    public int selectTextColor = UIUtils.getColor(R.color.color_ff5533);
    /**
     * Unselected and disabled styles are the same on every platform; only the selected pair
     * changes.
     */
    public int unselectBgRes;
    public int unselectTextColor;
    public int disabledBgRes;
    public int disabledTextColor;

    public SelfTakeTimeAdapter(Context context, List<SelfTakeTimeArray> mData) {
        super(context, R.layout.item_expected_delivery_time_layout, mData);
        this.unselectBgRes = R.drawable.shape_radius_4_e2_stroke;
        this.unselectTextColor = UIUtils.getColor(R.color.color_222);
        this.disabledBgRes = R.drawable.shape_radius_4_ef_solid;
        this.disabledTextColor = UIUtils.getColor(R.color.color_aaa);
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            this.selectBgRes = R.drawable.payway_gp;
            this.selectTextColor = UIUtils.getColor(R.color.color_FF0D35);
        }

    }

    @Override
    public void convert(ViewHolder holder, SelfTakeTimeArray t, int position) {
        TextView tvTime = (TextView)holder.getView(R.id.tv_time);
        boolean empty = false;
        String time = "";
        // The hint is added only when the requested hour is non-null and non-empty; otherwise the
        // label is the slot text alone.
        if (t.getSelfRequested() != null) {
            CharSequence requested = t.getSelfRequested();
            if (requested.length() <= 0) {
                empty = true;
            }

            if (!empty) {
                time = "(请" + t.getSelfRequested() + "点后自提)";
            }
        }

        tvTime.setText(t.getAmPm() + time);
        Integer enable = t.getEnable();
        // Only an enable value of exactly 1 makes the slot clickable; null or any other value
        // gives the disabled style, and the select flag is then ignored.
        if (enable != null && enable.intValue() == 1) {
            boolean enabled = true;
            holder.itemView.setEnabled(enabled);
            holder.itemView.setClickable(enabled);
            int bgRes = t.isSelect() ? this.selectBgRes : this.unselectBgRes;
            tvTime.setBackgroundResource(bgRes);
            int textColor = t.isSelect() ? this.selectTextColor : this.unselectTextColor;
            tvTime.setTextColor(textColor);
        } else {
            boolean enabled = false;
            holder.itemView.setEnabled(enabled);
            holder.itemView.setClickable(enabled);
            tvTime.setBackgroundResource(this.disabledBgRes);
            tvTime.setTextColor(this.disabledTextColor);
        }

    }
}
