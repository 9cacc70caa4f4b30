/*
 * Binds each condition group of approvers as one row. The group's first FlowDto gives the
 * order-amount condition and the node-type label, and ApproveHelper renders the whole group into
 * approver rich text. Its items come from AccountInfoAdapter's flowGroups when an approver entry
 * has several groups.
 */
package com.lorvato.fsyuncai.user.ui.account.setting.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.FlowDto;

import approve.ui.ApproveHelper;

import java.util.ArrayList;
import java.util.List;

public final class ApproveAdapter extends BaseRvAdapter<List<FlowDto>> {

    public ApproveAdapter(Context context, ArrayList<List<FlowDto>> mData) {
        super(mData, R.layout.layout_approve_item_condition, context);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindView(BaseRvAdapter.Companion.BaseRvHolder holder, List<FlowDto> data) {
        try {
            TextView mTvCondition = (TextView) holder.findViewById(R.id.tv_condition);
            TextView mTvApproveName = (TextView) holder.findViewById(R.id.tv_approve_name);
            TextView mTvApproveType = (TextView) holder.findViewById(R.id.tv_approve_type);

            // An empty group throws on get(0); the catch prints the error and leaves this row's
            // text views as they were.
            mTvCondition.setText("订单金额：" + data.get(0).getConditions());
            mTvApproveName.setText(ApproveHelper.Companion.getInstance().buildFlowHtml(data));
            mTvApproveType.setText(ApproveHelper.Companion.getInstance().flowNodeLabel(data.get(0).getFlowNodeType()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
