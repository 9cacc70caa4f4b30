/*
 * Wraps the current address-controller UI state as the MVI screen state.
 */
package com.lorvato.fsyuncai.logic.data.address.vm.addressController

import com.dalnevio.repo.base.mvi.IUiState

data class   AddressControlState(
    val addressControllerUIState: AddressControllerUIState) : IUiState
