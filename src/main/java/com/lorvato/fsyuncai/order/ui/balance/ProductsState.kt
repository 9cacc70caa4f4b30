/*
 * Reducer that copies the balance state with a SuccessReturnMuchGoodsInfo event carrying the
 * entity's products together with the whole entity.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity

class ProductsState(private val entity: ConfirmOrderEntity) :  (BalanceState) -> BalanceState {
    override fun invoke( s:BalanceState): BalanceState {
        return s.copy(BalanceEvent.SuccessReturnMuchGoodsInfo(entity.products,entity))
    }
}
