/*
 * Address screen outcomes: not yet loaded, a loaded list that may be null, a failure, or a
 * confirmed default change.
 */
package com.lorvato.fsyuncai.logic.data.address.vm.address

import com.lorvato.fsyuncai.logic.data.AccountAddress

sealed class AddressListUiState{
    object INIT: AddressListUiState()
    data class SUCCESS(val entity: List<AccountAddress>?): AddressListUiState()
    object Fail: AddressListUiState()
    /**
     * The view model puts a millisecond timestamp here, so repeated successes are unequal values.
     */
    data class SetDefaultSuccess(val date: String): AddressListUiState()
}
