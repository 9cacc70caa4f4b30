/*
 * Handles two intents from the customer-selection screen and turns their repository results into
 * UI state. A customer query takes a keyword and a page number and yields a success or a fail
 * result. Idle loads the account entity, switches the current user to its first customer info when
 * there is one, and reports whether any exist. Each result is applied with withResult inside
 * sendUiState.
 */
package com.lorvato.fsyuncai.user.ui.selectproject

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import app.selectproject.SelectProjectRepository
import selectproject.SelectProjectState

class SelectProjectViewModel(
    private val repository: SelectProjectRepository
) :
    BaseViewModel<SelectProjectState, CustomerListIntent>() {

    /**
     * Starts with the idle result, before any intent has been handled.
     */
    override fun initUiState() = SelectProjectState(QueryResult.QueryIdle.INSTANCE)

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is CustomerListIntent.QueryCustomerList -> {
                requestDataWithFlow(
                    request = {
                        repository.queryCustomerList(intent.keyWord, intent.pagerNum)
                    },
                    successCallback = { data ->
                        sendUiState {
                            withResult(QueryResult.QueryCustomerListSuccess(data))
                        }
                    },
                    failCallback = { data ->
                        ToastUtil.showToast(data?.msg ?: repository.emptyErrorMsg)
                        sendUiState {
                            withResult(QueryResult.QueryCustomerListFail())
                        }
                    })
            }

            is CustomerListIntent.Idle -> {
                // This branch passes no failCallback, so it shows no toast and sends no state of
                // its own on failure.
                requestDataWithFlow(request = {
                    repository.queryAccountEntity()
                }, successCallback = {
                    val dataIsNotNullOrEmpty = it?.crmCustomerInfos.isNullOrEmpty().not()
                    dataIsNotNullOrEmpty.apply {
                        // This guard keeps the non-null assertions below from throwing, and the
                        // switch happens before the state is sent.
                        if (dataIsNotNullOrEmpty) {
                            AccountManager.getUserInfo()
                                .switchProject(it!!.crmCustomerInfos!![0])
                        }
                    }
                    sendUiState {
                        withResult(QueryResult.QueryMemberInfoSuccess(dataIsNotNullOrEmpty))
                    }
                })
            }
        }
    }
}
