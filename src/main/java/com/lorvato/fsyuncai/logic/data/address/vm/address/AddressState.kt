/*
 * Screen state holding only the current address list sub-state.
 */
package com.lorvato.fsyuncai.logic.data.address.vm.address

import com.dalnevio.repo.base.mvi.IUiState

data class AddressState(
    val addressListUiState: AddressListUiState
) : IUiState
