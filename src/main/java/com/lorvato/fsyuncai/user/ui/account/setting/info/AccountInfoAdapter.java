/*
 * Renders each approver entry of a workflow row in one of three ways. A null or empty node list
 * shows the no-approval text, one condition group becomes a single rich-text summary, and several
 * groups go to a nested ApproveAdapter list. onBindView first stores the row's layout and
 * nested-list views in fields, then renderFlowSummary toggles those views and, for several groups,
 * fills flowGroups. The nested adapter is then built from a copy of flowGroups, so these steps
 * must run in this order.
 */
package com.lorvato.fsyuncai.user.ui.account.setting.info;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.FullyLinearLayoutManager;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.ApproveAccountDto;
import com.lorvato.fsyuncai.user.data.FlowDto;

import approve.ui.ApproveHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AccountInfoAdapter extends BaseRvAdapter<ApproveAccountDto> {

    public AccountInfoAdapter(Context context, ArrayList<ApproveAccountDto> mData) {
        super(mData, R.layout.layout_approve_item, context);
        // The lazy adapter wraps the live flowGroups list rather than a copy, and it is only
        // created when getApproveAdapter is first called.
        approveAdapterLazy = LazyKt.lazy(new ApproveAdapterProvider(context, this));
    }

    /**
     * These hold the views of the row currently being bound. renderFlowSummary reads them, so they
     * must be assigned before it is called.
     */
    public LinearLayout approveLayout;
    public RecyclerView approveRecyclerView;
    /**
     * Groups of the row being bound; onBindView hands that row's nested ApproveAdapter a copy.
     */
    public final ArrayList<List<FlowDto>> flowGroups = new ArrayList<>();
    public final Lazy approveAdapterLazy;

    @Override
    public void onBindView(BaseRvAdapter.Companion.BaseRvHolder holder, ApproveAccountDto data) {
        try {
            TextView mTvAuditAccpunt = (TextView) holder.findViewById(R.id.mTvAuditAccpunt);
            TextView mApproveType = (TextView) holder.findViewById(R.id.mApproveType);
            approveLayout = (LinearLayout) holder.findViewById(R.id.ll_approve);
            approveRecyclerView = (RecyclerView) holder.findViewById(R.id.rv_approve);
            //为空直接显示“无需审批”
            List<List<FlowDto>> list = data.getNodeDateList();
            // For a null or empty node list the "无需审批" text is set. The type label is cleared
            // and the single layout is shown instead of the nested list.
            if (list == null || list.isEmpty()) {
                mTvAuditAccpunt.setText("无需审批");
                mApproveType.setText("");
                if (approveLayout != null) {
                    approveLayout.setVisibility(View.VISIBLE);
                }
                if (approveRecyclerView != null) {
                    approveRecyclerView.setVisibility(View.GONE);
                }
            } else {
                //审批类型
                CharSequence nodeType = ApproveHelper.Companion.getInstance().flowNodeLabel(data.getFlowNodeType());
                mApproveType.setText(nodeType);
                //采用内容生成审核富文本
                CharSequence summary = renderFlowSummary(data.getNodeDateList());
                mTvAuditAccpunt.setText(summary == null ? "" : summary);
            }
            //画面上进行适配处理
            RecyclerView approveRecycler = approveRecyclerView;
            if (approveRecycler != null) {
                // Scrolling is turned off and nested scrolling disabled, so scroll gestures are
                // left to the enclosing list.
                FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getContext());
                //设置不可滚动
                layoutManager.setCanScroll(false);
                approveRecycler.setLayoutManager(layoutManager);
                approveRecycler.setHasFixedSize(true);
                approveRecycler.setNestedScrollingEnabled(false);
                approveRecycler.setFocusable(false);
                // Each row gets its own ApproveAdapter with its own groups.
                approveRecycler.setAdapter(new ApproveAdapter(getContext(), new ArrayList<>(flowGroups)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the nested list or the single text by group count, and returns text only in the single
     * case. The list must not be empty; onBindView checks that first. Example: 3 groups sets
     * approveLayout to GONE and the list to VISIBLE, replaces flowGroups with the 3 groups, and
     * returns null. Any exception also returns null, which onBindView shows as empty text.
     */
    public final Spanned renderFlowSummary(List<? extends List<FlowDto>> flowGroups) {
        try {
            if (flowGroups.size() > 1) {
                LinearLayout linearLayout = approveLayout;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.GONE);
                }
                RecyclerView recyclerView = approveRecyclerView;
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // Clearing before addAll replaces the previous row's groups instead of appending
                // to them.
                this.flowGroups.clear();
                this.flowGroups.addAll(flowGroups);
                return null;
            } else {
                LinearLayout linearLayout = approveLayout;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
                RecyclerView recyclerView = approveRecyclerView;
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                }
                return ApproveHelper.Companion.getInstance().buildFlowHtml(flowGroups.get(0));
            }
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * The adapter is created over the live flowGroups on the first call, and the same instance is
     * returned afterwards.
     */
    public final ApproveAdapter getApproveAdapter() {
        return (ApproveAdapter) this.approveAdapterLazy.getValue();
    }
}
