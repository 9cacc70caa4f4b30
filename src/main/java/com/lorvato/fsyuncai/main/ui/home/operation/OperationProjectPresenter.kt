/*
 * Fetches one subject by its id on the view's lifecycle scope and reports the outcome to
 * OperationProjectView. Each call builds a Retrofit service from ServiceFactory with a
 * RequestInterceptor. BaseRepository.executeRequest wraps the response in a result whose state,
 * code and data decide which view callback runs.
 */
package com.lorvato.fsyuncai.main.ui.home.operation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalnevio.repo.base.mvi.BaseRepository
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.lorvato.fsyuncai.logic.data.DataBean
import interceptor.RequestInterceptor
import kotlinx.coroutines.launch
import network.ServiceFactory
import result.ApiResult
import result.ResultState
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Loads a special subject by its id (no file declared it; written from OperationProjectActivity).
 * The path is the backend stand-in's (notes/backend.md).
 */
class OperationProjectPresenter(view: OperationProjectView) : ABasePresenter<OperationProjectView>(view) {

    interface OperationProjectService {
        @FormUrlEncoded
        @POST("store/operation/querySpecialSubject")
        suspend fun subject(@Field("id") id: String): ApiResult<DataBean>
    }

    private val repository = object : BaseRepository() {}

    fun loadData(id: String) {
        (mView as LifecycleOwner).lifecycleScope.launch {
            val result = repository.executeRequest({
                ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(OperationProjectService::class.java).subject(id)
            })
            // Checked in order: success first, then code "400", then any data present, otherwise
            // 0. For example, a failure with code "400" that also carries data reports 1, not 5.
            when {
                result.state == ResultState.Success -> mView.sucess(result.data?.data)
                result.code == "400" -> mView.error(1)
                result.data != null -> mView.error(5)
                else -> mView.error(0)
            }
        }
    }
}
