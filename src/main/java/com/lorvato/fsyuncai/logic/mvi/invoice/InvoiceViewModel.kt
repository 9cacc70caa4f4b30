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
        // The screen starts at Idle, and nothing is requested until an intent arrives.
        return InvoiceState(invoiceUiState = InvoiceResult.Idle)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is InvoiceIntent.Idle -> {
                // Idle also serves as the first load: it fetches the saved invoice email instead
                // of only resetting state.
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

    /**
     * On error the toast shows the response message, or the repository's fallback text when the
     * error or its msg is null. No state is published, so the screen keeps its previous state.
     */
    fun applyInvoice(intent: InvoiceIntent.ApplyInvoice) {
        requestDataWithFlow(
            block = {
                repository.applyInvoice(intent.body)
            },
            success = {
                sendUiState { copy(invoiceUiState = InvoiceResult.ApplyInvoiceSuccess()) }
            },
            error = {
                ToastUtil.showToast(it?.msg ?: repository.getEmptyErrorMsg())
            }
        )
    }

    fun deleteInvoice(intent: InvoiceIntent.DeleteInvoice) {
        requestDataWithFlowForAny(
            block = {
                repository.deleteInvoice(intent.invoiceId)
            },
            success = {
                sendUiState { copy(invoiceUiState = InvoiceResult.DeleteInvoiceSuccess()) }
            },
            error = {
                ToastUtil.showToast(it?.msg ?: repository.getEmptyErrorMsg())
            }
        )
    }

    /**
     * A null response still counts as success here, and QueryInvoiceEmailSuccess then carries null
     * data.
     */
    fun queryInvoiceEmail() {
        requestDataWithFlowForAny(
            block = {
                repository.queryInvoiceEmail()
            },
            success = {
                sendUiState { copy(invoiceUiState = InvoiceResult.QueryInvoiceEmailSuccess(it?.data)) }
            },
            error = {
                ToastUtil.showToast(it?.msg ?: repository.getEmptyErrorMsg())
            }
        )
    }

    /**
     * Only this query and updateInvoiceInfo publish a Fail state on error, so observers can leave
     * a pending view. The other requests only toast.
     */
    fun queryInvoiceList(intent: InvoiceIntent.QueryInvoiceList) {
        requestDataWithFlowForAny(
            block = {
                repository.queryInvoiceList(intent.invoiceType)
            },
            success = {
                sendUiState { copy(invoiceUiState = InvoiceResult.QueryInvoiceListSuccess(it?.data)) }
            },
            error = {
                ToastUtil.showToast(it?.msg ?: repository.getEmptyErrorMsg())
                sendUiState { copy(invoiceUiState = InvoiceResult.QueryInvoiceListFail()) }
            }
        )
    }

    fun updateInvoiceEmail(intent: InvoiceIntent.UpdateInvoiceEmail) {
        requestDataWithFlowForAny(
            block = {
                repository.updateInvoiceEmail(intent.emailData)
            },
            success = {
                sendUiState { copy(invoiceUiState = InvoiceResult.UpdateInvoiceEmailSuccess()) }
            },
            error = {
            }
        )
    }

    /**
     * The failure result follows the toast, so the message appears even if the Fail state is not
     * acted on.
     */
    fun updateInvoiceInfo(intent: InvoiceIntent.UpdateInvoiceInfo) {
        requestDataWithFlowForAny(
            block = {
                repository.updateInvoiceInfo(intent.invoiceInfo)
            },
            success = {
                sendUiState { copy(invoiceUiState = InvoiceResult.UpdateInvoiceInfoSuccess()) }
            },
            error = {
                ToastUtil.showToast(it?.msg ?: repository.getEmptyErrorMsg())
                sendUiState { copy(invoiceUiState = InvoiceResult.UpdateInvoiceInfoFail()) }
            }
        )
    }

}
