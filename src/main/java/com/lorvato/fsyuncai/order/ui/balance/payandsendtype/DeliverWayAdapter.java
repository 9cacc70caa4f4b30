/*
 * Draws each delivery way of the order as a text cell in PaySendTypeTimeActivity's grid,
 * highlighted while its bean's choossen flag is set. A tap moves that flag onto the tapped bean
 * and tells the activity which way was taken. It then either switches the screen to pick-up mode,
 * when the code equals SendType.zt, or only refreshes the send time view. The list is the one
 * passed in, not a copy, so the flag change is visible to whoever else holds those beans.
 */
package com.lorvato.fsyuncai.order.ui.balance.payandsendtype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity;
import com.lorvato.fsyuncai.order.entity.SelectTimeEntity;
import com.lorvato.fsyuncai.paysdk.data.enums.SendType;

import java.util.List;

import app.balance.BalanceHelper;

/**
 * The delivery ways of PaySendTypeTimeActivity's grid. A tap marks the way, hands it to the
 * screen and switches the screen between pick-up and delivery.
 */
public class DeliverWayAdapter extends BaseAdapter {
    /**
     * Also serves as the inflating context and receives every tap.
     */
    private final PaySendTypeTimeActivity activity;
    private final List<ConfirmOrderEntity.DeliverWayBean> deliverWayList;

    public DeliverWayAdapter(PaySendTypeTimeActivity activity, List<ConfirmOrderEntity.DeliverWayBean> deliverWayList,
                             SelectTimeEntity sendPayParam, ConfirmOrderEntity confirmOrder) {
        this.activity = activity;
        this.deliverWayList = deliverWayList;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid, but getItem and getView index the list directly.
        return deliverWayList == null ? 0 : deliverWayList.size();
    }

    @Override
    public Object getItem(int position) {
        return deliverWayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when one is given; the layout's root must be a TextView or the
        // cast fails.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_order_send_type, parent, false));
        ConfirmOrderEntity.DeliverWayBean item = deliverWayList.get(position);
        // The label comes from BalanceHelper, so the cell shows the way's display name rather than
        // its code.
        view.setText(BalanceHelper.INSTANCE.getSendTypeName(item.getCode(), false));
        view.setBackgroundResource(item.isChoossen() ? R.drawable.payway : R.drawable.shape_radius_4_f9_solid);
        view.setTextColor(UIUtils.getColor(item.isChoossen() ? R.color.color_ff5533 : R.color.color_222));
        view.setOnClickListener(v -> {
            for (ConfirmOrderEntity.DeliverWayBean way : deliverWayList) {
                // Identity comparison: only this exact bean stays chosen, even if another bean
                // carries the same code.
                way.setChoossen(way == item);
            }
            // The activity is told of the new way before the screen is switched or refreshed.
            activity.onDeliverWaySelected(item);
            if (SendType.zt.getType().equals(item.getCode())) {
                activity.switchSendMode(true, true);
            } else {
                activity.refreshSendTimeView();
            }
            // Redraws every cell, since the previously chosen cell also changes its look.
            notifyDataSetChanged();
        });
        return view;
    }
}
