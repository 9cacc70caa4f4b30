package com.lorvato.fsyuncai.redeem.ui.record.details

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.redeem.order.RedeemOrderRepository
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.dalnevio.repo.base.mvp.ABaseView
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.redeem.data.RedeemOrderDetail
import interceptor.RequestInterceptor
import kotlinx.coroutines.launch
import network.ServiceFactory
import redeem.api.RedeemApi
import result.ResultState

/** 兑换详情 (the older version): what the presenter hands back. */
interface RedempDetailView : ABaseView {
    fun responseRedempDetail(redeemOrderDetail: RedeemOrderDetail)
    fun confirmRecepit()
    fun confirmFail()
}

/**
 * Loads one redeem order (order_id) as RedeemOrderDetail and confirms its receipt (no file declared
 * it; written from RedempDetailActivity).
 */
class RedempDetailPresenter(view: RedempDetailView) : ABasePresenter<RedempDetailView>(view) {

    private val repository = RedeemOrderRepository()

    fun requestRedempDetail(params: HashMap<String, String>) {
        params["member_id"] = AccountManager.getUserInfo().memberId().toString()
        (mView as LifecycleOwner).lifecycleScope.launch {
            // The answer is the order itself (its parts beside the envelope), as RedeemOrderViewModel reads it.
            val json = repository.executeRequest3 {
                ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java)
                    .getStoreOrderDetails(params)
            } as String?
            val detail = try { GsonUtil.gson().fromJson(json, RedeemOrderDetail::class.java) } catch (e: Exception) { null }
            if (detail?.orderBase != null) {
                mView.responseRedempDetail(detail)
            } else {
                mView.onError(repository.emptyErrorMsg)
            }
        }
    }

    /** A refused confirmation (the order is already received, say) shows the message and then the state the order is in. */
    fun requestConfirmReceipt(params: HashMap<String, String>) {
        (mView as LifecycleOwner).lifecycleScope.launch {
            val result = repository.confirmReceipt(params)
            if (result.state == ResultState.Success) {
                mView.confirmRecepit()
            } else {
                ToastUtil.showToast(result.msg ?: repository.emptyErrorMsg)
                mView.confirmFail()
            }
        }
    }
}
