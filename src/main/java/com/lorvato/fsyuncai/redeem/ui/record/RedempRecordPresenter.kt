/*
 * Loads one page of the member's redeem records for each getIntegralOrders call. It writes the
 * signed-in member id into the body, queries the repository, reads the answer through Gson as
 * RedeemRecordEntity and reports to RedempRecordView. After onLoadFinish comes an error, no data,
 * or the page, followed by no more when the page is short.
 */
package com.lorvato.fsyuncai.redeem.ui.record

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.redeem.order.RedeemOrderRepository
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.dalnevio.repo.base.mvp.ABaseView
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.redeem.data.IntegralRecordEntity
import com.lorvato.fsyuncai.redeem.data.RedeemRecordEntity
import com.lorvato.fsyuncai.redeem.service.body.IntegralOrderBody
import kotlinx.coroutines.launch
import result.ResultState

/** 兑换记录 (the list screen of the older version): what the presenter hands back. */
interface RedempRecordView : ABaseView {
    fun getIntegralOrders(redempRecordEntity: ArrayList<IntegralRecordEntity>, isRefresh: Boolean)
    fun requestError(code: Int, message: String, page: Int)
    fun onNoData()
    fun onNoMore(isRefresh: Boolean)
    fun onLoadFinish()
    fun onLoadError(code: Int, message: String, isRefresh: Boolean)
}

/**
 * Loads the redeem records page by page (no file declared it; written from RedempRecordActivity)
 * through RedeemOrderRepository.queryIntegralOrder, the signed-in member's orders.
 */
class RedempRecordPresenter(view: RedempRecordView) : ABasePresenter<RedempRecordView>(view) {

    private val repository = RedeemOrderRepository()

    fun getIntegralOrders(body: IntegralOrderBody) {
        // Overwrites any member_id the caller set, so the query is always for the signed-in
        // member.
        body.member_id = AccountManager.getUserInfo().memberId()
        val isRefresh = body.page_num == 1
        (mView as LifecycleOwner).lifecycleScope.launch {
            val result = repository.queryIntegralOrder(body)
            mView.onLoadFinish()
            if (result.state != ResultState.Success) {
                // An error reports the page number that failed, and a code that is not numeric
                // becomes -1.
                mView.requestError(result.code.toIntOrNull() ?: -1, result.msg ?: repository.emptyErrorMsg, body.page_num)
                return@launch
            }
            // A null answer or a null result list reads as an empty list.
            val list = GsonUtil.gson().fromJson(GsonUtil.gson().toJson(result.data), RedeemRecordEntity::class.java)?.result ?: arrayListOf()
            if (list.isEmpty() && isRefresh) {
                mView.onNoData()
                return@launch
            }
            mView.getIntegralOrders(list, isRefresh)
            // With page_size 10, a page of 7 records reports no more, while a page of exactly 10
            // does not, even if it is the last page.
            if (list.size < body.page_size) mView.onNoMore(isRefresh)
        }
    }
}
