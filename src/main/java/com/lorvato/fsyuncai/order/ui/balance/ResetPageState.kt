/*
 * Singleton reducer that copies the state with a new ErrorView event, giving the same result as
 * ResetInvoiceState.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState

object ResetPageState : (BalanceState) -> BalanceState {
    override fun invoke( s:BalanceState): BalanceState {
        return s.copy(BalanceEvent.ErrorView())
    }
}
