/*
 * Requests the address view model acts on: load the list, or set a default by id.
 */
package com.lorvato.fsyuncai.logic.data.address.vm.address

import com.dalnevio.repo.base.mvi.IUiIntent

sealed class AddressIntent : IUiIntent {
    object GetAddressList : AddressIntent()

    data class SetDefaultAddress(val shipAddId: Int) : AddressIntent()
}
