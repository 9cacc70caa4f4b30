package com.lorvato.fsyuncai.goods.ui.detail.goods.inventory.mvi

import app.goods.planinventory.GoodsPlanInventoryState

/**
 * GoodsPlanInventoryState is a Java class, so its copy takes no named arguments: this is the
 * view model's call form.
 */
internal fun GoodsPlanInventoryState.copy(
    goodsPlanInventoryUiState: ShareListResult = this.goodsPlanInventoryUiState
): GoodsPlanInventoryState = copy(goodsPlanInventoryUiState)
