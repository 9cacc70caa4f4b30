/*
 * Fetches the tracking of one parcel and routes the outcome to one of three callbacks on a view
 * that must also be a LifecycleOwner. requestLogistics launches in that view's lifecycle scope, so
 * the request is cancelled along with the view. The call goes through a local BaseRepository,
 * whose executeRequest wraps it into a result carrying state, data and msg.
 */
package com.lorvato.fsyuncai.user.ui.logistics

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalnevio.repo.base.mvi.BaseRepository
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.lorvato.fsyuncai.user.data.LogisticsInfo
import interceptor.RequestInterceptor
import kotlinx.coroutines.launch
import network.ServiceFactory
import result.ResultState
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Asks for the tracking of one parcel of an order (no file declared it; written from
 * LogisticsTrajectoryActivity). A failed call reaches the screen's onError; the path is the backend
 * stand-in's (notes/backend.md).
 */
class LogisticsPresenter(view: LogisticsView) : ABasePresenter<LogisticsView>(view) {

    interface LogisticsService {
        @FormUrlEncoded
        @POST("order/logistics/queryLogisticsTrajectory")
        suspend fun query(@Field("orderId") orderId: String, @Field("expressNum") expressNum: String): LogisticsInfo
    }

    /**
     * An empty subclass, used only for executeRequest and emptyErrorMsg.
     */
    private val repository = object : BaseRepository() {}

    fun requestLogistics(orderId: String, expressNum: String) {
        (mView as LifecycleOwner).lifecycleScope.launch {
            val result = repository.executeRequest({
                ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(LogisticsService::class.java)
                    .query(orderId, expressNum)
            })
            val info = result.data
            // The order decides the callback: success with data goes to onSuccessfull, data
            // without success goes to onSuccessError, and no data goes to onError. A success whose
            // data is null therefore lands in onError, with emptyErrorMsg whenever msg is null.
            when {
                result.state == ResultState.Success && info != null -> mView.onSuccessfull(info)
                info != null -> mView.onSuccessError(result.msg ?: repository.emptyErrorMsg)
                else -> mView.onError(result.msg ?: repository.emptyErrorMsg)
            }
        }
    }
}
