/*
 * Draws each pay model as a text cell in PaySendTypeTimeActivity's grid and highlights the one
 * whose payName equals the onlinePay of the shared SelectTimeEntity. The adapter keeps no
 * selection of its own. A tap only tells the activity, and the redraw that follows shows whatever
 * onlinePay the activity left in that entity. The activity must therefore update this same entity
 * object, or taps will not move the highlight.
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

import java.util.List;

/**
 * The pay models of PaySendTypeTimeActivity's grid. The one named in the screen's choice is
 * marked; a tap hands the model to the screen.
 */
public class PayModelAdapter extends BaseAdapter {
    private final PaySendTypeTimeActivity activity;
    private final List<ConfirmOrderEntity.PayModelListBean> payModelList;
    /**
     * Read on every getView and never written here.
     */
    private final SelectTimeEntity sendPayParam;

    public PayModelAdapter(PaySendTypeTimeActivity activity, List<ConfirmOrderEntity.PayModelListBean> payModelList,
                           SelectTimeEntity sendPayParam, ConfirmOrderEntity.PayModelChoosenBean payModelChoosen) {
        this.activity = activity;
        this.payModelList = payModelList;
        this.sendPayParam = sendPayParam;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid.
        return payModelList == null ? 0 : payModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return payModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_order_send_type, parent, false));
        ConfirmOrderEntity.PayModelListBean item = payModelList.get(position);
        // A model with no name is never shown as chosen; matching is by name, so two models with
        // the same name would both light up.
        boolean chosen = item.getPayName() != null && item.getPayName().equals(sendPayParam.getOnlinePay());
        view.setText(item.getPayName());
        view.setBackgroundResource(chosen ? R.drawable.payway : R.drawable.shape_radius_4_f9_solid);
        view.setTextColor(UIUtils.getColor(chosen ? R.color.color_ff5533 : R.color.color_222));
        view.setOnClickListener(v -> {
            // The activity decides what the tap changes, and notifyDataSetChanged then redraws
            // every cell from sendPayParam.
            activity.onPayModelSelected(item);
            notifyDataSetChanged();
        });
        return view;
    }
}
