/*
 * Singleton reducer that copies the balance state with a ChangeNoStockGoodValue event set to true.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState

object SetLoadingState : (BalanceState) -> BalanceState {
    override fun invoke( s:BalanceState): BalanceState {
        return s.copy(BalanceEvent.ChangeNoStockGoodValue(true))
    }
}
