/*
 * Sends the bill edit pages' saves to the backend: the VAT qualification body and the invoice
 * receiving entity each go through one shared submit path. A request runs in the view's lifecycle
 * scope, and its outcome goes back to the view either as saveSuccess or as onError.
 */
package com.lorvato.fsyuncai.user.ui.account.bill.edit.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.user.api.ApiPaths
import com.dalnevio.repo.base.mvi.BaseRepository
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.lorvato.fsyuncai.user.data.BillInvoiceEntity
import com.lorvato.fsyuncai.user.service.body.BillQualityBody
import interceptor.RequestInterceptor
import kotlinx.coroutines.launch
import network.ServiceFactory
import result.ApiResult
import result.ResultState
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Saves the bill edit pages (no file declared it; written from EditQualityFragment and EditInvoiceFragment):
 * the VAT qualification, and the invoice receiving information (ApiPaths' invoiceAddress path). The
 * qualification's path is the backend stand-in's (notes/backend.md).
 */
class EditBillPresenter(view: EditBillView) : ABasePresenter<EditBillView>(view) {

    /**
     * Retrofit declaration of the two save calls. Each posts its body as JSON and gets back an
     * ApiResult with no typed payload.
     */
    interface EditBillService {
        @POST("membership/invoiceQuality/saveInvoiceQuality")
        suspend fun saveQuality(@Body body: BillQualityBody): ApiResult<Any>

        @POST(ApiPaths.invoiceAddressSavePath)
        suspend fun saveInvoiceAddress(@Body body: BillInvoiceEntity): ApiResult<Any>
    }

    /**
     * An anonymous subclass instance, kept only to reach executeRequestForAny and emptyErrorMsg.
     */
    private val repository = object : BaseRepository() {}

    /**
     * Kotlin picks between the two save overloads by the body's static type.
     */
    fun save(body: BillQualityBody) = submit { it.saveQuality(body) }

    fun save(body: BillInvoiceEntity) = submit { it.saveInvoiceAddress(body) }

    /**
     * mView must also be a LifecycleOwner, or the cast throws. The launched request is cancelled
     * when that owner is destroyed.
     */
    private fun submit(call: suspend (EditBillService) -> ApiResult<Any>) {
        (mView as LifecycleOwner).lifecycleScope.launch {
            // Builds a new service, with a fresh RequestInterceptor, on every save.
            val result = repository.executeRequestForAny({
                call(ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(EditBillService::class.java))
            })
            // On failure, the view gets the backend's message, or the repository's fallback text
            // when that message is null.
            if (result.state == ResultState.Success) mView.saveSuccess() else mView.onError(result.msg ?: repository.emptyErrorMsg)
        }
    }
}
