package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState

/**
 * Each call emits QueryOrderSetup with a new empty list, never a shared one.
 */
object ClearListState :  (BalanceState) -> BalanceState {
    override fun invoke( s:BalanceState): BalanceState {
        return s.copy(t = BalanceEvent.QueryOrderSetup(arrayListOf()))
    }
}
