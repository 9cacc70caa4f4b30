/*
 * Fetches one page of the signed-in member's points record. The request is form-encoded with the
 * member id, page number and page size. The page, or an error message, goes back to IntegralView
 * from within the view's lifecycle scope.
 */
package com.lorvato.fsyuncai.user.ui.account.integral

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalnevio.repo.base.mvi.BaseRepository
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.user.data.MineIntegralEntity
import interceptor.RequestInterceptor
import kotlinx.coroutines.launch
import network.ServiceFactory
import result.ResultState
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Loads the points record page by page (no file declared it; written from IntegralActivity). The
 * path is the backend stand-in's (notes/backend.md).
 */
class IntegralPresenter(view: IntegralView) : ABasePresenter<IntegralView>(view) {

    /**
     * Form-encoded POST: each parameter is sent as a named field, not as a JSON body.
     */
    interface IntegralService {
        @FormUrlEncoded
        @POST("membership/integral/queryIntegralRecord")
        suspend fun record(
            @Field("memberId") memberId: String, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int
        ): MineIntegralEntity
    }

    private val repository = object : BaseRepository() {}

    /**
     * Pages are requested exactly as passed, so paging state lives in the caller. The member id is
     * read when the request starts.
     */
    fun getIntegral(pageNum: Int, pageSize: Int) {
        (mView as LifecycleOwner).lifecycleScope.launch {
            val result = repository.executeRequest({
                ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(IntegralService::class.java)
                    .record(AccountManager.getUserInfo().memberId().toString(), pageNum, pageSize)
            })
            // The view gets the inner data of the response, which may be null. A failure passes
            // the backend message, or the repository's fallback when that is null.
            if (result.state == ResultState.Success) mView.getIntegral(result.data?.data) else mView.error(result.msg ?: repository.emptyErrorMsg)
        }
    }
}
