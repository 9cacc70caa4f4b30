/*
 * Return history tab on SaledPageFragment, with rows from QueryReturnHistoryList. A row click
 * opens the return's detail, while the refund-details button asks the same view model for the
 * refund amounts. That answer is not a page, so it reaches onOtherState and opens a bottom sheet.
 */
package com.lorvato.fsyuncai.user.ui.saled.list.tui

import aftersale.AfterSaleIntent
import aftersale.AfterSaleRepository
import aftersale.QueryResult
import android.os.Bundle
import com.lorvato.fsyuncai.user.data.saled.ResultBean
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.service.body.SaledJsonBody
import com.lorvato.fsyuncai.user.ui.saled.detail.ReturnAndRepairOrderDetailsPageActivity
import com.lorvato.fsyuncai.user.ui.saled.list.SaledPageFragment
import com.lorvato.fsyuncai.user.weiget.ReturnDetailBottomFragment

/**
 * 退货历史: the return records, a page at a time (SaledListActivity tab 1).
 */
class SaledTHistoryFragment : SaledPageFragment<ResultBean, ReturnHistoryVM>() {

    companion object {
        /**
         * The body is passed as the Serializable argument "body", which the base init restores.
         */
        fun newInstance(body: SaledJsonBody) = SaledTHistoryFragment().apply {
            arguments = Bundle().apply { putSerializable("body", body) }
        }
    }

    override fun initViewModel() = ReturnHistoryVM(AfterSaleRepository())

    override fun createAdapter() = SaledTHistoryListAdapter(items)

    override fun initClicks() {
        // A row opens the return's detail (type 10); a completed one also shows its refunds.
        adapter.setOnItemClickListener { _, _, position ->
            ReturnAndRepairOrderDetailsPageActivity.Companion.launch(requireActivity(), "10", items[position].refund_id.toString())
        }
        // Child clicks fire only for view ids registered here.
        adapter.addChildClickViewIds(R.id.tvRefundDetails)
        // The answer to this request comes back on the same state flow the list uses.
        adapter.setOnItemChildClickListener { _, _, position ->
            mViewModel.sendUiIntent(AfterSaleIntent.QueryReturnAmount(items[position].refund_id))
        }
    }

    override fun pageIntent(body: SaledJsonBody) = AfterSaleIntent.QueryReturnHistoryList(body)

    /**
     * Rows sit at entity.result, one level less deep than in the apply tab.
     */
    override fun pageOf(state: QueryResult?) =
        (state as? QueryResult.QueryReturnHistoryListSuccess)?.let { it.body.page_num to it.entity?.result }

    override fun isPageFail(state: QueryResult?) = state is QueryResult.QueryReturnHistoryListFail

    override fun onOtherState(state: QueryResult?) {
        // Only a non-empty amount list opens the sheet; a null or empty list does nothing.
        if (state is QueryResult.QueryReturnAmountSuccess && !state.entityList.isNullOrEmpty()) {
            ReturnDetailBottomFragment.instance(state.entityList, state.refundId).showDia(childFragmentManager, true)
        }
    }
}
