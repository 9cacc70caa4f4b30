/*
 * Fills SaledPageFragment's hooks for the apply tab. Those hooks are a SaledApplyListAdapter over
 * the shared items list, QueryTXApplyList as the page request, and the success and fail states
 * that carry or refuse its pages.
 */
package com.lorvato.fsyuncai.user.ui.saled.list.apply

import aftersale.AfterSaleIntent
import aftersale.AfterSaleRepository
import aftersale.QueryResult
import android.os.Bundle
import com.lorvato.fsyuncai.user.data.saled.TXApplyEntity
import com.lorvato.fsyuncai.user.service.body.SaledJsonBody
import com.lorvato.fsyuncai.user.ui.saled.list.SaledPageFragment

/**
 * 申请售后: the orders that may take a return or repair, a page at a time (SaledListActivity tab 0).
 */
class SaledApplyFragment : SaledPageFragment<TXApplyEntity.ResultBean, AfterSaleApplyVM>() {

    companion object {
        /**
         * The search body travels as a Serializable argument under "body", which the base init
         * reads back.
         */
        fun newInstance(body: SaledJsonBody) = SaledApplyFragment().apply {
            arguments = Bundle().apply { putSerializable("body", body) }
        }
    }

    override fun initViewModel() = AfterSaleApplyVM(AfterSaleRepository())

    override fun createAdapter() = SaledApplyListAdapter(items)

    override fun pageIntent(body: SaledJsonBody) = AfterSaleIntent.QueryTXApplyList(body)

    /**
     * The page number comes from the body echoed in the state, and page 1 clears the rows. The
     * rows sit under entity.data.result, and a null anywhere along that path adds nothing.
     */
    override fun pageOf(state: QueryResult?) =
        (state as? QueryResult.QueryTXApplyListSuccess)?.let { it.body.page_num to it.entity?.data?.result }

    override fun isPageFail(state: QueryResult?) = state is QueryResult.QueryTXApplyListFail
}
