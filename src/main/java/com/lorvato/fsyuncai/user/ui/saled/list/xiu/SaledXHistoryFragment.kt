/*
 * Repair history tab on SaledPageFragment: QueryMaintenanceHistoryList pages fill the shared
 * items, and a row click opens the repair's detail by its maintain_id. It registers no child
 * clicks and keeps the base's empty onOtherState. Any state other than its own page or page
 * failure is therefore ignored.
 */
package com.lorvato.fsyuncai.user.ui.saled.list.xiu

import aftersale.AfterSaleIntent
import aftersale.AfterSaleRepository
import aftersale.QueryResult
import android.os.Bundle
import com.lorvato.fsyuncai.user.data.saled.XHistoryEntity
import com.lorvato.fsyuncai.user.service.body.SaledJsonBody
import com.lorvato.fsyuncai.user.ui.saled.detail.ReturnAndRepairOrderDetailsPageActivity
import com.lorvato.fsyuncai.user.ui.saled.list.SaledPageFragment

/**
 * 维修历史: the repair records, a page at a time (SaledListActivity tab 2).
 */
class SaledXHistoryFragment : SaledPageFragment<XHistoryEntity.ResultBean, MaintenanceHistoryVM>() {

    companion object {
        /**
         * The body is passed as the Serializable argument "body" for the base init to restore.
         */
        fun newInstance(body: SaledJsonBody) = SaledXHistoryFragment().apply {
            arguments = Bundle().apply { putSerializable("body", body) }
        }
    }

    override fun initViewModel() = MaintenanceHistoryVM(AfterSaleRepository())

    override fun createAdapter() = SaledXHistoryListAdapter(items)

    override fun initClicks() {
        // A row opens the repair's detail (type 20).
        adapter.setOnItemClickListener { _, _, position ->
            ReturnAndRepairOrderDetailsPageActivity.Companion.launch(requireActivity(), "20", items[position].maintain_id.toString())
        }
    }

    override fun pageIntent(body: SaledJsonBody) = AfterSaleIntent.QueryMaintenanceHistoryList(body)

    /**
     * The page number is taken from the body echoed in the state, so page 1 makes the base clear
     * the items before adding. Null rows add nothing.
     */
    override fun pageOf(state: QueryResult?) =
        (state as? QueryResult.QueryMaintenanceHistoryListSuccess)?.let { it.body.page_num to it.entity?.result }

    override fun isPageFail(state: QueryResult?) = state is QueryResult.QueryMaintenanceHistoryListFail
}
