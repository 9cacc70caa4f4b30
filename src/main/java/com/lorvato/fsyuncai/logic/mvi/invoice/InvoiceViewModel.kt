/*
 * Turns invoice intents into repository calls and publishes each outcome as an InvoiceResult held
 * in InvoiceState. handleIntent sends each intent type to one method. Each method hands its
 * repository call, a success lambda and a failure lambda to a request helper inherited from
 * BaseViewModel. On success the state is copied with a new result. On failure a toast shows the
 * returned message, or repository.emptyErrorMsg when there is none.
 */
package com.lorvato.fsyuncai.logic.mvi.invoice

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import invoice.InvoiceRepository
import invoice.InvoiceState

class InvoiceViewModel(
    private val repository: InvoiceRepository
) : BaseViewModel<InvoiceState, InvoiceIntent>() {

    override fun initUiState(): InvoiceState {
        // Starts from the shared Idle instance, so observers see no result until a request
        // completes.
        return InvoiceState(InvoiceResult.Idle.instance)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is InvoiceIntent.Idle -> {
                // The Idle intent loads the invoice email, so sending Idle when the screen opens
                // fetches that data.
                queryInvoiceEmail()
            }

            is InvoiceIntent.QueryInvoiceList -> {
                queryInvoiceList(intent)
            }

            is InvoiceIntent.ApplyInvoice -> {
                applyInvoice(intent)
            }

            is InvoiceIntent.DeleteInvoice -> {
                deleteInvoice(intent)
            }

            is InvoiceIntent.UpdateInvoiceInfo -> {
                updateInvoiceInfo(intent)
            }

            is InvoiceIntent.UpdateInvoiceEmail -> {
                updateInvoiceEmail(intent)
            }
        }
    }

    fun applyInvoice(intent: InvoiceIntent.ApplyInvoice) {
        // Uses requestDataWithFlow, while the other five request methods use
        // requestDataWithFlowForAny.
        requestDataWithFlow(
            request = {
                repository.applyInvoice(intent.body)
            },
            successCallback = {
                sendUiState { copy(InvoiceResult.ApplyInvoiceSuccess()) }
            },
            failCallback = {
                ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
            }
        )
    }

    /**
     * Only the invoice id is sent; a failure only shows a toast and leaves the previous result in
     * the state.
     */
    fun deleteInvoice(intent: InvoiceIntent.DeleteInvoice) {
        requestDataWithFlowForAny(
            request = {
                repository.deleteInvoice(intent.invoiceId)
            },
            successCallback = {
                sendUiState { copy(InvoiceResult.DeleteInvoiceSuccess()) }
            },
            failCallback = {
                ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
            }
        )
    }

    /**
     * The returned data is forwarded as is, so QueryInvoiceEmailSuccess may carry null.
     */
    fun queryInvoiceEmail() {
        requestDataWithFlowForAny(
            request = {
                repository.queryInvoiceEmail()
            },
            successCallback = {
                sendUiState { copy(InvoiceResult.QueryInvoiceEmailSuccess(it?.data)) }
            },
            failCallback = {
                ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
            }
        )
    }

    /**
     * On failure it both shows a toast and emits QueryInvoiceListFail, so the screen gets a state
     * change and not just a message.
     */
    fun queryInvoiceList(intent: InvoiceIntent.QueryInvoiceList) {
        requestDataWithFlowForAny(
            request = {
                repository.queryInvoiceList(intent.invoiceType)
            },
            successCallback = {
                sendUiState { copy(InvoiceResult.QueryInvoiceListSuccess(it?.data)) }
            },
            failCallback = {
                ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                sendUiState { copy(InvoiceResult.QueryInvoiceListFail()) }
            }
        )
    }

    fun updateInvoiceEmail(intent: InvoiceIntent.UpdateInvoiceEmail) {
        requestDataWithFlowForAny(
            request = {
                repository.updateInvoiceEmail(intent.body)
            },
            successCallback = {
                sendUiState { copy(InvoiceResult.UpdateInvoiceEmailSuccess()) }
            },
            failCallback = {
                ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
            }
        )
    }

    /**
     * Like the list query, a failure here also emits UpdateInvoiceInfoFail; updateInvoiceEmail and
     * deleteInvoice only show a toast.
     */
    fun updateInvoiceInfo(intent: InvoiceIntent.UpdateInvoiceInfo) {
        requestDataWithFlowForAny(
            request = {
                repository.updateInvoiceInfo(intent.invoiceInfo)
            },
            successCallback = {
                sendUiState { copy(InvoiceResult.UpdateInvoiceInfoSuccess()) }
            },
            failCallback = {
                ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                sendUiState { copy(InvoiceResult.UpdateInvoiceInfoFail()) }
            }
        )
    }

}
