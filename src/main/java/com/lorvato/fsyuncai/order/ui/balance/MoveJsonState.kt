/*
 * Reducer that copies the balance state with a SetNewJsonData event holding the given JSON string
 * unchanged.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState

class MoveJsonState(private val jsonMove: String) :  (BalanceState) -> BalanceState {
    override fun invoke( s:BalanceState): BalanceState {
        return s.copy(BalanceEvent.SetNewJsonData(jsonMove))
    }
}
