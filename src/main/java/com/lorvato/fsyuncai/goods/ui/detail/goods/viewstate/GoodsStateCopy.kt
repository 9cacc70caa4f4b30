package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import goods.detail.repository.GoodsState

/**
 * GoodsState is a Java class, so its copy takes no named arguments: this is the reducers' call
 * form, with each field kept unless given.
 */
internal fun GoodsState.copy(
    goodsUiState: GoodsDetailEvent = this.goodsUiState,
    goodsPlanInventoryState: PlanInventoryResult = this.goodsPlanInventoryState
): GoodsState = copy(goodsUiState, goodsPlanInventoryState)
