package com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.online

import app.checkstand.state.OnlineUiState

/**
 * Kotlin call form of OnlineUiState.copy (a Java class) with its parameter named as the view model
 * names it.
 */
fun OnlineUiState.copy(result: PayResult = onlineState): OnlineUiState = copy(result)
