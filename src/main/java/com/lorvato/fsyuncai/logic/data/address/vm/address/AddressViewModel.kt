/*
 * Maps address intents to repository calls and publishes each result by sending a copy of the
 * current AddressState with a new list sub-state. Each intent starts one request through
 * requestDataWithFlow, whose callbacks pass the copy to sendUiState.
 */
package com.lorvato.fsyuncai.logic.data.address.vm.address

import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.address.repository.AddressRepository

class AddressViewModel(
    private val addressRepository: AddressRepository
) : BaseViewModel<AddressState, AddressIntent>() {
    override fun initUiState() = AddressState(
        addressListUiState = AddressListUiState.INIT
    )

    override fun handleIntent(intent: IUiIntent) {
        // GetAddressList is an object, so equality matches it, while the is check below also
        // smart-casts intent to read shipAddId.
        if(intent == AddressIntent.GetAddressList){
            requestDataWithFlow(
                request = {
                    addressRepository.getAddressList()
                },
                successCallback = {
                    sendUiState {
                        // A null response yields SUCCESS(null), not Fail.
                        copy(addressListUiState = AddressListUiState.SUCCESS(it?.list))
                    }
                },
                failCallback = {
                    sendUiState {
                        copy(addressListUiState = AddressListUiState.Fail)
                    }
                }
            )
        } else if(intent is AddressIntent.SetDefaultAddress){
            // No failCallback is passed, so this branch sends no Fail state itself.
            requestDataWithFlow(
                request = {
                    addressRepository.setAddressDefault(intent.shipAddId)
                },
                successCallback = {
                    sendUiState {
                        copy(addressListUiState = AddressListUiState.SetDefaultSuccess(System.currentTimeMillis().toString()))
                    }
                }
            )
        }
    }
}
