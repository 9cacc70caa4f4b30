/*
 * Binds each workflow row from ApproveHelper output: the customer name, the ordering and settling
 * accounts as rich text, and the row's approvers in a nested, non-scrolling AccountInfoAdapter
 * list. Approvers are gathered into the shared approveAccounts list, and each nested adapter
 * receives a copy of it so later rows cannot change earlier ones. accountInfoAdapterLazy instead
 * wraps the live list.
 */
package com.lorvato.fsyuncai.user.ui.account.setting.info;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.FullyLinearLayoutManager;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.ApproveAccountDto;
import com.lorvato.fsyuncai.user.data.ShowData;

import approve.ui.ApproveHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class WorkFlowAdapter extends BaseRvAdapter<ShowData> {

    public WorkFlowAdapter(Context context, ArrayList<ShowData> mData) {
        super(mData, R.layout.item_table_account_info, context);
        accountInfoAdapterLazy = LazyKt.lazy(new AccountInfoAdapterProvider(context, this));
    }

    public final Lazy accountInfoAdapterLazy;
    /**
     * Rebuilt on every bind, so it holds the approvers of the row bound last.
     */
    public final ArrayList<ApproveAccountDto> approveAccounts = new ArrayList<>();

    @Override
    public void onBindView(BaseRvAdapter.Companion.BaseRvHolder holder, ShowData data) {
        try {
            TextView mTvProjectName = (TextView) holder.findViewById(R.id.mTvProjectName);
            TextView mTvOrderAccount = (TextView) holder.findViewById(R.id.mTvOrderAccount);
            TextView mTvSettleAccount = (TextView) holder.findViewById(R.id.mTvSettleAccount);
            RecyclerView mRecycleview = (RecyclerView) holder.findViewById(R.id.mRecycleview);

            //客户名称填充
            mTvProjectName.setText(ApproveHelper.Companion.getInstance().customerNameHtml(data.getCustomerName()));
            //下单人填充
            mTvOrderAccount.setText(ApproveHelper.Companion.getInstance().orderAccountHtml(data.getWorkFlowShowDto()));
            //结算人
            mTvSettleAccount.setText(ApproveHelper.Companion.getInstance().settleAccountHtml(data.getWorkFlowShowDto()));
            //审批人
            List<ApproveAccountDto> accounts = ApproveHelper.Companion.getInstance().getApprovers(data.getWorkFlowShowDto());
            // Filled for this row; the row's nested AccountInfoAdapter gets its own copy below.
            approveAccounts.clear();
            if (accounts == null || accounts.isEmpty()) {
                //无审批人时放入一条空记录
                ApproveAccountDto emptyApprove = new ApproveAccountDto(CollectionsKt.emptyList(), "", "");
                approveAccounts.add(emptyApprove);
            } else {
                for (ApproveAccountDto approver : accounts) {
                    approveAccounts.add(approver);
                }
            }
            //画面上进行适配处理
            FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getContext());
            //设置不可滚动
            layoutManager.setCanScroll(false);
            mRecycleview.setLayoutManager(layoutManager);
            mRecycleview.setHasFixedSize(true);
            mRecycleview.setNestedScrollingEnabled(false);
            mRecycleview.setFocusable(false);
            // The copy is taken after filling, so it holds exactly this row's approvers, or the
            // single placeholder.
            mRecycleview.setAdapter(new AccountInfoAdapter(getContext(), new ArrayList<>(approveAccounts)));
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * The adapter is created on the first call over the live approveAccounts list, and the same
     * instance is returned afterwards.
     */
    public final AccountInfoAdapter getAccountInfoAdapter() {
        return (AccountInfoAdapter) this.accountInfoAdapterLazy.getValue();
    }
}
