package com.lorvato.fsyuncai.main.ui.home.vm.home

import home.HomeState

/**
 * Kotlin call form of HomeState's copy with named arguments (HomeState is a Java class).
 */
fun HomeState.copy(
    warehouseByCityNameUiState: CityIntent = this.warehouseByCityNameUiState,
    versionCheckUiState: AppUpdateIntent = this.versionCheckUiState,
    adDialogUiState: HomeIntent = this.adDialogUiState
): HomeState = copy(warehouseByCityNameUiState, versionCheckUiState, adDialogUiState)
